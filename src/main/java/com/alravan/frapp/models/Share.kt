/*
 * Share settings: text, type, url, a minimum click count, and the allowed type strings.
 */
package com.alravan.frapp.models

import androidx.annotation.StringDef

class Share {
    var text: String? = null
    var type: String? = null
    var url: String? = null
    var minClicks = 0

    /**
     * Source-only annotation lets lint limit an annotated String to these seven constants; nothing
     * is kept at runtime.
     */
    @StringDef(value = [FACEBOOK, WHATS_APP, TWITTER, UTM, BITLY, OPEN_LINK, WHATSAPP_LINK])
    @Retention(AnnotationRetention.SOURCE)
    annotation class ShareType
    companion object {
        const val FACEBOOK = "facebook"
        const val TWITTER = "twitter"
        const val WHATS_APP = "whatsapp"
        const val UTM = "utm"
        const val BITLY = "bitly"
        const val OPEN_LINK = "openlink"
        const val WHATSAPP_LINK = "whatsapplink"
    }
}
