/*
 * Mutable question record whose fields default to null, except isOptional, which defaults to
 * false.
 */
package com.alravan.frapp.models

data class QuestionAnswer(var id : String? = null,var question : String? = null,var answer : String? = null,var validation : String? = null, var isOptional: Boolean = false, var type : String? = null, var isOther: Boolean? = null)
