/*
 * Calls the callback once per Event; null or already read events are skipped.
 */
package app.view

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandeledContent: (T) -> Unit) : Observer<Event<T>?> {

    override fun onChanged(event: Event<T>?) {
        event?.contentIfNotHandled?.let { onEventUnhandeledContent(it) }
    }
}
