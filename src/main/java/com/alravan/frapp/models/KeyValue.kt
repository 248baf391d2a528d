package com.alravan.frapp.models

/**
 * One labelled value of a lead or task, shown as a row of a key/value list.
 */
data class KeyValue(
    val key: String?,
    val value: String?
)
