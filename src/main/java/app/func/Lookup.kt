/*
 * Keyed value lookup callable as a one-argument function, and able to open a Scope.
 */
package app.func

import kotlin.jvm.functions.Function1

interface Lookup<T, V> : ValueFunction<V>, Function1<T, V> {
    fun openScope(): Scope<T, V>
    fun get(key: T): V

    interface Scope<T, V> : CallbackFunction<V>, Function1<T, V>
}
