package unnamed

/**
 * Told how the in-app review prompt ended: the review flow ran (onSubmitted) or the review could
 * not be requested (onReviewFlowFailed).
 */
interface InAppReviewListener {
    fun onSubmitted()

    fun onReviewFlowFailed()
}
