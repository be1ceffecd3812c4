package unnamed

class InAppReviewCompleteListener(val manager: InAppReviewManager) : OnCompleteListener {
    /**
     * Notifies the listener on every completion, whether it succeeded or failed; the task's result
     * is ignored.
     */
    override fun onComplete(r: Task<*>) {
        manager.reviewListener.onRequestFinished()
    }
}
