/*
 * Builds each child view for a text switcher: a ZTextView that fills its FrameLayout parent and is
 * centred there, with its text also centred, in the okra semibold font, at the sushi_textsize_800
 * size and in the sushi_white color.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.snippets.TextSwitcherCustomView

class TextSwitcherViewFactory2(
    private val context: Context,
    private val textSwitcher: TextSwitcherCustomView,
) : ViewSwitcher.ViewFactory {
    override fun makeView(): View =
        ZTextView(context).apply {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            layoutParams.gravity = Gravity.CENTER
            this.layoutParams = layoutParams
            gravity = Gravity.CENTER
            typeface = FontLoader.getFont(context, R.font.okra_semibold)
            // The size comes from the switcher's resources in pixels and is set with
            // COMPLEX_UNIT_PX, so it is not scaled again as sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSwitcher.resources.getDimension(R.dimen.sushi_textsize_800))
            setTextColor(ColorUtils.getColor(context, R.color.sushi_white))
        }
}
