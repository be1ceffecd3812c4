/*
 * Async-inflated cell for the type-46 image-text snippet: a cornered image inside a red container
 * with a white stroke, plus a separate bottom-left image. Corner radii are computed once at
 * construction and reused by both the container background and the image, so their shapes match.
 * onViewInflated finds the views and installs the click handler. setData then binds both images
 * and sizes the bottom-left image and the container's start margin from the bottom-left image's
 * width and height. Clicks go to the ActionListener with the click action of the data set last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type46

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImage
import unnamed.setBackgroundWithStroke
import unnamed.setTrackedClickListener
import unnamed.toPixelsSystem

class ZV3ImageTextSnippetType46 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT,
    val interaction: ActionListener? = null,
) : AsyncCell(context, attrs, defStyle), DataBindable<V3ImageTextDataType46> {

    companion object {
        const val DEFAULT_INT = 0
    }

    var imageContainer: FrameLayout? = null
    var image: ZVariableCornersImageView? = null
    var bottomLeftImage: ZRoundedImageView? = null
    var data: V3ImageTextDataType46? = null
        private set
    private val cornerPadding: Int
    override fun getLayoutId(): Int = R.layout.v3_image_text_snippet_type_46
    private val cornersFloatArray: FloatArray

    init {
        val cornerRadius = context.resources.getDimension(R.dimen.size_32)
        val smallCornerRadius = context.resources.getDimension(R.dimen.size_8)
        // Same dimension as the container's stroke width in onViewInflated.
        cornerPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        // Of the eight values, the first, second, fifth and sixth take the size_32 radius and the
        // rest take the size_8 radius. Read as x/y pairs, the first and third corners are large
        // and the second and fourth are small.
        cornersFloatArray = floatArrayOf(
            cornerRadius,
            cornerRadius,
            smallCornerRadius,
            smallCornerRadius,
            cornerRadius,
            cornerRadius,
            smallCornerRadius,
            smallCornerRadius
        )
    }

    override fun onViewInflated(view: View) {
        imageContainer = view?.findViewById(R.id.image_container)
        image = view?.findViewById(R.id.image)
        bottomLeftImage = view?.findViewById(R.id.bottom_left_image)
        val backgroundColor = ColorUtils.getColor(context, R.color.sushi_red_600)
        val strokeColor = ColorUtils.getColor(context, R.color.sushi_white)

        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        imageContainer?.setBackgroundWithStroke(
            cornerRadii = cornersFloatArray,
            bgColor = backgroundColor,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth
        )

        image?.setCornersFloatArray(cornersFloatArray)
        image?.setCornerPadding(cornerPadding)
        // Lets children draw outside this cell's bounds instead of being clipped.
        clipChildren = false
        clipToPadding = false
        // Both lambdas read data when they run, so a click uses whatever setData stored last,
        // which may be null.
        setTrackedClickListener(
            { interaction?.onActionClick(data?.clickAction) },
            this,
            { data }
        )
    }

    override fun setData(snippetData: V3ImageTextDataType46?) {
        // Stored before the null check, so passing null clears data while the views keep their old
        // content.
        this.data = snippetData

        if (snippetData == null) return

        image?.bindImage(data = snippetData.imageData)
        bottomLeftImage?.bindImage(data = snippetData.bottomLeftImageData)

        // A missing width or height falls back to WRAP_CONTENT.
        val bottomLeftImageParams = bottomLeftImage?.layoutParams as? ConstraintLayout.LayoutParams
        bottomLeftImageParams?.let { params ->
            params.width = snippetData.bottomLeftImageData?.width?.toPixelsSystem()
                ?: ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = snippetData.bottomLeftImageData?.height?.toPixelsSystem()
                ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Start margin is half the bottom-left image's width when that width is given
        val imageContainerParams = imageContainer?.layoutParams as? ConstraintLayout.LayoutParams
        // For example, a width that converts to 120 px gives a 60 px margin. With no width the
        // margin is sushi_spacing_extra.
        imageContainerParams?.let { params ->
            params.marginStart =
                snippetData.bottomLeftImageData?.width?.toPixelsSystem()?.div(2)
                    ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        }
        imageContainer?.layoutParams = imageContainerParams
        imageContainer?.requestLayout()

        bottomLeftImage?.layoutParams = bottomLeftImageParams
    }

    interface ActionListener {
        fun onActionClick(actionItem: ActionItemData?)
    }
}
