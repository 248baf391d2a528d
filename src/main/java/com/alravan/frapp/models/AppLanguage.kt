/*
 * Holds a language's names, Android language code, a numeric version defaulting to 0 and an active
 * flag; constants give English and Hindi codes.
 */
package com.alravan.frapp.models

data class AppLanguage(
    val name: String?,
    val nameAlias: String?,
    val languageCodeAndroid: String?,
    val androidVersion: Long = 0,
    val active: Boolean = false
) {
    companion object {
        const val LANG_CODE_EN = "en"
        const val LANG_CODE_HI = "hi"
        const val LANG_ENGLISH = "english"
        const val LANG_HINDI = "hindi"
    }
}
