/*
 * Describes one question through nullable label, input type and answer text, an optional option
 * list and flags that default to false, and is parcelable through Parceler.
 */
package com.alravan.frapp.models

import org.parceler.Parcel

@Parcel
data class FormQuestion (
val label:String?,
val inputType:String?,
val validation:String? = null,
val answerForPractice:String?,
val isOptional:Boolean = false,
val laterWhen:Boolean = false,
val options:List<FormOption>?,
var id: String? = null,
val isOther: Boolean = false,
val remoteOptionsUrl: String? = null
) {
    /**
     * These are the inputType string values, but inputType is a plain String, so nothing limits it
     * to them.
     */
    companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_DATE = "date"
        const val TYPE_DATE_TIME = "date-time"
        const val TYPE_TIME = "time"
        const val TYPE_SINGLE_SELECT = "singleselect"
        const val TYPE_MULTI_SELECT = "multiselect"
        const val TYPE_MULTI_TEXT = "multitext"
    }
}
