/*
 * Popup content: image, optional texts and button labels, and click callbacks defaulting to
 * no-ops.
 */
package com.alravan.frapp

data class PopupModel(
    val imageId: Int = R.drawable.ic_tring_popup,
    val title: String? = null,
    val subtitle: String? = null,
    val button: String? = null,
    val buttonNegative: String? = null,
    val callback: () -> Unit = {},
    val callbackNegative: () -> Unit = {},
)
