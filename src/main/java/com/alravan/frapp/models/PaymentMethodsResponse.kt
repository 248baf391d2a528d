/*
 * Wraps a nullable, mutable list of payment methods.
 */
package com.alravan.frapp.models

data class PaymentMethodsResponse(val methods: MutableList<PaymentMethod>?)
