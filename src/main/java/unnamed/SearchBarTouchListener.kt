package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import com.zomato.driver.zriderob.ui.base.VSearchBar

/**
 * Maps taps on the edit text's start and end drawables to the search bar's edge-drawable listener.
 */
class SearchBarTouchListener(
    private val editText: EditText,
    private val searchBar: VSearchBar
) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        var eventConsumed = false
        // Relative drawables are preferred, falling back to absolute ones. Index 0 is start and
        // index 2 is end.
        val drawableEnd = editText.compoundDrawablesRelative[2] ?: editText.compoundDrawables[2]
        val drawableStart = editText.compoundDrawablesRelative[0] ?: editText.compoundDrawables[0]

        // Only ACTION_UP is checked, so a tap fires once, on release.
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // The screen x of the touch, in the edit text's parent's coordinates like its edges.
            val editTextLocation = IntArray(2).also { editText.getLocationOnScreen(it) }
            val touchX = motionEvent.rawX - editTextLocation[0] + editText.left
            if (drawableStart != null) {
                if (searchBar.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    // In LTR, the start hit area reaches to left + paddingLeft + drawable width.
                    // For example, 0 + 16 + 48 gives touchX ≤ 64.
                    if (touchX <= editText.left + editText.paddingLeft + drawableStart.bounds.width()) {
                        searchBar.edgeDrawableListener?.onLeftDrawableClick()
                        eventConsumed = true
                    }
                } else if (touchX >= editText.right - drawableStart.bounds.width()) {
                    searchBar.edgeDrawableListener?.onLeftDrawableClick()
                    eventConsumed = true
                }
            }
            // The end drawable is only checked when the start drawable did not take the touch
            if (!eventConsumed && drawableEnd != null) {
                if (searchBar.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    if (touchX >= editText.right - drawableEnd.bounds.width()) {
                        searchBar.edgeDrawableListener?.onRightDrawableClick()
                        eventConsumed = true
                    }
                } else if (touchX <= editText.left + editText.paddingLeft + drawableEnd.bounds.width()) {
                    searchBar.edgeDrawableListener?.onRightDrawableClick()
                    eventConsumed = true
                }
            }
        }
        // Unconsumed touches return false so the edit text still handles them.
        return eventConsumed
    }
}
