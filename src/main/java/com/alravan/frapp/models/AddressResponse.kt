/*
 * Wraps a single nullable address string in one response object.
 */
package com.alravan.frapp.models

data class AddressResponse(val address: String?)
