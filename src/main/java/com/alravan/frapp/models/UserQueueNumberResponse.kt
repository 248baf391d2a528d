/*
 * Carries an optional queue number, which is null when not supplied.
 */
package com.alravan.frapp.models

data class UserQueueNumberResponse(
    val queueNo:Int?=null
)
