/*
 * Supplies the text views that a ViewSwitcher swaps between for a ZCounterSnippetType1 counter.
 * Each makeView call builds a centred ZTextView whose size, padding, text colour and background
 * come from the snippet's counter data. That data is read again on every call, so a view made
 * later reflects the data as it is then.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.counter.ZCounterSnippetType1

class CounterTextViewFactory(
    val context: Context,
    val snippet: ZCounterSnippetType1,
) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        val textView = ZTextView(context)
        // Width and height fall back separately to size_40; for example, a width of 60 with no
        // height gives a 60 by size_40 view.
        val height = snippet.mData?.getCounterData()?.height ?: context.resources.getDimensionPixelSize(R.dimen.size_40)
        val width = snippet.mData?.getCounterData()?.width ?: context.resources.getDimensionPixelSize(R.dimen.size_40)

        val layoutParams = FrameLayout.LayoutParams(
            width,
            height
        )
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.setPaddingFromLayoutConfigOrKeep(snippet.mData?.getCounterData()?.layoutConfigData)
        val counterCountTextColor = context.getColorFromData(snippet.mData?.getCounterData()?.getTextColor())
        textView.setTextColor(
            counterCountTextColor ?: ColorUtils.getColor(
                context,
                R.color.sushi_white
            )
        )

        // setTextViewType is called here, so the text type is set after the colour above.
        textView.setTextViewType(38)
        val bgDrawable = snippet.mData?.getCounterData()?.getGradientColorData()
        // A gradient takes priority, and bgColor is read only when there is none. Without a
        // bgColor the fill is sushi_grey_900, drawn with rounded corners of corner_radius_base.
        if (bgDrawable != null) {
            textView.setGradientBackground(bgDrawable)
        } else {
            val colorBg = context.resolveColorData(snippet.mData?.getCounterData()?.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_grey_900)
            setBackgroundRounded(context.resources.getDimensionPixelSize(R.dimen.corner_radius_base), colorBg, textView)
        }
        return textView
    }
}
