package unnamed

import android.content.Context

import java.util.AbstractList
import java.util.RandomAccess

/**
 * Moved from EmptyHolder.kt (where it stood as object ValueHolder), unchanged: copies of libraries'
 * internals (a list-transform view, a scope and loader provider) that no file of the app calls,
 * written against internal names that no served library holds. It stays out of the build.
 */
object EmptyHolderLibraryInternals : AccessClazz, WalkAccess, Is {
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
