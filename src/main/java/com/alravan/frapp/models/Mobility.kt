package com.alravan.frapp.models

/**
 * Both fields default to null so the parcel reader can build an empty instance first and fill it
 * in afterwards.
 */
data class Mobility(
        var location: Location? = null,
        var transportMethod: List<TransportMode>? = null
)
