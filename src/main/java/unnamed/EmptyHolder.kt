package unnamed

import android.content.Context

import java.util.AbstractList
import java.util.RandomAccess

object ValueHolder : AccessClazz, WalkAccess, Is {
    @JvmStatic
    fun <T> wrapList(list: List<T>, function: ListMapper2<T>): AbstractList<*> {
        // RandomAccess lists get the index-based wrapper, so linked lists avoid repeated O(n)
        // index lookups.
        return if (list is RandomAccess) {
            RandomAccessListViewList2(list, function)
        } else {
            SequentialListViewList2(list, function)
        }
    }

    override fun provideScope(): Any? = ScopeHolder.sdResolver.get().scope()

    /**
     * The loader gets the Context held by the container.
     */
    override fun createLoader(container: CustomLoadersUni): Any = ContextLoader(container.get(Context::class.java))
}
