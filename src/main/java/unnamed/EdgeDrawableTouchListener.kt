package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.calvizo.onboarding.ui.customView.OtpNumberView

/**
 * A tap on the field's end drawable (the clear icon) empties the field and tells the view's edge
 * drawable listener; other touches go on to the field.
 */
class EdgeDrawableTouchListener(
    private val editText: EditText,
    private val view: OtpNumberView
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Relative drawables: index 2 is the end side.
        val endDrawable = editText.compoundDrawablesRelative[2] ?: return false
        if (event.action != MotionEvent.ACTION_UP) return false
        val iconStart = editText.width - editText.paddingEnd - endDrawable.bounds.width()
        if (event.x < iconStart) return false
        editText.setText("")
        view.edgeDrawableClickListener?.invoke()
        return true
    }
}
