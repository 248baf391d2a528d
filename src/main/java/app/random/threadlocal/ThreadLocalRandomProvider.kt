/*
 * Supplies the calling thread's own ThreadLocalRandom, so threads never share one generator.
 */
package app.random.threadlocal

import app.random.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider:a_2() {
    override fun d(): Random {
        return ThreadLocalRandom.current()
    }
}
