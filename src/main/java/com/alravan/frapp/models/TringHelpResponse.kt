/*
 * Response carrying an optional help message; helpMsg may be null.
 */
package com.alravan.frapp.models

data class TringHelpResponse(

    val helpMsg: String?
)
