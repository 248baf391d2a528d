/*
 * Groups optional string lists of work preferences, days and slots.
 */
package com.alravan.frapp.models

data class WorkPreferences(
        val workPreferences: List<String>?,
        val days: List<String>?,
        val slots: List<String>?
)
