/*
 * Merges keyed lookup with vararg-invoked value production under one type.
 */
package app.func

interface ChainedValue<T, V> : Lookup<T, V>, ValueFunction<V>
