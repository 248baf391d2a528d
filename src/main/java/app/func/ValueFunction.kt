/*
 * Vararg function with one abstract method, so a lambda can implement it.
 */
package app.func

fun interface ValueFunction<V> : VarargFunction<V>
