/*
 * Mutable payment profile update; fields default to null, and defaultMethod defaults to false.
 */
package com.alravan.frapp.models

data class UpdatePaymentProfileRequest(
    var email:String? = null,
    var mobile:String? = null,
    var bankAccount: BankAccount? = null,
    var upiId:String? = null,
    var defaultMethod:Boolean = false,

)
