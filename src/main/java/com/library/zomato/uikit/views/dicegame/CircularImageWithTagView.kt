/*
 * Inflates a fixed layout into a ConstraintLayout, resolves its four child views into a binding at
 * construction, and fills them from a BitmapColorTextData through setData. setData tints the
 * background from the data's color, falling back to white. It also sets the main image and stand
 * bitmaps, and styles the tag text with a stroked background with rounded corners. The init block
 * either builds the binding or throws, so setData can always rely on every bound view being
 * present.
 */
package com.library.zomato.uikit.views.dicegame

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BitmapColorTextData
import unnamed.CircularImageWithTagBinding
import unnamed.ResourceUtils
import unnamed.ViewBindings
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke

class CircularImageWithTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: CircularImageWithTagBinding
    /**
     * Read once at construction and copied into all eight entries of the radii array in setData,
     * so every corner of the tag gets this same radius.
     */
    val cornerRadius: Float = ResourceUtils.getDimension(R.dimen.size_100)

    init {
        LayoutInflater.from(context).inflate(R.layout.image_tag_stand, this)

        // Every child view of the layout is required; a missing one fails with its resource name
        val background = ViewBindings.findChildViewById<View>(this, R.id.background)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.background))
        val image1 = ViewBindings.findChildViewById<ZCircularImageView>(this, R.id.image1)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image1))
        val imageStand = ViewBindings.findChildViewById<ZRoundedImageView>(this, R.id.image_stand)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image_stand))
        val tag = ViewBindings.findChildViewById<ZTextView>(this, R.id.tag)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tag))
        binding = CircularImageWithTagBinding(this, background, image1, imageStand, tag)

        // Wrap-content in both directions is set here as the default params, so the view sizes to
        // its inflated children unless a parent supplies other params.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(data: BitmapColorTextData){
        // The tint is always reassigned, with white when the color resolves to null, so a view
        // bound again does not keep the previous item's tint.
        binding.background.backgroundTintList = context.getColorFromData(data.colorData)?.let { ColorStateList.valueOf(it) }
            ?: ResourceUtils.getColorStateList(R.color.sushi_white)

        binding.image1.setImageBitmap(data.iconBitmap)

        // 24 is the text type used for the tag
        val textData = ZTextData.Companion.create(24, data.textData)
        binding.tag.bindTextDataDefaults(textData)
        // The eight-entry array gives all corners one uniform radius, and the two colors and the
        // stroke width come from fixed resources rather than from the data.
        binding.tag.setBackgroundWithStroke(
            ResourceUtils.resColor(R.color.sushi_black),
            FloatArray(8) { cornerRadius },
            ResourceUtils.resColor(R.color.sushi_white),
            ResourceUtils.resDimenPixelSize(R.dimen.dimen_2))

        binding.imageStand.setImageBitmap(data.badgeBitmap)
    }
}
