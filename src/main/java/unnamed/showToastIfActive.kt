@file:JvmName("ShowToastIfActiveKt")

package unnamed

import android.app.Activity
import android.widget.Toast

/**
 * Shows a short toast unless the activity is finishing or destroyed.
 */
fun showToastIfActive(activity: Activity, message: String?) {
    // Both checks are evaluated because `and` does not short-circuit. Either one being true
    // suppresses the toast.
    if (!activity.isFinishing and !activity.isDestroyed) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}

@JvmName("showToastIfActiveOn")
fun Activity.showToastIfActive(message: String?) {
    showToastIfActive(this, message)
}
