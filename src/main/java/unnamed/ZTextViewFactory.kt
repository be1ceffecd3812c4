/*
 * Creates the views a ViewSwitcher swaps between. Each call returns a new ZTextView with text type
 * 23, dark grey text and no font padding, centred vertically, inside a FrameLayout slot.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

class ZTextViewFactory(
    private val context: Context
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        val text = ZTextView(context)
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the text is as wide as its content and
        // fills the switcher's height.
        text.setLayoutParams(FrameLayout.LayoutParams(-2, -1))
        text.layoutParams
        text.setGravity(Gravity.CENTER_VERTICAL)
        text.setIncludeFontPadding(false)
        text.setGravity(Gravity.CENTER_VERTICAL)
        text.setTextViewType(23)
        text.setTextColor(context.getResources().getColor(R.color.sushi_grey_900))
        return (text as View)
    }
}
