package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * TouchListener that delegates touch handling to the owner's type6Container.
 *
 * @param owner The BGLayoutViewHolder that contains the type6Container to handle touches
 */
class OwnerTouchListener(val owner: BGLayoutViewHolder) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Returns false, leaving the event unconsumed, when the owner has no type6Container.
        return owner.type6Container?.onTouchEvent(motionEvent) ?: false
    }
}
