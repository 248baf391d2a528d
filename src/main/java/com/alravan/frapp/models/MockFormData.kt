/*
 * All three properties default to null, and only audioUrl is mutable.
 */
package com.alravan.frapp.models

data class MockFormData(
        val question: String? = null,
        val id: String? = null,
        var audioUrl: String? = null
)
