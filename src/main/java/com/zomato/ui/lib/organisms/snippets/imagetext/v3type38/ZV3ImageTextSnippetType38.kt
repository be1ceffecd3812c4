/*
 * Shows one row made of a rounded image, a title, a subtitle and an icon font view, all inflated
 * from one layout and filled from V3ImageTextSnippetDataType38. The init block finds the child
 * views once and installs a single click handler. setData stores each non-null item in
 * currentData, which the click handler reads, and then rebinds every child view. Each branch of
 * the icon styling sets margin, padding and background, so a recycled row does not keep the
 * previous item's icon look.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type38

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.bindIconFontData
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setImageSizeFromData
import unnamed.setMarginsDefaults
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListener

class ZV3ImageTextSnippetType38 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: V3ImageTextType38Listener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetDataType38> {

    private val imageView: ZRoundedImageView
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val iconView: ZIconFontTextView

    var currentData: V3ImageTextSnippetDataType38? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_38, this, true)
        gravity = Gravity.CENTER
        imageView = findViewById(com.razorpay.R.id.image)
        titleView = findViewById(com.razorpay.R.id.title)
        titleView.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_macro)
        subtitleView = findViewById(R.id.subtitle)
        iconView = findViewById(com.razorpay.R.id.icon)

        // The lambdas read currentData when they run, not when they are installed. A tap before
        // any setData therefore passes null, and later taps get the most recently bound item.
        setTrackedClickListener({ interaction?.onDataClicked(currentData) }, this, { currentData })
    }

    override fun setData(data: V3ImageTextSnippetDataType38?) {
        // Null data returns at once, so the views and currentData keep showing the previous
        // binding.
        data ?: return
        currentData = data

        val imageData = data.imageData
        // The size helper gets the image data together with size_40 for both dimension arguments.
        // Visibility is bound separately just after, from the same imageData.
        imageView.setImageSizeFromData(imageData, R.dimen.size_40, R.dimen.size_40)
        imageView.bindImageVisibility(currentData?.imageData, null)

        // The title gets black as its colour and dimen_15 as its text size. The subtitle below
        // gets only a grey colour.
        titleView.bindZText(
            ZTextData.create(
                32,
                currentData?.titleData,
                colorResId = R.color.color_black,
                textSize = resources.getDimensionPixelSize(R.dimen.dimen_15)
            )
        )

        subtitleView.bindZText(
            ZTextData.create(
                12,
                currentData?.subtitleData,
                colorResId = R.color.sushi_grey_600
            )
        )

        // A missing alignment falls back to "center", the same as the gravity set in init. The
        // string is then turned into gravity for the whole LinearLayout, which places every child.
        val alignmentString = currentData?.alignment ?: "center"
        gravity = alignmentString.getGravityFromString()

        // The icon is bound with sushi_grey_300 as its colour argument. Its margin, padding and
        // background depend on whether iconData has a bgColor.
        iconView.bindIconFontData(ZIconData.create(
            data = currentData?.iconData,
            colorResId = R.color.sushi_grey_300,
            sizeInSp = context.getPixelOffset(R.dimen.dimen_18)
        ))

        // An icon with a background color gets a rounded background, a start margin and tighter padding
        currentData?.iconData?.bgColor?.let {
            // The shape colour falls back to dark grey when bgColor does not resolve, and the
            // corner value is the macro spacing. The icon's own colour, or transparent when it
            // does not resolve, is passed as the third argument.
            iconView.setShapeBackgroundDefault(
                context.resolveColorData(it) ?: ContextCompat.getColor(context, R.color.sushi_color_dark_grey),
                context.getPixelOffset(R.dimen.sushi_spacing_macro).toFloat(),
                context.resolveColorData(currentData?.iconData?.color) ?: ContextCompat.getColor(context, R.color.color_transparent),
                0,
                null
            )
            iconView.setMarginsDefaults(start = R.dimen.dimen_4)
            iconView.setPaddingFromResources(
                start = R.dimen.dimen_2,
                top = R.dimen.dimen_2,
                end = R.dimen.dimen_2,
                bottom = R.dimen.dimen_2
            )
        } ?: run {
            // Without a bgColor, the icon gets a zero start margin and wider padding. Its
            // background is cleared so that an earlier shape does not stay on a reused view.
            iconView.setMarginsDefaults(start = R.dimen.dimen_0)
            iconView.setPaddingFromResources(
                start = R.dimen.dimen_4,
                top = R.dimen.dimen_4,
                end = R.dimen.dimen_4,
                bottom = R.dimen.dimen_4
            )
            iconView.background = null
        }
    }

    /**
     * Receives the bound item, which is null before the first setData, whenever the row's click
     * handler fires.
     */
    interface V3ImageTextType38Listener {
        fun onDataClicked(data: V3ImageTextSnippetDataType38?)
    }
}
