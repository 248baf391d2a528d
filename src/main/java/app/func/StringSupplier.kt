package app.func

/**
 * Adds a string form on top of kotlin.Function.
 */
interface StringSupplier<T> : Function<T> {
    fun asString(): String
}
