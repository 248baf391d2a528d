/*
 * Holds three named marker objects standing for null, uninitialized and done states.
 */
package util.slots

import kotlinx.coroutines.internal.Symbol

/**
 * Special sentinel values.
 */
internal object Sentinels {
    val nullSentinel = Symbol("NULL")
    val uninitializedSentinel = Symbol("UNINITIALIZED")
    val doneSentinel = Symbol("DONE")
}
