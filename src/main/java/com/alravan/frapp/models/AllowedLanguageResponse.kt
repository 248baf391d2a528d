/*
 * Carries a non-null list of AppLanguage entries in one response object.
 */
package com.alravan.frapp.models

data class AllowedLanguageResponse(val languages: List<AppLanguage>)
