/*
 * Pairs two optional lists, each null until assigned, as mutable vars.
 */
package com.alravan.frapp.models

data class InteractiveScriptAndTeleTaskHistory(
    var interactiveScriptList: List<InteractiveScript>? = null,
    var teleTaskHistoryList: List<TeleTaskHistory>? = null
)
