/*
 * Carries the query as a non-null list of AdditionalItemsObject entries.
 */
package com.alravan.frapp.models

data class FaqPostRequest(
    val query:List<AdditionalItemsObject>
)
