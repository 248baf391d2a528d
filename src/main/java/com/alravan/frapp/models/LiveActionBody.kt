/*
 * Request body model holding a teleproject, teletask, title, api name and a map of string body
 * parameters, all nullable.
 */
package com.alravan.frapp.models

data class LiveActionBody(
        val teleproject: String? = null,
        val teletask: String? = null,
        val title: String? = null,
        val api: String? = null,
        val bodyParams: Map<String, String>? = null
)
