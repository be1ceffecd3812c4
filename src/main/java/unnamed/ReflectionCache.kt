/*
 * Holds three optional reflected methods, with an all-null holder and a slot that starts empty.
 */
package unnamed

import java.lang.reflect.Method

   internal object ReflectionCache {

    val EMPTY = MethodHolder(null, null, null)

    var instance: MethodHolder? = null

    class MethodHolder(val first: Method?, val second: Method?, val third: Method?)
}
