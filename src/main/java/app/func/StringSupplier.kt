package app.func

import app.func.c_2

/**
 * Adds a string form on top of c_2.
 */
interface StringSupplier<T> : c_2 {
    fun asString(): String
}
