/*
 * Callback that takes an optional message, ignores it and finishes SelfieHomeActivity.
 */
package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import kotlin.jvm.internal.Lambda

class SelfieHomeFinisher(val activity: SelfieHomeActivity) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(message: String?) = activity.finish()
}
