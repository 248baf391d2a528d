/*
 * Holds one exchange: optional tip and section, user and customer chats.
 */
package com.alravan.frapp.models

data class ScriptConversation(
    val tip: String?,
    val section: String?,
    val user: ScriptUserChat,
    val customer: ScriptCustomerChat
)
