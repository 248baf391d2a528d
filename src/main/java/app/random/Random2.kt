/*
 * Abstract integer random source. Its companion Default forwards both nextInt calls to one shared
 * delegate. When serialized, Default is swapped for a marker object that resolves back to Default,
 * so deserializing returns the same singleton.
 */
package app.random

import java.io.Serializable

abstract class Random2 {

  abstract fun nextInt(): Int

  abstract fun nextInt(n: Int): Int

  companion object Default: Random2(), Serializable {

    // Platform-provided instance that all calls on Default delegate to
    private val defaultInstance: Random2 = yd.b_2.a.b()

    override fun nextInt(): Int {
      return defaultInstance.nextInt()
    }

    override fun nextInt(n: Int): Int {
      return defaultInstance.nextInt(n)
    }

    private object SerializedDefault: Serializable {
      private fun readResolve(): Any {
        return Default
      }
    }
    private fun writeReplace(): Any {
      return Default.SerializedDefault
    }
  }
}
