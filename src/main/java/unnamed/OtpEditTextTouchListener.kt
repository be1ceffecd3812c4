/*
 * Turns an ACTION_UP on the EditText's start or end compound drawable into a call on the
 * OtpNumberView's edgeDrawableClickListener. Relative drawables are preferred over absolute ones.
 * Hit tests compare event.x with the drawable's width plus either the EditText's width or its left
 * padding, and the sides swap when the OtpNumberView is not LTR.
 */
package unnamed

import android.util.LayoutDirection
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.calvizo.onboarding.ui.customView.OtpNumberView

/** Responsible for handling the touch event callbacks & listeners for the edit text view */
internal class OtpEditTextTouchListener(private val editText: EditText, private val otpView: OtpNumberView) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        var intercepted = false
        // Indices 0 and 2 are the left/start and right/end slots of the four-element compound
        // drawable arrays.
        val DRAWABLE_RIGHT = 2
        val DRAWABLE_LEFT = 0
        val rightDrawable =
            editText.compoundDrawablesRelative[DRAWABLE_RIGHT]
                ?: editText.compoundDrawables[DRAWABLE_RIGHT]

        val leftDrawable =
            editText.compoundDrawablesRelative[DRAWABLE_LEFT]
                ?: editText.compoundDrawables[DRAWABLE_LEFT]
        // The left drawable is tested first and returns at once, so a tap inside both regions only
        // fires the left callback.
        if (event?.action == MotionEvent.ACTION_UP) {
            leftDrawable?.let {
                // For example, in LTR with paddingLeft 16 and a drawable 48 px wide, any x up to
                // 64 counts as a left tap.
                if ((otpView.layoutDirection == LayoutDirection.LTR &&
                            event.x <= (editText.paddingLeft + it.bounds.width()))
                    || (otpView.layoutDirection != LayoutDirection.LTR &&
                            (event.x >= (editText.width - it.bounds.width())))
                ) {
                    otpView.edgeDrawableClickListener?.onLeftDrawableClick()
                    return true
                }
            }

            // Without a right drawable, false is returned so the EditText keeps normal touch
            // handling.
            rightDrawable ?: return intercepted

            if (otpView.layoutDirection == LayoutDirection.LTR) {
                if (event.x >= (editText.width - rightDrawable.bounds.width())) {
                    otpView.edgeDrawableClickListener?.onRightDrawableClick()
                    intercepted = true
                }
            }
            else if (event.x <= (editText.paddingLeft + rightDrawable.bounds.width())) {
                otpView.edgeDrawableClickListener?.onRightDrawableClick()
                intercepted = true
            }
        }
        return intercepted
    }
}
