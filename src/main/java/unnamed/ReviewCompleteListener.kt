/*
 * Completion handler for a Play review-info request. On success it starts the review flow on the
 * host's activity and chains InAppReviewCompleteListener to run when that flow ends.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Launches the review flow once the review request has completed, or reports the failure.
 */
class ReviewCompleteListener constructor(
    val host: InAppReviewManager,
    val reviewManager: ReviewManager
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            // With no activity, it returns quietly: no flow is started and no failure is reported.
            val activity = host.activity ?: return
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(InAppReviewCompleteListener(host))
        } else {
            host.reviewListener.onReviewFlowFailed()
        }
    }
}
