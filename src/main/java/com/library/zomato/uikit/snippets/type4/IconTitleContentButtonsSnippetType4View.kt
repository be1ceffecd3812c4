/*
 * A rounded card view that fills its own children from an IconTitleContentButtonsSnippetType4Data.
 * setData works in two passes: card-level styling comes first (margins, stroke, corner radius,
 * background colour, elevation, alpha), then each child view is shown and bound, or hidden,
 * depending on whether its data is present. Where both branches exist, the second branch resets
 * what the first one sets (stroke width, gravity, end padding, tint), so a recycled view does not
 * keep styling from an earlier bind. Later steps override earlier ones, so the order of the blocks
 * matters.
 */
package com.library.zomato.uikit.snippets.type4

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.data.CornerRadiusData
import unnamed.DataBindable
import unnamed.IconTitleContentButtonsSnippetType4Data
import unnamed.ResourceUtils
import unnamed.SnippetClickListener15
import unnamed.SnippetType4Binding
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getGravityFromString
import unnamed.hideView
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromDimens
import unnamed.setPaddingFromResources
import unnamed.setRoundedBackground
import unnamed.setViewSize
import unnamed.showView

class IconTitleContentButtonsSnippetType4View : ZDrawableConstraintLayout, DataBindable<IconTitleContentButtonsSnippetType4Data> {
    private val binding: SnippetType4Binding
    /**
     * Resolved once when the view is constructed, and used as the icon colour when iconStyle
     * carries no icon data.
     */
    private val defaultTextColor: Int = ResourceUtils.getColor(R.color.sushi_black)


    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(ctx, attrs, defStyle) {
        // The layout is inflated with this view as its parent. The icon, title, buttons and the
        // other children reached through binding belong to this view.
        binding = SnippetType4Binding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // These card defaults last only until setData replaces them.
        zRadius = ResourceUtils.getDimenFloat(R.dimen.dimen_16dp)
        zColor = ResourceUtils.getColor(R.color.sushi_white)
        binding.positiveAction.setOnClickListener {
        }
    }

    fun setListener(listener: SnippetClickListener15?) {
        // Intentionally empty.
    }


    override fun setData(data: IconTitleContentButtonsSnippetType4Data?) {
        data ?: return
        // The compact form gets 12 margins and a 1dp grey stroke. The non-compact form gets 0
        // margins and a 0-width stroke, which clears a stroke left behind by an earlier compact
        // bind.
        if (data.isCompact == true) {
            setMarginsFromResources(R.dimen.dimen_12)
            setStroke(ResourceUtils.getColor(R.color.sushi_grey_200), ResourceUtils.getDimenPixel(R.dimen.dimen_1dp))
        } else {
            setMarginsFromResources(R.dimen.dimen_0dp)
            setStroke(ResourceUtils.getColor(R.color.sushi_grey_200), ResourceUtils.getDimenPixel(R.dimen.dimen_0dp))
        }

        // This runs after the compact branch, so explicit margins replace the 12 or 0 margins set
        // above.
        data.margins?.let {
            setMarginsFromResources(it.left, it.top, it.right, it.bottom)
        }


        // cornerRadius is a dimension resource id. When it is absent the radius falls back to 16dp
        // rather than keeping the previous value.
        data.cornerRadius?.let {
            zRadius = ResourceUtils.getDimenFloat(it)
        } ?: let {
            zRadius = ResourceUtils.getDimenFloat(R.dimen.dimen_16dp)
        }


        val border = data.border
        if (border != null) {
            val color = border.color
            val width = border.width
            val r = gradientDrawable
            // A null width or colour becomes 0. A border with only a colour therefore draws a
            // zero-width stroke.
            r.setStroke(width ?: 0, color ?: 0, 0f, 0f)
            background = r
        }

        data.backgroundColorId?.let {
            zColor = ResourceUtils.getColor(it)
        } ?: let {
            zColor = ResourceUtils.getColor(R.color.sushi_color_white)
        }

        // fallbackColor is a raw colour int and is applied after backgroundColorId, so it wins.
        // For example, if both are set, zColor ends as fallbackColor. If neither is set, the
        // colour is white.
        data.fallbackColor?.let {
            zColor = it
        } ?: let {
            if (data.backgroundColorId == null) zColor = ResourceUtils.getColor(R.color.sushi_color_white)
        }

        // Elevation and alpha are only assigned when present. Otherwise the values from the
        // previous bind remain.
        data.elevation?.let {
            elevation = it
        }

        data.alpha?.let {
            alpha = it
        }

        with(binding) {
            with(icon) {
                val iconStyle = data.iconStyle
                if (iconStyle != null) {
                    showView()
                    val iconData = iconStyle.icon
                    // A present iconStyle with a null or empty glyph still hides the icon, but the
                    // size and colour below are applied anyway.
                    if (iconData?.icon.isNullOrEmpty()) {
                        hideView()
                    } else {
                        text = iconData?.icon
                    }
                    iconData?.size?.let { textSize = it.toFloat() }
                    val iconColor: Int =  if (iconData != null) iconData.getColor(context) else defaultTextColor
                    setTextColor(iconColor)
                } else {
                    hideView()
                }
            }
            title.bindMarkdownTextDefaults(data.titleData)
            // A missing alignment falls back to START, so a reused title does not keep an old
            // gravity.
            title.gravity = data.titleData?.textAlignment?.getGravityFromString() ?: Gravity.START
            subtitle.bindMarkdownTextDefaults(data.subtitleData)
            subtitle.gravity = data.subtitleData?.textAlignment?.getGravityFromString() ?: Gravity.START
            content.bindMarkdownTextDefaults(data.contentData)
            with(leftButton) {
                val leftData = data.leftButtonData
                if (leftData != null) {
                    showView()
                    setButtonColor(Color.TRANSPARENT)
                    text = null
                    // border here is the card's data.border, not leftData's, so the button's
                    // stroke width follows the card border width.
                    border?.let { strokeWidth = it.width ?: 0 }
                    leftData.cornerRadius?.let { cornerRadius = ResourceUtils.getDimenPixel(it) }
                    setOnClickListener {
                    }
                } else hideView()
            }

            with(rightButton) {
                val rightData = data.rightButtonData
                if (rightData != null) {
                    showView()
                    setButtonColor(Color.TRANSPARENT)
                    text = null
                    setOnClickListener {
                    }
                } else hideView()
            }
            with(banner) {
                val bannerData = data.bannerData
                if (bannerData != null) {
                    showView()
                    bindTextDataDefaults(bannerData)
                    // bannerCornerRadius is passed through together with 16dp radii on only the
                    // top-right and bottom-left corners.
                    data.bannerCornerRadius?.let { setRoundedBackground(it, CornerRadiusData(isTopRight = true, isBottomLeft = true).buildCornerRadii(ResourceUtils.getDimenFloat(R.dimen.dimen_16dp))) }
                    compoundDrawablePadding = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_4)
                    // The card's end padding is 0 while the banner is visible and 12 when it is
                    // hidden.
                    this@IconTitleContentButtonsSnippetType4View.setPaddingFromResources(end = R.dimen.dimen_0dp)
                } else {
                    hideView()
                    this@IconTitleContentButtonsSnippetType4View.setPaddingFromResources(end = R.dimen.dimen_12)
                }
            }

            with(sideButtonView) {
                val rightIconStyle = data.rightIconStyle
                val data1 = data.rightText
                // The side button is hidden only when both the text and the icon are absent.
                // Otherwise each child is shown or hidden on its own.
                if (data1 == null && rightIconStyle == null) hideView()
                else {
                    showView()
                    setOnClickListener {

                    }
                    with(rightText) {
                        if (data1 != null) {
                            showView()
                            bindTextDataDefaults(data1)
                        } else hideView()

                    }

                    with(rightIcon) {
                        if (rightIconStyle != null) {
                            showView()
                            val iconData = rightIconStyle.icon
                            text = iconData?.icon
                            iconData?.size?.let { textSize = it.toFloat() }
                            val dimension = rightIconStyle.dimensions
                            if (dimension != null) setViewSize(dimension.first, dimension.second)
                            iconData?.getColor(this.context)?.let { setTextColor(it) }
                            // spacing is resolved as a colour state list for the icon's background
                            // tint. Without it the tint is transparent.
                            rightIconStyle.spacing?.let {
                                backgroundTintList = ResourceUtils.getColorStateList(it)
                            } ?: let {
                                backgroundTintList = ResourceUtils.getColorStateList(android.R.color.transparent)
                            }
                            if (dimension != null) {
                                setViewSize(dimension.first, dimension.second)
                            }
                            // This final colour overrides the one set earlier: it is the icon
                            // data's colour, or sushi_black when there is no icon data.
                            if (iconData != null) {
                                iconData.getColor(this.context)
                            } else {
                                ResourceUtils.getColor(R.color.sushi_black)
                            }.let { setTextColor(it) }
                        } else hideView()
                    }

                }
            }
            // Paddings are applied after the banner block, so they override the end padding that
            // block chose.
            data.paddings?.let {
                setPaddingFromDimens(it.left, it.top, it.right, it.bottom)
            }
            // The positive action button is bound from positiveActionData on every call, whether
            // or not that data is present.
            com.zomato.ui.atomiclib.atom.ZButton.setButtonData(positiveAction, data.positiveActionData)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
