package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.math.max

/**
 * Growth copies the elements and then swaps in a new array, so concurrent writers need outside
 * ordering.
 */
class ResizableArray<T>(initialSize: Int) {

    @Volatile
    private var array = AtomicReferenceArray<T>(initialSize)

    /** Returns current array size. */
    val size: Int
        get() = array.length()

    /** Returns the element at [index], or null if it is beyond the current size. */
    fun getSynchronized(index: Int): T? {
        // Reading the field once keeps the length check and the element read on the same array.
        val array = this.array // volatile read
        // A negative index throws instead of returning null.
        return if (index < array.length()) array[index] else null
    }

    /** Sets the element at [index], growing the array when needed. */
    @Suppress("UNCHECKED_CAST")
    fun setSynchronized(index: Int, value: bz0.a?) {
        val array: AtomicReferenceArray<T> = this.array
        val size = array.length()
        if (index < size) {
            array.set(index, value as T)
            return
        }
        // Otherwise resize
        val newSize = max(index + 1, 2 * size)
        val newArray = AtomicReferenceArray<T>(newSize)
        for (i in 0 until size) newArray[i] = array[i]
        newArray[index] = value as T
        // The array is published only after it is filled, so readers never see a partial copy.
        this.array = newArray // publish
    }
}
