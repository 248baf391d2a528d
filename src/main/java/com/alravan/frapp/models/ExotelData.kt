/*
 * Holds an optional sid and PhoneOne, each defaulting to null.
 */
package com.alravan.frapp.models

data class ExotelData(
	val sid: String? = null,
	val phone1: PhoneOne? = null
)
