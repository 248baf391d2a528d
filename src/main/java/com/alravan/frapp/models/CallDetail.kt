/*
 * A titled count, where the count defaults to zero when omitted.
 */
package com.alravan.frapp.models

data class CallDetail(
    val title:String?,
    val count:Int = 0
    )
