/*
 * Shows a right-aligned image and title for type 36 snippet data. The init block inflates the
 * layout and caches both views, and setData later sizes the image and binds the title from that
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type36

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setImageSize
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults

class ZV3ImageTextSnippetType36 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle, 0), DataBindable<V3ImageTextSnippetDataType36> {
    var currentData: V3ImageTextSnippetDataType36? = null
    val image: ZRoundedImageView
    val title: ZTextView

    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_36, this)
        gravity = Gravity.RIGHT
        image = findViewById<ZRoundedImageView>(R.id.image)
        title = findViewById<ZTextView>(R.id.title)
    }

    /**
     * A null argument returns early and leaves currentData and the views as they were last bound.
     */
    override fun setData(data: V3ImageTextSnippetDataType36?) {
        data ?: return
        currentData = data
        image.setImageSize(data.imageData)

        // Wraps titleData in ZTextData with grey 500 as its text colour before the markdown binder
        // applies it.
        title.bindMarkdownTextDefaults(
            ZTextData.Companion.create(1, data.titleData, textColor = R.color.sushi_grey_500)
        )
    }
}
