package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class RemoteConfigActivateListener : OnCompleteListener<Boolean> {
	override fun onComplete(task: Task<Boolean>) {
		// Only the outcome is logged; the activated values are read from RemoteConfig on use.
		if (task.isSuccessful) {
			logEvent(AnalyticsEventType.RC_ACTIVATE_SUCCESS, null)
		} else logEvent(AnalyticsEventType.RC_ACTIVATE_FAIL, null)
	}
}
