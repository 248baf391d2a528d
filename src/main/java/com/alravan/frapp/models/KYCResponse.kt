/*
 * Response that wraps exactly one required, non-null User.
 */
package com.alravan.frapp.models

data class KYCResponse(
        val user: User
)
