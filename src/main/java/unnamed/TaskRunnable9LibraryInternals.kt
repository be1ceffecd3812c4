package unnamed

import com.appsflyer.internal.AFe1vSDK

/**
 * Moved from TaskRunnable9, unchanged: its task types 0-3, library internals (AppsFlyer's AFe1vSDK,
 * a presenter, a null check, a broadcaster) whose classes exist in no served library under these
 * names and which no file of the app posts. It stays out of the build.
 */
class TaskRunnable9LibraryInternals(val taskType: Int, val target: Any?) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                (target as OnboardingPresenter).execute()
            }

            1 -> {
                (target as AFe1vSDK).values()
            }

            2 -> {
                NullCheckHelper.requireNonNull(target)
                // This case always throws, whether or not target is null.
                throw NullPointerException()
            }

            3 -> {
                (target as Broadcaster).broadcasted = true
                target.broadcast()
            }
        }
    }
}
