package com.alravan.frapp.models

import y9.ExotelDataItem

/**
 * Defaults to null; a missing list is different from an empty one.
 */
data class ExotelDataResponse(
	val exotelData: List<ExotelDataItem>? = null
)
