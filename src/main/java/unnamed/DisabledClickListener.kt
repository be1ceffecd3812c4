package unnamed

import android.view.View

/**
 * The tap listener of a disabled stepper: a tap on it does nothing.
 */
class DisabledClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
