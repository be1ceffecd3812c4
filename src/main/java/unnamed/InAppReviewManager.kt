package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManager(activity: HostActivity?,
                         reviewListener: AppReviewSubmitHandler) {
    val activity: Activity? = activity
    val reviewListener: InAppReviewListener = reviewListener


    fun requestReview() {
        // Does nothing when no activity is held.
        val hostActivity = activity ?: return

        // Falls back to the activity when applicationContext is null.
        val ctx: Context = hostActivity.applicationContext ?: hostActivity
        // Asks Play for a review flow; Play answers with a failed task when its app is missing or
        // not the official one.
        val reviewManager = ReviewManagerFactory.create(ctx)
        val reviewFlowTask = reviewManager.requestReviewFlow()

        // Tracked before the flow completes, whether it later succeeds or fails.
        AnalyticsEvents().trackEvent(AnalyticsEventType.APP_REVIEW_REQUESTED, null)
        // Result handling, including the unavailable-service failure, happens in this listener.
        reviewFlowTask.addOnCompleteListener(ReviewCompleteListener(this, reviewManager))
    }


}
