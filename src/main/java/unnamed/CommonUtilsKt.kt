package unnamed

import android.app.Activity
import android.text.TextUtils

fun isActivityGone(activity: Activity?): Boolean {
    // Gone when either finishing or destroyed; an activity that is finishing but not yet
    // destroyed counts as gone.
    return if(activity == null) true else activity.isFinishing || activity.isDestroyed
}

fun<T> List<T>?.getItemOrNull(index: Int): T? {
    if(this == null)
        return null

    return if(index !in this.indices) null else this[index]
}

fun String.isNumeric() = !TextUtils.isEmpty(this) && TextUtils.isDigitsOnly(this)
/**
 * Null and 0.0 both give false.
 */
fun Double?.isNonZero(): Boolean = this?.takeIf { it != 0.0 } != null

fun Activity?.finishActivity() {
    if (this != null && !this.isFinishing && !this.isDestroyed) {
        this.finish()
    }
}

/**
 * Null and empty input both give an empty string.
 */
fun String?.nullToEmpty() = if (TextUtils.isEmpty(this)) "" else this!!
