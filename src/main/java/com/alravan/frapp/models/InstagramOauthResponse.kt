/*
 * Response carrying one required flag, invokeInstagramOauth, with no default.
 */
package com.alravan.frapp.models

data class InstagramOauthResponse(
        val invokeInstagramOauth: Boolean
)
