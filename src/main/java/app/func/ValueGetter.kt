/*
 * Zero-argument value getter that also accepts the vararg invocation from ValueFunction.
 */
package app.func

import kotlin.jvm.functions.Function0

interface ValueGetter<V> : ValueFunction<V>, Function0<V> {
    fun get(): V
}
