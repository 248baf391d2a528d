/*
 * Wraps an optional list of raw Gson JsonObject entries, defaulting to null.
 */
package com.alravan.frapp.models

import com.google.gson.JsonObject

data class ExotelDataResponse(
	val exotelData: List<JsonObject>? = null
)
