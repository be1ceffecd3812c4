/*
 * Schedules a scroll of the tip option row toward the view held in the ref, using that view's x
 * position and measured width.
 */
package unnamed

import android.os.Handler
import android.view.View
import com.zomato.ui.lib.organisms.snippets.crystal.generic.CartRiderTipOptionView
import kotlin.jvm.internal.Ref

internal class TipOptionPositionAction(
    private val viewRef: Ref.ObjectRef<out View?>,
    private val tipOptionView: CartRiderTipOptionView,
) : ArityLambda(0), Function0<Unit> {

    override fun invoke() {
        val tipOptionViewCurrent = viewRef.element
        // Does nothing while the ref holds no view.
        if (tipOptionViewCurrent != null) {
            val tipOptionScrollX = tipOptionViewCurrent.x.toInt()
            val tipOptionSelectedWidth: Int = tipOptionViewCurrent.measuredWidth
            val handler: Handler = tipOptionView.scrollHandler
            // Removing every pending callback first means only the latest request runs, so calls
            // less than 100 ms apart end in a single scroll.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(ScrollRunnable(tipOptionView, tipOptionScrollX, tipOptionSelectedWidth), 100)
        }
    }
}
