/*
 * A horizontal row with an optional rounded image before a static text view, built in code.
 * bindData decides whether the image appears from a non-empty URL and sets the text's start
 * padding to match. Before loading the image, it resizes it through setImageSize. The row hides
 * itself only when both children end up gone.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.bindImage
import unnamed.bindZText
import unnamed.toPixelsSystem

class ZImageWithTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val text: StaticTextView
    private val image: ZRoundedImageView

    private val textStartPadding = resources.getDimensionPixelOffset(R.dimen.size_3)
    private val drawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    private val imageSize = resources.getDimensionPixelOffset(R.dimen.dimen_14)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        text = StaticTextView(context)
        image = ZRoundedImageView(context)
        // Until setImageSize runs, the image is a square imageSize wide.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.height = imageSize
        layoutParams.width = imageSize
        image.layoutParams = layoutParams
        addView(image)
        addView(text)
    }

    /**
     * Resizes only when both width and height are given, converting them with toPixelsSystem. The
     * existing layout params object is changed in place and is not reassigned.
     */
    fun setImageSize(data: ImageData?){
        if(data?.height != null && data.width != null){
            val layoutParams = image.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.let {
                val height = data.height?.toPixelsSystem() ?: imageSize
                val width =  data.width?.toPixelsSystem() ?: imageSize
                if(height != it.height || width != it.width){
                    it.height = height
                    it.width = width
                }
            }
        }
    }

    /**
     * A null drawablePadding falls back to the sushi_spacing_femto field. The parameter shadows
     * that field, which is why the field is read through this below.
     */
    fun bindData(textData: ZTextData, imageData: ImageData?, drawablePadding: Int? = null, maxLines: Int = Int.MIN_VALUE) {
        if (imageData?.url?.isNotEmpty() == true) {
            image.visibility = View.VISIBLE
            // With an image, the text gets size_3 of start padding as a gap; without one, the
            // padding is cleared so the text starts flush.
            text.setPadding(textStartPadding, 0, 0, 0)
            // The corner radius is reset to 0 before each bind, so images in this row have square
            // corners.
            image.setCornerRadius(0f)
            setImageSize(imageData)
            image.bindImage(imageData, 1f)
        }
        else {
            image.visibility = View.GONE
            text.setPadding(0, 0, 0, 0)
        }

        text.compoundDrawablePadding = drawablePadding ?: this.drawablePadding
        text.bindZText(textData, maxLines)

        // This reads the text visibility left by bindZText, so it must stay after that call.
        visibility = if (image.visibility == View.VISIBLE || text.visibility == View.VISIBLE) VISIBLE else GONE
    }
}
