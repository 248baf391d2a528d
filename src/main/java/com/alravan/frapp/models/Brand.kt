/*
 * Holds a brand's id, name, description, active flag and URL fields.
 */
package com.alravan.frapp.models

data class Brand(
    val id:String?,
    val active:Boolean,
    val asseturl:String?,
    val name:String?,
    val description:String?,
    val websiteurl:String?
)
