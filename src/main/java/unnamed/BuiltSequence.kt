/*
 * Each call to iterator builds a fresh os5 and stores in its d the result of ic3.a, given that
 * iterator twice and the block.
 */
package unnamed

import kotlin.sequences.Sequence

class BuiltSequence(private val block: Function2<*, *, *>) : Sequence<Any> {
    override fun iterator(): Iterator<Any> {
        val iterator = os5<Any>()
        iterator.d = ic3.a(iterator, iterator, block)
        return iterator
    }
}
