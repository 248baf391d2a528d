/*
 * Request body carrying the text sent in a remote search.
 */
package com.alravan.frapp.models

data class RemoteSearchBody(
    val searchtext: String
)
