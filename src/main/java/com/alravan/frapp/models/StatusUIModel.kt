/*
 * Mutable display data for a status item; defaults are empty strings, icon 0, a dark grey tint and
 * a grey background.
 */
package com.alravan.frapp.models

import com.alravan.frapp.R

data class StatusUIModel( var status : String  = "",
                          var icon : Int = 0,
                          var tintColor : Int = R.color.dark_grey,
                          var backgroundColor : Int = R.color.background_grey,
                          var title : String = "",
                          var subtitle : String = "",
                          var tag : String = ""
)
