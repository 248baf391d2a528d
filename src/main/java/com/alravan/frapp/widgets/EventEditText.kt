package com.alravan.frapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that can notify listeners of select IME events.
 */
class EventEditText : AppCompatEditText {
    // IME change listener
    private var imeChangeListener: OnImeChangeListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Delegates to the superclass so the default EditText style attribute is applied from this
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setOnImeChangeListener(imeChangeListener: OnImeChangeListener) {
        this.imeChangeListener = imeChangeListener
    }

    /**
     * Listener sees every key before the IME handles it; returning false always lets normal
     * dispatch continue, so this never consumes keys.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        imeChangeListener?.onImeKey(keyCode, event)
        return false
    }

    /**
     * IME listener listen for all the changes occuring with IME
     */
    interface OnImeChangeListener {
        fun onImeKey(keyCode: Int, event: KeyEvent?)
    }

}
