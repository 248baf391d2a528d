/*
 * Builds its content in onCreate, so the layout and message are applied when the dialog is first
 * shown, not at construction.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.alravan.frapp.R

/**
 * A modal spinner with [message] beside it, shown while work runs. Callers decide with
 * setCancelable whether Back may close it.
 */
class LoadingDialog(context: Context, private val message: String) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        // If dialog_loading has no loading_message view, the text is simply not set.
        findViewById<TextView>(R.id.loading_message)?.text = message
    }
}
