/*
 * Stacks two ZTextViews vertically and fills them from the bound data on each setData call. Both
 * views are built and added once in init, and binding only rewrites their text, so the same view
 * can be bound again and again.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults

/** Shows a title over a subtitle; a text that is missing is hidden. */
class MultiLineTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType1> {

    val titleView = ZTextView(context)
    val subtitleView = ZTextView(context)
    var data: MultilineTextSnippetDataType1? = null
        private set
    var interaction: Interaction? = null

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Added in this order, so the title sits above the subtitle; both take the full width and
        // wrap their height.
        addView(subtitleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: MultilineTextSnippetDataType1?) {
        this.data = data
        // The title and subtitle use different ZTextData type codes, 23 and 13. A null data passes
        // a null text to both.
        titleView.bindMarkdownTextDefaults(ZTextData.create(23, data?.titleData))
        subtitleView.bindMarkdownTextDefaults(ZTextData.create(13, data?.subtitleData))
    }

    interface Interaction {
        fun onItemClick(clickAction: ActionItemData?, data: MultilineTextSnippetDataType1?)
    }
}
