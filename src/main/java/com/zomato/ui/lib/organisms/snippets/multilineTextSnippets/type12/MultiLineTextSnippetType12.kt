package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import unnamed.BannerClickRouter
import unnamed.DataBindable
import unnamed.MultilineTextSnippetDataType122
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.setTrackedClickListenerLazy

/**
 * Builds one static layout; rows are rebuilt on every setData call.
 */
class MultiLineTextSnippetType12 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(ctx, attrs, defStyle), DataBindable<MultilineTextSnippetDataType122> {
    @JvmField
    var data: MultilineTextSnippetDataType122? = null

    @JvmField
    val headerTitle: StaticTextView?
    @JvmField
    val itemContainer: LinearLayout?
    @JvmField
    val bottomSeparator: ZSeparator?
    @JvmField
    val bottomTitle: StaticTextView?

    init {
        // Inflating first puts the child views in place, so the findViewById lookups below can
        // find them.
        inflate(context, R.layout.layout_multiline_text_snippet_type_12, this)
        orientation = VERTICAL

        headerTitle = findViewById(R.id.header_title)
        itemContainer = findViewById(R.id.item_container)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomTitle = findViewById(R.id.bottom_title)

        // The provider lambda reads data at click time, so a click sees whatever setData stored
        // last, or null before any bind.
        setTrackedClickListenerLazy(item = BannerClickRouter(this, 3), rootView = this, dataProvider = { data })

        headerTitle?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    override fun setData(data: MultilineTextSnippetDataType122?) {
        this.data = data
        headerTitle?.bindZText(data?.title)
        // clear items
        itemContainer?.removeAllViews()
        // Null data or null items leave the container empty after the clear above, so rebinding
        // never stacks old rows.
        this.data?.items?.forEach {
            // With no parent, the row's XML layout params are dropped, so they are set explicitly
            // on the next line.
            val targetView = inflate(context, R.layout.item_layout_multiline_text_snippet_type_12, null)
            targetView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            (targetView as? LinearLayout)?.gravity = Gravity.CENTER_VERTICAL
            targetView.findViewById<StaticTextView?>(R.id.title).bindZText(it.titleData)
            targetView.findViewById<StaticTextView?>(R.id.subtitle).bindZText(it.subtitleData)
            targetView.findViewById<ZRoundedImageView?>(R.id.image).bindImageVisibility(it.imageData, null)
            itemContainer?.addView(targetView)
        }
        // The bottom separator and title are hidden on every bind, whatever the data holds.
        bottomSeparator?.visibility = View.GONE
        bottomTitle?.visibility = View.GONE
    }

    interface Interaction {
        fun onDataClick(data: MultilineTextSnippetDataType122?)
    }
}
