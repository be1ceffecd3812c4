/*
 * Vertical LinearLayout that shows one TitleSubtitleContainerType63Data as an optional top strip,
 * a middle row and an optional bottom strip, each with its own gradient background and corner
 * radii. setData is the only entry point: it sets elevation and then fills the three parts in
 * order. Each part first shows its views and then hides the ones the data lacks, so a view reused
 * for new data does not keep an earlier item's visibility. Lottie views go through one helper that
 * hides them when there is no URL and otherwise loops the animation.
 */
package com.library.zomato.uikit.snippets.type63

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.airbnb.lottie.LottieAnimationView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ItemRiderBulkLayoutBinding
import unnamed.ResourceUtils
import unnamed.applyImageSize
import unnamed.bindIconFontData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.hideView
import unnamed.resolveColorData
import unnamed.setMarginsDefaults
import unnamed.showView

class TitleSubtitleContainerType63View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val clickListener: ItemClickListener? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<TitleSubtitleContainerType63Data>{

    /**
     * Called with the whole snippet data, not just the button's data, when the right button is
     * tapped.
     */
    interface ItemClickListener {
        fun onDataClick(data: TitleSubtitleContainerType63Data)
    }

    private val binding: ItemRiderBulkLayoutBinding

    init {
        // The layout is attached to this view, so the binding is built from this view rather than
        // from a separately inflated root.
        LayoutInflater.from(context).inflate(R.layout.item_rider_bulk_layout,this,true)
        binding = ItemRiderBulkLayoutBinding.bind(this)
        // Full width, height set by content, so the row stretches across its parent.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    /**
     * The bottom strip rounds only its lower corners and gets a 1dp bottom margin only when a
     * corner radius is given.
     */
    private fun setBottomContainer(container: BulkOrderRiderItemContainer?) {
        binding.apply {
            // Shown first so a recycled view that was hidden for an earlier item appears again
            // when a container is present.
            bottomContainer.showView()
            bottomDivider.showView()
            when (container) {
                null -> {
                    bottomContainer.hideView()
                    bottomDivider.hideView()
                }

                else -> {
                    bottomContainerLeftLottie.loadLottieAnimation(container.leftLottie)
                    bottomContainerTitle.bindMarkdownTextDefaults(
                        ZTextData.create(
                            34,
                            container.titleData,
                            defaultTextColor = R.color.sushi_blue_500
                        )
                    )
                    val drawable = container.bgColor?.getLinearGradientColorDrawable(context)
                    // A null radius falls back to dimen_0, so the corners come out square; the
                    // value is a resource id that is resolved to pixels on the next line.
                    val radius = container.cornerRadius ?: R.dimen.dimen_0
                    val radiusF = ResourceUtils.getDimensionPixelOffset(radius).toFloat()

                    // Only the bottom corners are rounded
                    drawable?.cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        radiusF,
                        radiusF,
                        radiusF,
                        radiusF
                    )
                    // A null bgColor gives a null drawable, which clears any earlier background.
                    bottomContainer.background = drawable
                    // Example: cornerRadius null gives a 0 bottom margin and square corners; a
                    // non-null id gives rounded lower corners and a 1dp bottom margin.
                    if (container.cornerRadius == null) {
                        bottomContainer.setMarginsDefaults(
                            bottom = R.dimen.dimen_0,
                        )
                    } else {
                        bottomContainer.setMarginsDefaults(
                            bottom = R.dimen.dimen_1dp,
                        )
                    }

                }
            }
        }
    }

    /**
     * Fills the middle row: left image or icon, title, subtitle, right Lottie and right button,
     * then margins and corner radii taken from topCornerRadius and bottomCornerRadius.
     */
    private fun setMidData(data: TitleSubtitleContainerType63Data) {
        binding.apply {
            val imageData = data.imageData
            val iconData = data.iconData
            when {
                // The image container is hidden only when both the image and the icon are absent;
                // if either one exists it stays visible.
                imageData == null && iconData == null -> {
                    imageContainer.hideView()
                }

                else -> imageContainer.showView()
            }

            val zImageData = ZImageData.create(data.imageData)
            leftImage.bindZImageVisibility(zImageData, null)

            // The image is sized from its data, with 72 as the fallback size resource for both
            // width and height.
            leftImage.applyImageSize(
                data.imageData,
                ResourceUtils.getDimensionPixelSize(R.dimen.size_72),
                ResourceUtils.getDimensionPixelSize(R.dimen.size_72)
            )

            val iconTextData = ZIconData.create(data.iconData)
            leftIcon.bindIconFontData(iconTextData)
            if (data.iconData != null) {
                // A missing icon size keeps the current text size.
                data.iconData?.size?.let { leftIcon.setTextSize(it.toFloat()) }
                leftIcon.background = ResourceUtils.getDrawable(R.drawable.circle_bg)
                // The tint falls back to white when the context is null or leftIconBgColor does
                // not resolve to a color.
                leftIcon.backgroundTintList = ColorStateList.valueOf(
                    context?.resolveColorData(data.leftIconBgColor)
                        ?: ResourceUtils.getColor(R.color.sushi_white)
                )
            } else {
                // The background is cleared so a recycled view does not keep an earlier item's
                // tinted circle.
                leftIcon.background = null
                leftIcon.hideView()
            }

            title.bindMarkdownTextDefaults(
                ZTextData.create(
                    35,
                    data.titleData,
                    defaultTextColor = R.color.sushi_black
                )
            )
            subtitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    23,
                    data.subtitleData,
                    defaultTextColor = R.color.sushi_grey_700
                )
            )
            rightLottie.loadLottieAnimation(data.rightLottie)
            rightButton.setData(data.rightButton)
            // The listener is set again on every bind, so a click always reports the data
            // currently shown.
            rightButton.setOnClickListener { clickListener?.onDataClick(data) }
            rightButton.compoundDrawablePadding =
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            // Both margins are reset to 0 first; the corner-radius blocks below then raise an edge
            // to 1dp only when a radius is given.
            midContainer.setMarginsDefaults(
                top = R.dimen.dimen_0,
                bottom = R.dimen.dimen_0
            )

            // First four entries are the top corners, last four the bottom corners
            var radiusArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

            // The top radius fills indices 0 to 3, which are the x and y radii of the top-left and
            // top-right corners.
            data.topCornerRadius?.let {
                midContainer.setMarginsDefaults(
                    top = R.dimen.dimen_1dp
                )
                val radius = ResourceUtils.getDimensionPixelOffset(it).toFloat()
                for (i in 0..3) {
                    radiusArray[i] = radius
                }
            }

            data.bottomCornerRadius?.let {
                midContainer.setMarginsDefaults(
                    bottom = R.dimen.dimen_1dp
                )
                val radius = ResourceUtils.getDimensionPixelOffset(it).toFloat()
                // For i = 0..3, the index 8 - i - 1 gives 7, 6, 5 and 4, so the bottom radius
                // fills the second half of the array.
                for (i in 0..3) {
                    radiusArray[8 - i - 1] = radius
                }
            }

            // With no bgColor the drawable is null, radiusArray goes unused and the background is
            // cleared.
            val drawable =
                data.bgColor?.getLinearGradientColorDrawable(context)
            drawable?.cornerRadii = radiusArray
            midContainer.background = drawable
        }
    }

    /**
     * Mirrors setBottomContainer for the upper strip: only the upper corners are rounded, and the
     * 1dp margin goes on the top edge.
     */
    private fun setTopContainer(container: BulkOrderRiderItemContainer?) {
        binding.apply {
            // Shown first so a recycled view that was hidden for an earlier item appears again
            // when a container is present.
            topContainer.showView()
            topDivider.showView()
            when (container) {
                null -> {
                    topContainer.hideView()
                    topDivider.hideView()
                }

                else -> {
                    topContainerLeftLottie.loadLottieAnimation(container.leftLottie)
                    topContainerTitle.bindMarkdownTextDefaults(
                        ZTextData.create(
                            34,
                            container.titleData,
                            defaultTextColor = R.color.sushi_blue_500
                        )
                    )
                    val drawable = container.bgColor?.getLinearGradientColorDrawable(context)
                    val radius = container.cornerRadius ?: R.dimen.dimen_0
                    val radiusF = ResourceUtils.getDimensionPixelOffset(radius).toFloat()
                    // Only the top corners are rounded
                    drawable?.cornerRadii = floatArrayOf(
                        radiusF,
                        radiusF,
                        radiusF,
                        radiusF,
                        0f,
                        0f,
                        0f,
                        0f
                    )
                    topContainer.background = drawable
                    // Example: cornerRadius null gives a 0 top margin and square corners; a
                    // non-null id gives rounded upper corners and a 1dp top margin.
                    if (container.cornerRadius == null) {
                        topContainer.setMarginsDefaults(
                            top = R.dimen.dimen_0,
                        )
                    } else {
                        topContainer.setMarginsDefaults(
                            top = R.dimen.dimen_1dp,
                        )
                    }

                }
            }
        }
    }

    override fun setData(data: TitleSubtitleContainerType63Data?) {
        // Null data leaves the view as it was, without clearing its earlier content.
        data ?: return
        // A missing elevation is reset to 0 so a recycled view does not keep an earlier item's
        // shadow.
        elevation = data.elevation ?: INITIAL_VALUE.toFloat()
        setTopContainer(data.topContainer)
        setMidData(data)
        setBottomContainer(data.bottomContainer)
    }

    companion object {
        private const val INITIAL_VALUE = 0

        /**
         * A null URL hides the view. Otherwise the view is shown, its view animation is cleared
         * and the Lottie file is loaded from the URL and played in an endless loop.
         */
        private fun LottieAnimationView.loadLottieAnimation(url : String?){
            when(url){
                null -> hideView()

                else -> {
                    showView()
                    clearAnimation()
                    setAnimationFromUrl(url)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }

        }
    }
}
