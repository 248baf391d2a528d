package app.func

import de.a_2

/**
 * Exposes get() alongside the vararg call, both yielding V.
 */
interface ValueGetter<V> : ValueFunction<V>, a_2<V> {
    fun get(): V
}
