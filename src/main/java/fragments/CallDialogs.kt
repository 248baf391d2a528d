/*
 * Bridges a GenericUIModel to UiUtils.showGenericDialog, running the model's callback on confirm.
 */
package fragments

import androidx.fragment.app.Fragment
import com.alravan.frapp.DialogActionListener
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.GenericUIModel

/**
 * Shows a tab's prompt; its button runs the prompt's callback.
 */
internal fun Fragment.showPrompt(model: GenericUIModel) {
    // A fragment not attached to an activity shows nothing.
    val host = activity ?: return
    UiUtils.showGenericDialog(host, model.imageId, model.title, model.subtitle, model.button,
        object : DialogActionListener {
            override fun onConfirm() {
                // The listener's own onConfirm runs first, then the model's callback.
                super.onConfirm()
                model.callback.invoke()
            }
        })
}
