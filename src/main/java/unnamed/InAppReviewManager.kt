package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log

class InAppReviewManager(activity: HostActivity?,
                         reviewListener: AppReviewSubmitHandler) {
    val activity: Activity? = activity
    val reviewListener: InAppReviewListener = reviewListener


    fun requestReview() {
        // Does nothing when no activity is held.
        val hostActivity = activity ?: return

        // Falls back to the activity when applicationContext is null.
        val ctx: Context = hostActivity.applicationContext ?: hostActivity
        val reviewManager =
            com.google.android.play.core.review.b(ReviewServiceClient(ctx))

        // Request the review flow from the Play Store service.
        val reviewService: ReviewServiceClient = reviewManager.a
        val logger: PlayLogger = ReviewServiceClient.logger
        logger.log("requestInAppReview (%s)", reviewService.callerName)
        // No service connection means the Play Store is unavailable; the flow task fails with
        // ReviewUnavailableException.
        val reviewFlowTask = if (reviewService.connection == null) {
            val args = arrayOfNulls<Any>(0)
            if (Log.isLoggable("PlayCore", 6)) {
                PlayLogger.formatMessage(logger.prefix, "Play Store app is either not installed or not the official version", args)
            }
            ReviewTasks.fromException(ReviewUnavailableException())
        } else {
            val taskSource = ReviewTaskSource<Any?>()
            val connection: ReviewServiceConnection = reviewService.connection
            val request = ReviewFlowRequest(reviewService, taskSource, taskSource)
            // Tracks the pending task source under the connection lock and attaches a completion
            // listener to it.
            synchronized(connection.lock) {
                connection.pendingTaskSources.add(taskSource)
                taskSource.task.addOnCompleteListener(PendingTaskCleanup(connection, taskSource))
            }
            synchronized(connection.lock) {
                // bindCount counts callers; a previous value above zero only logs that the service
                // is already connected.
                if (connection.bindCount.getAndIncrement() > 0) {
                    val connectionLogger: PlayLogger = connection.logger
                    val alreadyConnectedArgs = arrayOfNulls<Any>(0)
                    if (Log.isLoggable("PlayCore", 3)) {
                        PlayLogger.formatMessage(connectionLogger.prefix, "Already connected to the service.", alreadyConnectedArgs)
                    }
                }
            }
            // The service call runs on the connection's handler, so the task completes
            // asynchronously.
            connection.handler.post(ServiceCallRunnable(connection, taskSource, request))
            taskSource.task
        }

        // Tracked before the flow completes, whether it later succeeds or fails.
        AnalyticsEvents().trackEvent(AnalyticsEventType.APP_REVIEW_REQUESTED, null)
        // Result handling, including the unavailable-service failure, happens in this listener.
        reviewFlowTask.addOnCompleteListener(ReviewCompleteListener(this, reviewManager))
    }


}
