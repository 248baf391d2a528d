/*
 * Runs the default primary-action handling, then invokes the dialog data's callback.
 */
package app.talmeno

import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.DialogData

class PopupActionListener(private val it: DialogData) : ConfirmationListener {
    override fun onPrimaryAction() {
        super.onPrimaryAction()
        it.callback()
    }
}
