package app.func

import de.l_2

interface Lookup<T, V> : ValueFunction<V>, l_2<T, V> {
    /**
     * Opens a Scope whose invoke also returns V.
     */
    fun openScope(): Scope<T, V>
    fun get(key: T): V

    /**
     * A scope is itself a callback producing V.
     */
    interface Scope<T, V> : CallbackFunction<V>, l_2<T, V>
}
