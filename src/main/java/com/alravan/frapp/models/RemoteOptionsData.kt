/*
 * One remote option, holding a name and its value.
 */
package com.alravan.frapp.models

data class RemoteOptionsData(
    val name: String?,
    val value: String?
)
