/*
 * Customer side of an exchange: its text and audio URL.
 */
package com.alravan.frapp.models

data class ScriptCustomerChat(
    val text: String,
    val audioUrl: String
)
