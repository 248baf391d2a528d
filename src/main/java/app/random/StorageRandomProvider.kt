/*
 * Supplies java.util.Random by casting what ImplStorage returns.
 */
package app.random

import app.random.a_2
import java.util.Random

class StorageRandomProvider:a_2() {

    private val implStorage = ImplStorage()

    override fun d(): Random {
        return implStorage.get() as Random
    }
}
