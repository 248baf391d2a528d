/*
 * Combines a nullable string-to-count map, a list of IQC holds and an IQC.
 */
package com.alravan.frapp.models

data class TeleApplicationQC(
    val count : Map<String,Int?>? = null,
    val iqcHolds : List<IQCHold>? = null,
    val iqc : IQC? = null
)
