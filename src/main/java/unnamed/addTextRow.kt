package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Shows [items] side by side in [container], one text view of [textType] each, [itemSpacing] px
 * apart, their icons [drawablePadding] px from the text. The container is cleared first, and
 * hidden when there is nothing to show.
 */
fun addTextRow(
    context: Context,
    items: List<TextData>?,
    container: LinearLayout,
    textType: Int,
    itemSpacing: Int,
    drawablePadding: Int
) {
    container.removeAllViews()
    container.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
    items?.forEachIndexed { index, textData ->
        val textView = ZTextView(context).apply {
            compoundDrawablePadding = drawablePadding
            bindTextDataDefaults(ZTextData.create(textType, textData))
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (index > 0) params.marginStart = itemSpacing
        container.addView(textView, params)
    }
}
