/*
 * Pairs a status title and type code with a color resource, defaulting to fontTitleColor.
 */
package com.alravan.frapp.models

import com.alravan.frapp.R

data class UserStatus(val title:String?, val type:String?, val color:Int = R.color.fontTitleColor)
