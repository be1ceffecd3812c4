/*
 * Tells the manager's review listener that the review was submitted once the review task
 * completes, whether or not the task succeeded.
 */
package unnamed

import com.google.android.gms.tasks.Task

class InAppReviewCompleteListener(val manager: InAppReviewManager) : OnCompleteListener<Void> {
    override fun onComplete(r: Task<Void>) {
        manager.reviewListener.onSubmitted()
    }
}
