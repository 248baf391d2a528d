/*
 * Holds a coach's email and names, each nullable and null by default.
 */
package com.alravan.frapp.models

data class Coach(val email:String? = null,
                 val firstname: String? = null,
                 val lastname: String? = null)
