/*
 * Holds a version code and a compulsory flag, defaulting to 0 and false.
 */
package com.alravan.frapp.models

data class AppVersion(val versionCode: Int = 0, val isCompulsory: Boolean = false)
