package com.alravan.frapp

import androidx.core.content.ContextCompat
import app.databinding.EmptyStateBinding
import com.alravan.frapp.models.GenericUIModel

/**
 * Shows the empty-state view with the model's illustration, title and subtitle.
 */
fun EmptyStateBinding.showEmptyState(model: GenericUIModel) {
    setIcon(ContextCompat.getDrawable(root.context, model.imageId))
    setTitle(model.title)
    setSubtitle(model.subtitle)
    setActionText(model.button)
    root.show()
}

/**
 * Takes the empty-state view out of the layout.
 */
fun EmptyStateBinding.hideEmptyState() {
    root.hide()
}
