/*
 * Wraps a single otp string, which has no default and must be given.
 */
package com.alravan.frapp.models

data class ConfirmTransactionOTPBody(val otp: String)
