/*
 * Renders a TitleImageType42Data in a full-width drawable constraint layout, binding the title
 * text and an image built from the data's URL through shared binding helpers.
 */
package com.library.zomato.uikit.snippets.type42

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData

import unnamed.DataBindable
import unnamed.TitleImageType42Binding
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility

class TitleImageType42View : ZDrawableConstraintLayout, DataBindable<TitleImageType42Data> {

    /**
     * Inflating with this view as root attaches the layout and returns this view, which bind then
     * wraps to expose the children.
     */
    val binding = TitleImageType42Binding.bind(
        (LayoutInflater.from(context).inflate(R.layout.title_image_type_42, this))
    )

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * There is no early return here, so null data still flows through: the title is bound with
     * null and the image is built from an empty URL.
     */
    override fun setData(data: TitleImageType42Data?) {
        with(binding) {
            title.bindTextDataDefaults(data?.title)
            // Falling back to an empty string lets an ImageData be built even when the data or its
            // URL is absent.
            val imageUrl = data?.imageUrl ?: ""
            val imageData = ZImageData.create(ImageData(imageUrl))
            image.bindZImageVisibility(imageData, null)
        }
    }
}
