package unnamed

class AppReviewSubmitHandler(
    private val host: ReviewPromptHelper
) : SubmitListener {
    /**
     * The event is logged before the listener is told; a null listener is skipped.
     */
    override fun onSubmitted() {
        host.reviewManager.let { analytics ->
            AnalyticsEventType.APP_REVIEW_SUBMITTED.let { eventType ->
                analytics.trackEvent(eventType, null)
            }
        }
        host.listener?.onReviewPromptFinished()
    }

    /** The review couldn't be requested: the prompt is over all the same. */
    override fun onReviewFlowFailed() {
        host.listener?.onReviewPromptFinished()
    }
}
