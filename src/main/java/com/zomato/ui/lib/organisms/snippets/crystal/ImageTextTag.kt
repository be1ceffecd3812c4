/*
 * Shows a small tag that pairs an optional image with a text label on a shaped background. The
 * constructor inflates the tag layout and caches both views. setData styles the background, binds
 * the text, and takes one image source for both the image's visibility and its size. The tag
 * text's prefix image wins over data.image in both places.
 */
package com.zomato.ui.lib.organisms.snippets.crystal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setImageSizeAspect
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class ImageTextTag @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val imageView: ZRoundedImageView
    private val textView: ZTextView

    init {
        inflate(context, R.layout.view_image_text_tag, this)
        imageView = findViewById(R.id.tag_image)
        textView = findViewById(R.id.tag_text)
    }

    fun setData(data: TagData?) {
        // A null TagData returns before anything is touched, so the tag keeps whatever it last
        // showed.
        data ?: return
        // Each missing field falls back: the background to a white color resource, the corner
        // radius to a dimension resource, and the stroke color to 0, which as an ARGB int is fully
        // transparent.
        setShapeBackgroundDefault(
            bgColor = getColorFromData(context, data.tagColorData) ?: ColorUtils.getColor(context, R.color.sushi_white),
            cornerRadius = data.cornerRadius?.toPixelsSystem()?.toFloat() ?: context.getPixelOffset(R.dimen.sushi_action_item_drawable_size).toFloat(),
            strokeColor = getColorFromData(context, data.borderColor) ?: 0,
            strokeWidth = context.getPixelOffset(R.dimen.border_stroke_width)
        )

        textView.bindTextDataDefaults(ZTextData.Companion.create(
            31,
            data.tagText,
            colorId = R.color.sushi_purple_500
        ))
        imageView.bindImageVisibility(data.tagText?.prefixImage ?: data.image, null)
        imageView.setImageSizeAspect(data.tagText?.prefixImage ?: data.image, 1F, R.dimen.dimen_16)
    }
}
