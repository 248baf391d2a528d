package com.alravan.frapp.models

/**
 * Contains data about an action
 */
data class Action(
    val title: String? = null,
    val api: String? = null,
    val bodyParams: Map<String, String>? = null
)
