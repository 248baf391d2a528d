/*
 * Request body pairing a training module id with its teleproject.
 */
package com.alravan.frapp.models

data class RefresherTrainingModuleStatusBody (
    val id: String? = null,
    val teleproject: String? = null
)
