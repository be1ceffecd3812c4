/*
 * Binds a selectable card with an image, a hidden bottom-text group and a stroked rounded
 * background. setData draws the same fixed look for every item: each value it binds is a constant
 * or null, and data is only handed to the RadioItemClickListener on the card root. A null item
 * returns before any view is touched.
 */
package com.library.zomato.uikit.snippets.type6

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.data.IconData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTitleSubtitleSelectableSnippetType6Binding
import unnamed.ItemData
import unnamed.RadioItemClickListener
import unnamed.ResourceUtils
import unnamed.SelectionCallback
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.setBackgroundWithStroke

class ImageWithBottomTextSelectableSnippetType6View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), DataBindable<ItemData> {

    /**
     * Corner radius from dimen_8dp, copied into all eight entries of the background's radii array.
     */
    val radius: Float = ResourceUtils.getDimenFloat(R.dimen.dimen_8dp)

    /**
     * Inflated directly into this ConstraintLayout, which acts as the parent of the layout's
     * views.
     */
    private val binding: ImageTitleSubtitleSelectableSnippetType6Binding =
        ImageTitleSubtitleSelectableSnippetType6Binding.inflate(LayoutInflater.from(context), this)

    var interaction: SelectionCallback? = null

    override fun setData(data: ItemData?) {
        data ?: return

        // Glide receives a null model, so no image source is requested for ivImage.
        Glide.with(context)
            .load(null as String?)
            .into(binding.ivImage)

        ///////////////////////////////////////////////////////////////////////////////////////////////////
        //                      Bottom Text data
        ///////////////////////////////////////////////////////////////////////////////////////////////////

        binding.bottomGroup.visibility = View.GONE
        binding.divider.visibility = View.GONE
        // The divider gets its grey colour even while hidden, so the colour is already set if it
        // is made visible.
        binding.divider.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_grey_300))

        bindTextDataDefaults(binding.tvBottomText, null)
        binding.tvBottomTextRightIcon.bindIconData(null as IconData?)

        ///////////////////////////////////////////////////////////////////////////////////////////////////
        //                      Stroked Background
        ///////////////////////////////////////////////////////////////////////////////////////////////////

        val horizontalMarginDimen =
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        val unselectedBorderColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
        // Eight equal values, read as x/y radius pairs for four corners, round every corner the
        // same.
        val cornerRadius100 = FloatArray(8).apply {
            for (i in indices) {
                this[i] = radius
            }
        }
        // The fill is white and the border grey on every call; nothing here depends on whether the
        // item is selected.
        val selectedBackgroundColor = ColorUtils.getColor(context, R.color.sushi_white)

        binding.root.setBackgroundWithStroke(
            bgColor = selectedBackgroundColor,
            cornerRadii = cornerRadius100,
            strokeColor = unselectedBorderColor,
            strokeWidth = horizontalMarginDimen
        )

        binding.tvRightIcon.bindIconData(null as IconData?)

        ///////////////////////////////////////////////////////////////////////////////////////////////////
        //                      Click Handling
        ///////////////////////////////////////////////////////////////////////////////////////////////////

        binding.root.setOnClickListener(RadioItemClickListener(this, data, 0))
    }

    /**
     * defaultPosition equals the 0 passed as the position to RadioItemClickListener.
     */
    companion object {
        const val defaultPosition = 0
    }
}
