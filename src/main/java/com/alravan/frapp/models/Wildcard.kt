/*
 * Describes a card with text, an image link read from the JSON key "image", a deeplink and an
 * optional external link, and serves as a jobs list item.
 */
package com.alravan.frapp.models

import jobs.JobsListItem
import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class Wildcard(
        var id: String?,
        val text: String?,
        @SerializedName("image")
        var dynamicCardUrl: String?,
        val deeplink: String?,
        var external : String? =null
) : JobsListItem {
        companion object {
                /**
                 * Puts in only the non-null text, external and deeplink values, so a card with all
                 * three null yields an empty map.
                 */
                fun getMap(wildcard: Wildcard): Map<String, Any> {
                        val map: HashMap<String, Any> = hashMapOf<String, Any>();
                        wildcard.text?.let { text -> map.put("Title", text) };
                        wildcard.external?.let { external -> map.put("External Url", external) };
                        wildcard.deeplink?.let { deeplink -> map.put("DeepLink", deeplink) };
                        return map;
                }
        }

}
