/*
 * Draws a vertical card with a header title above one row per item, and each row shows a title, a
 * subtitle and an optional image. The constructor inflates the layout and looks up the child views
 * once. setData can then be called again and again, because it stores the data and rebuilds all
 * rows from scratch. The click listener reads currentData only when a click happens, so it always
 * sees the latest bound data.
 */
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
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BannerClickRouter
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.setTrackedClickListenerLazy

class MultiLineTextSnippetType12 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(ctx, attrs, defStyle), DataBindable<MultilineTextSnippetDataType12> {
    @JvmField
    var currentData: MultilineTextSnippetDataType12? = null

    @JvmField
    val headerTitle: StaticTextView?
    @JvmField
    val itemContainer: LinearLayout?
    @JvmField
    val bottomSeparator: ZSeparator?
    @JvmField
    val bottomTitle: StaticTextView?

    init {
        inflate(context, R.layout.layout_multiline_text_snippet_type_12, this)
        orientation = VERTICAL

        headerTitle = findViewById(R.id.header_title)
        itemContainer = findViewById(R.id.item_container)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomTitle = findViewById(R.id.bottom_title)

        // The data provider is a lambda, not a value. A click after a later setData therefore
        // reports the newly bound data instead of the null held at init time.
        setTrackedClickListenerLazy(item = BannerClickRouter(this, 3), rootView = this, dataProvider = { currentData })

        headerTitle?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    }

    override fun setData(data: MultilineTextSnippetDataType12?) {
        this.currentData = data
        headerTitle?.bindZText(ZTextData.create(23, data?.title))
        // clear items
        itemContainer?.removeAllViews()
        // Old rows were removed just above, so rows never pile up across binds. When items is null
        // or empty, the container stays empty.
        this.currentData?.items?.forEach {
            // With a null root, the row comes back detached and without layout params, so they are
            // set by hand before it is added.
            val targetView = inflate(context, R.layout.item_layout_multiline_text_snippet_type_12, null)
            targetView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            (targetView as? LinearLayout)?.gravity = Gravity.CENTER_VERTICAL
            targetView.findViewById<StaticTextView?>(R.id.title).bindZText(ZTextData.create(23, it.titleData))
            targetView.findViewById<StaticTextView?>(R.id.subtitle).bindZText(ZTextData.create(13, it.subtitleData))
            targetView.findViewById<ZRoundedImageView?>(R.id.image)?.bindImageVisibility(it.imageData, null)
            itemContainer?.addView(targetView)
        }
        // The bottom separator and title are hidden on every bind, whatever the data holds.
        bottomSeparator?.visibility = View.GONE
        bottomTitle?.visibility = View.GONE
    }

    interface Interaction {
        fun onMultilineTextType12Click(data: MultilineTextSnippetDataType12?)
    }
}
