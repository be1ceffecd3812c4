/*
 * Sets a CompoundButton's tint so that the checked state uses tintColor and every other state uses
 * a fixed grey. tintColor starts from the theme's colorControlActivated, and readStyle can
 * override it from XML attributes and then reapply the tint.
 */
package unnamed

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.CompoundButton
import com.calvizo.storeob.R

class CompoundButtonTinter(val compoundButton: CompoundButton) {

    var tintColor: Int =
            ThemeUtils.resolveThemeColor(compoundButton.context, android.R.attr.colorControlActivated)

    fun applyTint() {
        // A ColorStateList uses the first state set that matches. The empty set matches every
        // state, so it must come last as the unchecked fallback.
        compoundButton.buttonTintList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                ),
                intArrayOf(
                        tintColor,
                        ColorUtils.getColor(compoundButton.context, R.color.sushi_grey_400)
                )
        )
    }

    fun readStyle(attrs: AttributeSet?) {
        // If the context or theme is null, nothing runs, not even applyTint.
        compoundButton.context?.theme?.obtainStyledAttributes(attrs, StyleableArrays.COMPOUND_BUTTON_TINT, 0, 0)?.apply {
            // Reads index 0 of the styleable array and keeps the current tint when that attribute
            // is absent.
            tintColor = getColor(0, tintColor)
            applyTint()
            // Recycled only after every read, since the TypedArray can't be used afterward.
            recycle()
        }
    }
}
