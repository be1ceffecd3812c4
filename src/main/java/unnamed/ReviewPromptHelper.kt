/*
 * Decides whether an in-app review prompt may be shown, using a timestamp and dialog count kept in
 * shared preferences; it also holds an optional finish listener.
 */
package unnamed

class ReviewPromptHelper(val listener: ReviewPromptListener? = null) {

    fun interface ReviewPromptListener {
        fun onReviewPromptFinished()
    }

    val reviewManager by lazy { AnalyticsEvents() }

    companion object {
        @JvmStatic
        fun canShowInAppReview(): Boolean {
            val currentTime = System.currentTimeMillis()
            // A missing timestamp reads as 0, so the elapsed time is huge and the prompt is
            // allowed.
            val timestamp = AppPreferences.preferences.getLong("in_app_review_timestamp", 0L)
            // Within two days of the last prompt, allow at most two dialogs
            if (currentTime - timestamp < 172800000) {
                if (AppPreferences.preferences.getInt("in_app_review_dialog_count", 0) >= 2) {
                    return false
                }
            }
            return true
        }
    }
}
