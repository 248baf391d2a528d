/*
 * Holds display settings for one screen element: a drawable, optional texts and button labels,
 * colour resource ids and two callbacks.
 */
package com.alravan.frapp.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.alravan.frapp.R

/**
 * Every field has a default, so callers name only what differs; both callbacks default to lambdas
 * that do nothing.
 */
data class GenericUIModel(
    @DrawableRes
    val imageId: Int = R.drawable.ic_illustration_generic_dialog,
    val title: String? = null,
    val subtitle: String? = null,
    @ColorRes
    val titleColor: Int = R.color.primary_grey,
    @ColorRes
    val subtitleColor: Int = R.color.dark_grey,
    @ColorRes
    val closeIconColor: Int = R.color.dark_grey,
    @ColorRes
    val background: Int = R.color.pure_white,
    val button: String? = null,
    val buttonNegative: String?=null,
    val callback: () ->Unit = { },
    val callbackNegative: () -> Unit ={}
)
