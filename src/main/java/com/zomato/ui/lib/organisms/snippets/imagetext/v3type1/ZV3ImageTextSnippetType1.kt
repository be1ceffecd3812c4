/*
 * A horizontal row with the image first, then a vertical column that holds the title above the
 * subtitle. setData writes the item into holder before binding the image and both texts. The tap
 * dispatcher is built with this view in init, so it sees whatever holder contains when the tap
 * happens.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickListenerDispatcher
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults

/**
 * Image-text v3 type 1: an image beside a title and a subtitle. The bound data sits in holder; a
 * tap is tracked with it (ClickListenerDispatcher kind 2).
 */
class ZV3ImageTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType1> {

    /** Holds the data last bound, which the click dispatchers track. */
    class Holder {
        var currentData: V3ImageTextSnippetDataType1? = null
    }

    val holder = Holder()

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        orientation = HORIZONTAL
        // One spacing value pads the row on all four sides and also pads the left of the text
        // column, which makes the gap between the image and the texts.
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        addView(image)
        val texts = LinearLayout(context)
        texts.orientation = VERTICAL
        texts.setPadding(side, 0, 0, 0)
        texts.addView(title)
        texts.addView(subtitle)
        addView(texts)
        setOnClickListener(ClickListenerDispatcher(this, 2))
    }

    override fun setData(data: V3ImageTextSnippetDataType1?) {
        holder.currentData = data
        // A null bind clears holder but returns before binding anything, so the image and texts
        // keep the previous item's content.
        data ?: return
        bindImageVisibility(image, data.imageData, null)
        // The title and subtitle use different ZTextData.create kinds, 24 and 13, and type 42 uses
        // the same pair for the same roles.
        title.bindMarkdownTextDefaults(ZTextData.create(24, data.titleData))
        subtitle.bindMarkdownTextDefaults(ZTextData.create(13, data.subtitleData))
    }
}
