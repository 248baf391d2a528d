/*
 * Nullable contact details and a message for a query, including queryVia.
 */
package com.alravan.frapp.models

data class StudentQueryPostData(
    val name:String?,
    val city:String?,
    val email:String?,
    val message:String?,
    val phone:String?,
    val queryVia:String?
)
