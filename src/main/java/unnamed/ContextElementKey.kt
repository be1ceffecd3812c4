package unnamed

public object ContextElementKey : KeyedItem, ValueSupplier {
    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean = a === b || (a?.equals(b) == true)

    override fun currentValue(): Any? = (ThreadLocalValues.current.get() as ThreadLocalState).value()

    override fun getKey(): String? = ContextElementKey::class.java.canonicalName
}
