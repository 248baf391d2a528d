/*
 * Response holding a status code and the list of returned options.
 */
package com.alravan.frapp.models

data class RemoteSearchResponse(
    val statusCode: Int,
    val data: List<RemoteOptionsData>
)
