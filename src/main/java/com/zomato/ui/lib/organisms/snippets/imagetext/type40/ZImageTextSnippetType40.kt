/*
 * Stacks an image, a title and a subtitle vertically in code and rebinds all three on each setData
 * call. setData stores the data and calls every binder even when the data is null. The click
 * listener set in init receives this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type40

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.SnippetClickListener24
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData

/**
 * The type 40 image-text snippet: image, title and subtitle on the snippet's background colour. A
 * tap hands the snippet to [interaction] (SnippetClickListener24, case 4).
 */
class ZImageTextSnippetType40 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType40> {

    var data: ImageTextSnippetDataType40? = null
        private set

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        // The renderer finds its click view under this id.
        id = R.id.root_view
        orientation = VERTICAL
        addView(image)
        addView(title)
        addView(subtitle)
        setOnClickListener(SnippetClickListener24(4, this))
    }

    override fun setData(data: ImageTextSnippetDataType40?) {
        this.data = data
        // Null data is not short-circuited: each binder is called with a null input.
        image.bindImageVisibility(data?.imageData)
        title.bindMarkdownTextDefaults(ZTextData.create(24, data?.titleData))
        subtitle.bindMarkdownTextDefaults(ZTextData.create(13, data?.subTitleData))
        // When the colour is missing or unresolved, let skips the call, so the background from an
        // earlier binding remains.
        context.getColorFromData(data?.snippetBgColorData)?.let { setBackgroundColor(it) }
    }

    interface Interaction {
        /**
         * The data passed may be null if nothing, or null, was bound.
         */
        fun onImageTextSnippetType40Clicked(data: ImageTextSnippetDataType40?)
    }
}
