/*
 * Turns taps on a SushiTextInputField's edge drawables into calls on its
 * edgeDrawableClickListener. When the finger lifts, the start drawable is tested first and then
 * the end drawable. Which side each drawable sits on depends on the layout direction.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField

class TextInputTouchListener(
    private val inputField: SushiTextInputField,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The relative start and end slots are preferred, and the absolute left and right
        // drawables are the fallback.
        val suffixDrawable = inputField.editText.compoundDrawablesRelative[2] ?: inputField.editText.compoundDrawables[2]
        val prefixDrawable = inputField.editText.compoundDrawablesRelative[0] ?: inputField.editText.compoundDrawables[0]
        var didConsume = false
        // Only ACTION_UP is handled; any other event returns false, so the edit text still
        // receives it.
        if (event.action == MotionEvent.ACTION_UP) {
            val editTextLocation = IntArray(2).also { inputField.editText.getLocationOnScreen(it) }
            // Converts to the parent's coordinates. For example, an edit text at screen x 100 with
            // left 16 and a rawX of 130 gives a touchX of 46. With paddingLeft 8 and a drawable 24
            // wide, the LTR start limit is 48, so the tap hits.
            val touchX = event.rawX - editTextLocation[0] + inputField.editText.left
            // A touch on the start drawable wins; otherwise fall through to the end drawable
            when {
                prefixDrawable != null && inputField.layoutDirection == View.LAYOUT_DIRECTION_LTR && touchX <= inputField.editText.left + inputField.editText.paddingLeft + prefixDrawable.bounds.width() -> {
                    inputField.edgeDrawableClickListener?.onLeftDrawableClick(); return true
                }
                prefixDrawable != null && touchX >= inputField.editText.right - prefixDrawable.bounds.width() && inputField.layoutDirection != View.LAYOUT_DIRECTION_LTR -> {
                    inputField.edgeDrawableClickListener?.onLeftDrawableClick(); return true
                }
                // With no end drawable and no start hit, the event is not consumed.
                suffixDrawable == null -> return false
            }
            when {
                inputField.layoutDirection == View.LAYOUT_DIRECTION_LTR && touchX >= inputField.editText.right - suffixDrawable.bounds.width() -> {
                    inputField.edgeDrawableClickListener?.onRightDrawableClick(); didConsume = true
                }
                inputField.layoutDirection != View.LAYOUT_DIRECTION_LTR && touchX <= inputField.editText.left + inputField.editText.paddingLeft + suffixDrawable.bounds.width() -> {
                    inputField.edgeDrawableClickListener?.onRightDrawableClick(); didConsume = true
                }
            }
        }
        // A hit counts as consumed even when the listener is null.
        return didConsume
    }
}
