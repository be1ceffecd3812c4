/*
 * A completion node registered on a JobSupport. It is either the job's only state or an entry in
 * the job's node list, and it detaches itself through dispose. For a node itself, list is always
 * null and isEnabled is always true.
 */
package unnamed

abstract class JobListNode : CancelHandler(), DisposableHandle, Incomplete {
    lateinit var job: JobSupport

    final override val list: NodeList? get() = null
    final override val isEnabled: Boolean get() = true
    open val parent: Job get() = job

    /**
     * Rereads the job state on every pass, so a lost compare-and-set on the job retries against
     * the fresh state.
     */
    final override fun dispose() {
        val jobSupport = job
        while (true) {
            val state = jobSupport.state
            if (state !is JobListNode) {
                // The job holds a list of nodes: unlink this node from it.
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = this.next
                        // A successor already wrapped in RemovedRef means an earlier call removed
                        // this node, so repeated dispose calls return harmlessly.
                        if (next is RemovedRef) return
                        if (next === this) return
                        next as LinkedListNode
                        // Marks this node removed by swinging its next to a RemovedRef of the
                        // successor. That RemovedRef is cached on the successor, and a lost race
                        // loops.
                        var removed = LinkedListNode.removedRefUpdater.get(next) as RemovedRef?
                        if (removed == null) {
                            removed = RemovedRef(next)
                            LinkedListNode.removedRefUpdater.lazySet(next, removed)
                        }
                        if (LinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                            next.correctPrev()
                            return
                        }
                    }
                }
                return
            }
            // When a different node is the sole state, this node is not attached, so there is
            // nothing to undo.
            if (state !== this) return
            // This node is the job's only state: reset the job to the empty active state.
            if (JobSupport.stateUpdater.compareAndSet(jobSupport, state, JobStates.emptyActive)) return
        }
    }

    final override fun toString() = "${this::class.java.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"
}
