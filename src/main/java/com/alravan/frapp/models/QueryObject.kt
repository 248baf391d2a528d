/*
 * Carries a required title, description and type string, all non-null.
 */
package com.alravan.frapp.models

data class QueryObject(val title: String, val description: String, val type: String)
