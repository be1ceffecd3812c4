package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageTextType52Interaction
import unnamed.SnippetActionClickListener
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults

/**
 * The v2 type 52 image-text snippet: image, title, subtitle and description (at most
 * descriptionLineCount lines). A tap hands the click action to [callback]
 * (SnippetActionClickListener, case 4).
 */
class ZV2ImageTextSnippetType52 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val viewWidth: Int = 0,
    val callback: ImageTextType52Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType52> {

    var currentData: V2ImageTextSnippetDataType52? = null

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val description = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.size_100)))
        addView(title)
        addView(subtitle)
        addView(description)
        setOnClickListener(SnippetActionClickListener(4, this))
    }

    /** Its views are built in init, so the renderer's inflate callback runs at once, as an AsyncCell's does once inflated. */
    fun inflate2(onInflated: () -> Unit) {
        onInflated()
    }

    override fun setData(data: V2ImageTextSnippetDataType52?) {
        currentData = data
        image.bindImageVisibility(data?.imageData)
        title.bindMarkdownTextDefaults(ZTextData.create(24, data?.titleData))
        subtitle.bindMarkdownTextDefaults(ZTextData.create(13, data?.subtitleData))
        description.bindMarkdownTextDefaults(ZTextData.create(13, data?.descriptionData))
        description.maxLines = data?.descriptionLineCount ?: 2
    }
}
