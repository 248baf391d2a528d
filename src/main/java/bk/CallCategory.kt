package bk

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.alravan.frapp.R
import com.alravan.frapp.models.Tag

/**
 * One tile of the project dashboard: a call category or a feedback section. key routes the click,
 * count is shown zero-padded under label, and tag, when set, flags the tile.
 */
data class CallCategory(
    val key: String,
    @DrawableRes val icon: Int,
    val count: Int,
    val label: String,
    val tag: Tag?,
    @ColorRes val background: Int = R.color.background_grey,
    @ColorRes val tint: Int = R.color.primary_grey
)
