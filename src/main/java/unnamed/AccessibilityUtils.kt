package unnamed

import android.view.View
import androidx.appcompat.R as AppCompatR

/**
 * What the kit's views tell a screen reader.
 */
object AccessibilityUtils {
    /** The view is skipped by a screen reader. */
    @JvmStatic
    fun disableAccessibility(view: View?) {
        view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /** The toolbar's back control is announced as "navigate up" and read again. */
    @JvmStatic
    fun setToolbarBackDescription(view: View?) {
        view ?: return
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view.contentDescription = view.context.getString(AppCompatR.string.abc_action_bar_up_description)
    }

    /** The view is announced with no text of its own. */
    @JvmStatic
    fun setEmptyContentDescription(view: View?) {
        view?.contentDescription = ""
    }
}
