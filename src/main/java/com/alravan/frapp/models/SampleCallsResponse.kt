/*
 * Wraps a nullable list of SampleCall entries.
 */
package com.alravan.frapp.models

data class SampleCallsResponse(
    val sampleCalls: List<SampleCall>?
)
