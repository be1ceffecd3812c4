package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** The review flow has run (Play tells no more than that): the listener hears it was submitted. */
class ReviewFlowCompleteListener(private val host: InAppReviewManager) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        host.reviewListener.onSubmitted()
    }
}
