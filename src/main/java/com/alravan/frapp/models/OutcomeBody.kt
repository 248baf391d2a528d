/*
 * Bundles an Outcome with its responses and the teletask and laterwhen strings.
 */
package com.alravan.frapp.models

data class OutcomeBody(
    val teletask: String?,
    val outcome: Outcome?,
    val laterwhen: String?,
    var responses: List<QuestionAnswer>? = null,
)
