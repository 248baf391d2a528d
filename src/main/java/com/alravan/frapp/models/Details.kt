/*
 * Holds one nullable ConversationDuration, which defaults to 0 rather than null.
 */
package com.alravan.frapp.models

data class Details(
    val ConversationDuration: Int? = 0
)
