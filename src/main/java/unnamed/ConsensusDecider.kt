/*
 * Settles one shared decision per instance: the first process call to publish its prepared
 * decision wins, and later callers adopt that value. The _consensus field starts as
 * ConsensusTokens.UNDEFINED and is swapped at most once through an atomic field updater.
 * Subclasses supply prepareDecision and completeDecision, and each process call, winner or not,
 * passes the settled value to completeDecision and returns it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class ConsensusDecider<in T> : AbstractProcessor() {

    companion object {
        private val consensusUpdater = AtomicReferenceFieldUpdater
            .newUpdater(ConsensusDecider::class.java, Any::class.java, "_consensus")
    }

    @Volatile
    private var _consensus: Any? = ConsensusTokens.UNDEFINED

    abstract fun prepareDecision(affected: Any?): DecisionToken?

    // Tries to publish the decision; false when another one was already made
    private fun decide(decision: DecisionToken?): Boolean {
        while (true) {
            if (consensusUpdater.compareAndSet(this, ConsensusTokens.UNDEFINED, decision)) {
                return true
            }
            if (consensusUpdater.get(this) !== ConsensusTokens.UNDEFINED) {
                return false
            }
        }
    }

    abstract fun completeDecision(result: T, affected: Any?)

    override fun process(affected: Any?): Any? {
        var final = consensusUpdater.get(this)
        if (final === ConsensusTokens.UNDEFINED) {
            val decision = prepareDecision(affected)
            // Re-read after preparing, because another thread may have decided in the meantime;
            // the prepared decision is then discarded.
            final = consensusUpdater.get(this)
            if (final === ConsensusTokens.UNDEFINED) {
                final = if (decide(decision)) decision else consensusUpdater.get(this)
            }
        }

        @Suppress("UNCHECKED_CAST")
        completeDecision(affected as T, final)
        return final
    }
}
