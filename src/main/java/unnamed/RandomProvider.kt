/*
 * Gives each thread its own java.util.Random, created on that thread's first javaRandom call, so
 * threads never share one instance.
 */
package unnamed

import java.util.Random

class RandomProvider : PlatformBackedRandom() {
    private val randomHolder: RandomThreadLocal = RandomThreadLocal()

    override fun javaRandom(): Random {
        return randomHolder.get()
    }

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
