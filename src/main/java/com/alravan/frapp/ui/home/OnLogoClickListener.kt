/*
 * Callback that receives the URL of a clicked logo.
 */
package com.alravan.frapp.ui.home

interface OnLogoClickListener {
    fun onLogoClick(logo: String)
}
