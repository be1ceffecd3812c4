package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a doubly linked list whose links are read and written through atomic field updaters.
 */
abstract class LinkedNode<N : LinkedNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    abstract val isRemoved: Boolean

    fun clearPrev() {
        // Ordered write that may become visible later; once the back link is null, unlink never
        // sets it again.
        prevUpdater.lazySet(this, null)
    }

    /**
     * Returns the next node, or null when the next link holds the [REMOVED] marker or is empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun getNext(): N? = nextUpdater.get(this).let { if (it !== REMOVED) it as N? else null }

    /**
     * Links the nearest non-removed neighbours on both sides of this node to each other.
     * Does nothing for the last node.
     */
    fun unlink() {
        // A node without a successor stays linked, so the list always keeps its tail.
        if (getNext() == null) return
        outer@ while (true) {
            val prevField = prevUpdater
            var prev: LinkedNode<*>? = prevField.get(this) as LinkedNode<*>?
            // Skip removed nodes to the left
            while (prev != null && prev.isRemoved) prev = prevField.get(prev) as LinkedNode<*>?

            // Skip removed nodes to the right, stopping at the last node
            var next = getNext()!!
            // Stops at the last node even when it is removed, because it has no successor to skip
            // to.
            while (next.isRemoved) next = next.getNext() ?: break

            // Point next back to prev, unless its back link was already cleared
            while (true) {
                // The CAS loop keeps a null back link null, so a link cleared by clearPrev is
                // never restored.
                val old = prevField.get(next)
                val v = if (old == null) null else prev
                if (prevField.compareAndSet(next, old, v)) break
            }

            if (prev != null) {
                nextUpdater.set(prev, next)
            }

            // A neighbour got removed meanwhile, so repeat with fresh neighbours
            if (next.isRemoved && next.getNext() != null || prev != null && prev.isRemoved) continue@outer

            return
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val nextUpdater: AtomicReferenceFieldUpdater<LinkedNode<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                LinkedNode::class.java, Any::class.java, "_next") as AtomicReferenceFieldUpdater<LinkedNode<*>, Any?>
        @Suppress("UNCHECKED_CAST")
        private val prevUpdater: AtomicReferenceFieldUpdater<LinkedNode<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                LinkedNode::class.java, Any::class.java, "_prev") as AtomicReferenceFieldUpdater<LinkedNode<*>, Any?>
    }
}
