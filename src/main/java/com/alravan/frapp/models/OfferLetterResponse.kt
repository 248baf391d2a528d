/*
 * Holds a possibly null offer letter string returned in a response.
 */
package com.alravan.frapp.models

data class OfferLetterResponse(
    val offerLetter: String?
)
