/*
 * Singleton keyed by its canonical class name; equalsNullSafe treats two nulls as equal.
 */
package unnamed

public object ContextElementKey : KeyedItem {
    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean = a === b || (a?.equals(b) == true)

    override fun getKey(): String? = ContextElementKey::class.java.canonicalName
}
