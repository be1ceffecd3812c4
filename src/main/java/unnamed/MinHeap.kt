/*
 * An array-backed binary min-heap whose nodes record their own slot index and owning heap, so a
 * node can be removed directly without searching. The size lives in a volatile field written
 * through an AtomicIntegerFieldUpdater. Only peek and remove take the heap's lock; add, removeAt,
 * siftUp and swap take none themselves.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class MinHeap<T> where T : HeapNode, T : Comparable<T> {

    public val size: Int get() = SIZE_UPDATER.get(this)

    @Volatile
    private var _size = 0

    public companion object {
        private val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            MinHeap::class.java,
            "_size"
        )
    }

    public var heap: Array<T?>? = null
    /**
     * Slot 0 holds the smallest node, or null when the heap is empty.
     */
    public val peek: T? get() = synchronized(this) { heap?.get(0) }

    @Suppress("UNCHECKED_CAST")
    public fun add(task: DelayScheduler.ScheduledTask) {
        task.heap = this as DelayScheduler.TaskQueue
        var heap = this.heap
        // The first add allocates 4 slots, and a full array doubles, so a fifth add grows 4 slots
        // to 8.
        if (heap == null) {
            heap = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.heap = heap
        } else if (size >= heap.size) {
            heap = heap.copyOf(size * 2)
            this.heap = heap
        }
        val i = size
        SIZE_UPDATER.set(this, i + 1)
        heap[i] = task as T
        task.index = i
        siftUp(i)
    }

    public fun remove(node: HeapNode) {
        synchronized(this) {
            // removeAt clears node.heap, so removing the same node twice does nothing.
            if (node.heap == null) return
            removeAt(node.index)
        }
    }

    public fun removeAt(index: Int): T {
        val heap = this.heap!!
        var i = index
        // Decrementing first makes size the index of the last occupied slot.
        SIZE_UPDATER.set(this, size - 1)
        if (i < size) {
            // The last node fills the hole and then moves up or down as needed.
            swap(i, size)
            var j = (i - 1) / 2
            if (i > 0 && heap[i]!! < heap[j]!!) {
                swap(i, j)
                siftUp(j)
            } else {
                while (true) {
                    j = 2 * i + 1
                    if (j >= size) break
                    if (j + 1 < size && heap[j + 1]!! < heap[j]!!) {
                        j++
                    }
                    if (heap[i]!! <= heap[j]!!) break
                    swap(i, j)
                    i = j
                }
            }
        }
        // After the swaps, the removed node sits at index size and is detached there.
        val result = heap[size]!!
        result.heap = null
        result.index = -1
        heap[size] = null
        return result
    }

    public fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val heap = this.heap!!
            val parent = (i - 1) / 2
            if (heap[parent]!! > heap[i]!!) {
                swap(i, parent)
                i = parent
            } else {
                return
            }
        }
    }

    public fun swap(i: Int, j: Int) {
        val heap = this.heap!!
        val iNode = heap[i]!!
        val jNode = heap[j]!!
        heap[i] = jNode
        heap[j] = iNode
        // Keeping each node's index in step with its slot is what lets remove find it directly.
        jNode.index = i
        iNode.index = j
    }
}
