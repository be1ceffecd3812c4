package unnamed

open class JobImpl(parent: Job?) : Job2(true) {
    /**
     * Attaches to the parent first; initializers run in declaration order, so handlesException is
     * computed after this.
     */
    init { initParentJob(parent) }
    override val isScoped: Boolean get() = true

    // True when a job up the parent chain handles exceptions
    override val handlesException: Boolean = run {
        var job: Job2? = parent as? Job2
        val handle = job
        while (handle != null) {
            if (job!!.handlesException) return@run true
            job = (job.parentHandle as? ChildCancelHandler)?.job ?: return@run false
        }
        false
    }
}
