/*
 * Supplies the views a ViewSwitcher shows. Each is a text view that fits its text's width, fills
 * the height and centers its text vertically. Its text comes from the counter data. Each call also
 * rebinds extraText with the counter's label, using the same color and size data.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.headers.TextSwitcherCounterData
import com.zomato.ui.lib.organisms.snippets.headers.ZAnimatedImageTextSnippetType1

class TextSwitcherViewFactory(
    private val parent: ZAnimatedImageTextSnippetType1,
    private val counterData: TextSwitcherCounterData?,
    private val extraText: ZTextView?
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        val t = ZTextView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            gravity = Gravity.CENTER_VERTICAL

            bindTextDataDefaults(
                ZTextData.Companion.create(
                    44,
                    TextData(
                        (counterData?.let { it.previousValue ?: it.currentValue })?.toString(),
                        counterData?.colorData,
                        counterData?.textSizeData
                    )
                )
            )
        }

        // ViewSwitcher's setFactory calls makeView once for each of its two children. So this
        // binding runs twice with the same data.
        extraText?.let {
            it.bindTextDataDefaults(
                ZTextData.Companion.create(
                    44,
                    TextData(
                        counterData?.text,
                        counterData?.colorData,
                        counterData?.textSizeData
                    )
                )
            )
        }

        // Only the new text view is returned; extraText is updated in place.
        return t
    }
}
