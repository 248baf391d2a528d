/*
 * Immutable data holder with a single text value.
 */
package com.alravan.frapp.models

data class ScriptUserChat(val text: String)
