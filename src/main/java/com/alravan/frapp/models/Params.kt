/*
 * Holds optional text values and an optional list of AdditionalItemsObject in read-only
 * properties; each property defaults to null, so Params() builds an all-null instance that the
 * parcel reader then fills in.
 */
package com.alravan.frapp.models

data class Params(
    val transactionLogo: String? = null,
    val transactionHeader: String? = null,
    val transactionHeaderColor: String? = null,
    val amountColor: String? = null,
    val amountIcon: String? = null,
    val paymentProfileLogo: String? = null,
    val paymentProfileMethodName: String? = null,
    val transactionFeedbackHeader: String? = null,
    val transactionFeedbackHeaderColor: String? = null,
    val cardType: String? = null,
    val additionalItems: List<AdditionalItemsObject>? = null
)
