package app.view

open class Event<out T>(private val content: T) {

    private var handled = false

    val contentIfNotHandled: T?
        get() {
            // Content is delivered once; every later read returns null.
            return if (handled) {
                null
            } else {
                handled = true
                content
            }
        }

    /**
     * The content, whether or not it was handled.
     */
    fun value(): T = content
}
