/*
 * Puts one held object to two uses. attach casts it to StreamController and queues a
 * StreamControllerTask on its executor, then returns a fixed string at once. onClick casts the
 * same object to OnboardingActivity, so each path throws ClassCastException if the object is the
 * other type.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.home.OnboardingActivity

class ClickHandler15(val `object`: Any) : FutureCompleterAdapter.Attacher, ClickHandler4 {
    @Override
    override fun attach(completer: FutureCompleterAdapter.FutureCompleter?): String? {
        (`object` as StreamController).executor.execute(
            StreamControllerTask(
                0,
                `object`,
                completer
            )
        )
        return "triggerAePrecapture"
    }

    @Override
    override fun onClick(v: View?) {
        (`object` as OnboardingActivity).handleClick()
    }
}
