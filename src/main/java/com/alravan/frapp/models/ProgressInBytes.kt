/*
 * Pairs the bytes written so far with the total byte count, both as Long.
 */
package com.alravan.frapp.models

data class ProgressInBytes(
    val bytesWritten:Long, val totalBytes: Long
)
