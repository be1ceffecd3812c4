/*
 * Shows an optional leading image followed by a line of text in a horizontal row, filled from a
 * TextData by the static bind method. The constructor inflates the layout into this view and
 * caches the image and title views, so bind can be called again and again on the same instance.
 * bind hides the whole row when the data is null. Otherwise it sizes the image from prefixImage's
 * width, height and aspect ratio, falling back to defaultSize or the dimen_10 size. It then sets
 * the vertical gravity, binds the text and sets the title's drawable padding and margins.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.getPixelOffset
import unnamed.toPixelsSystem

class HorizontalSubtitleView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, 0) {

    val leftImageView: ZRoundedImageView
    val titleView: StaticTextView
    /**
     * Points to this view itself; bind uses it to set the row's gravity.
     */
    val selfView: HorizontalSubtitleView

    init {
        // Inflating with this as the root puts the layout's children inside this LinearLayout, so
        // the findViewById lookups below must come after it.
        inflate(context, R.layout.horizontal_subtitle_view, this)
        leftImageView = findViewById(R.id.leftImage)
        titleView = findViewById(R.id.horizontal_subtitle_title)
        selfView = this
        orientation = HORIZONTAL
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    companion object {
        @JvmStatic
        fun bind(
            view: HorizontalSubtitleView,
            data: TextData?,
            textType: Int,
            h: Int,
            paddingValue: Int?,
            maxLines: Int,
            defaultSize: Int?,
            isCentered: Boolean
        ) {
            view.run {
                if (data != null) {
                    visibility = View.VISIBLE
                    val imageView = leftImageView
                    var width = imageView.layoutParams.width
                    var height = imageView.layoutParams.height
                    // Size the prefix image from its explicit dimensions, else derive the missing side from the aspect ratio
                    when {
                        // When both sides are given, each is converted with toPixelsSystem,
                        // falling back to defaultSize and then to the current size.
                        data.prefixImage?.width != null && data.prefixImage?.height != null -> {
                            width = data.prefixImage?.width?.toPixelsSystem() ?: defaultSize ?: width
                            height = data.prefixImage?.height?.toPixelsSystem() ?: defaultSize ?: height
                        }
                        (data.prefixImage?.width == null || data.prefixImage?.width == context.resources.getDimensionPixelSize(
                            R.dimen.dimen_10
                        )) && (data.prefixImage?.aspectRatio == null || data.prefixImage?.aspectRatio == 1f) -> {
                            // This case is reached when width is absent or equals the dimen_10
                            // pixel size and the ratio is absent or 1f. If height passes the same
                            // test, the image becomes a square of defaultSize, or of dimen_10 when
                            // defaultSize is null.
                            if ((data.prefixImage?.height == null || data.prefixImage?.height == context.resources.getDimensionPixelSize(
                                    R.dimen.dimen_10
                                )) && (data.prefixImage?.aspectRatio == null || data.prefixImage?.aspectRatio == 1f)
                            ) {
                                if (data.prefixImage?.width == null && data.prefixImage?.height == null &&
                                    data.prefixImage?.aspectRatio != null && data.prefixImage?.aspectRatio != 1f
                                ) {
                                    height = defaultSize ?: context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                                    width = ((data.prefixImage?.aspectRatio ?: 1f) * height).toInt()
                                } else {
                                    height = defaultSize ?: context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                                    width = defaultSize ?: context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                                }
                            } else {
                                // Here height is given and differs from dimen_10, and width
                                // follows it through the ratio. This case admits only a null or 1f
                                // ratio, so a converted height of 24 px gives a width of 24 px.
                                height = data.prefixImage?.height?.toPixelsSystem()
                                    ?: defaultSize ?: context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                                width = ((data.prefixImage?.aspectRatio ?: 1f) * height).toInt()
                            }
                        }
                        else -> {
                            // In every other case width leads and height is width divided by the
                            // ratio; with no width, defaultSize 30 and ratio 1.5, height becomes
                            // 20.
                            width = data.prefixImage?.width?.toPixelsSystem()
                                ?: defaultSize ?: context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                            height = (width / (data.prefixImage?.aspectRatio ?: 1f)).toInt()
                        }
                    }
                    // New params are built only when the size changed. They carry no margins from
                    // the old params, and assigning them requests a new layout.
                    if (height != leftImageView.layoutParams.height || width != leftImageView.layoutParams.width) {
                        leftImageView.layoutParams = LinearLayout.LayoutParams(width, height)
                    }
                    bindImageVisibility(leftImageView, data.prefixImage, null)
                    // isCentered centres the children vertically; otherwise they are pinned
                    // to the top.
                    val gravity = if (isCentered) Gravity.CENTER_VERTICAL else Gravity.TOP
                    selfView.gravity = gravity
                    val padding = paddingValue
                    // Only textType, data, h and maxLines come from the caller; every other
                    // argument is fixed.
                    titleView.bindZText(
                        ZTextData.create(
                            textType, data, null, null, null,
                            null, null, 0, h, "", 0, 0,
                            null, "", 0, 0, 0,
                            null, 0, maxLines, null, null, null, null, null, null
                        )
                    )
                    titleView.run {
                        if (padding != null) {
                            // paddingValue is a dimension resource id, passed to getPixelOffset
                            // the same way as R.dimen.sushi_spacing_micro below. When it is null,
                            // the drawable padding keeps its earlier value.
                            compoundDrawablePadding = getPixelOffset(context, padding)
                        }
                        layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                            // With a prefix image, the start margin is the padding resource or
                            // micro spacing; without one it is femto spacing. The end margin is
                            // always micro spacing, and reassigning the params applies the change.
                            marginStart = if (data.prefixImage != null) {
                                if (padding != null) {
                                    getPixelOffset(view.context, padding)
                                } else {
                                    getPixelOffset(view.context, R.dimen.sushi_spacing_micro)
                                }
                            } else {
                                view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                            }
                            marginEnd = view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                        }
                    }
                } else {
                    // Null data hides the whole row, and the image and text keep whatever they
                    // showed before.
                    visibility = View.GONE
                }
            }
        }
    }
}
