/*
 * Holds one file size limit, which defaults to 250 when omitted.
 */
package com.alravan.frapp.models

data class FileSizeLimitResponse(
    val fileSizeLimit: Int = 250
)
