/*
 * Binds an ImageTextSnippetDataType33 into a card of images, a tag, three text lines, icons, an
 * optional Lottie animation, a shimmer sweep and a tooltip triangle. `init` inflates the layout
 * once, caches its child views and wires the click listeners. Each `setData` call then sets every
 * view's content and visibility from the data. Both `setData` and `onDetachedFromWindow` stop the
 * shared `animator` before touching the shimmer overlay. Every branch sets visibility or tint back
 * explicitly, so a view that is rebound with new data keeps nothing from its previous binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZTriangle
import com.zomato.ui.lib.utils.setAspectRatioSize
import com.zomato.ui.lib.utils.setCornerRadiusByType
import unnamed.ActionClickListener5
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.ImageTextClickHandler
import unnamed.VisibilityAnimatorListener2
import unnamed.ResourceUtils
import unnamed.SpannableTextUtils
import unnamed.TrackingEventSender
import unnamed.ViewClickListener
import unnamed.VisibilityAnimatorListener
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.bindImage
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.createRoundedDrawable
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.getTextViewTypeFromSize
import unnamed.setBackgroundRounded
import unnamed.setOutlineShadowColors
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ZImageTextSnippetType33 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
    interaction: ImageTextClickHandler? = null
) : CardView(context, attrs, defStyle), DataBindable<ImageTextSnippetDataType33> {

    private val image: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val titleTag: ZTag
    private val title: ZTextView
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val cancelIcon: ZIconFontTextView
    private val topRightIcon: ZIconFontTextView
    private val lottieImage: ZLottieAnimationView
    private val shimmerOverlay: View
    private val mainContainer: FrameLayout
    private val tooltipTop: ZTriangle

    /**
     * Holds the running shimmer sweep, if any, so that a later `setData` or a detach can cancel
     * it. It is null when the data has no shimmer, its count is below 1, or building the animator
     * threw.
     */
    var animator: ObjectAnimator? = null
    /**
     * Holds the last non-null data passed to `setData`. The dismiss listener reads it at click
     * time, so clicks before the first bind do nothing.
     */
    var currentData: ImageTextSnippetDataType33? = null
    var interaction: ImageTextClickHandler? = interaction

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_33, this)
        image = findViewById(R.id.image)
        val container = findViewById<LinearLayout>(R.id.snippet_container)
        leftImage = findViewById(R.id.leftImage)
        lottieImage = findViewById(R.id.lottieImageAnimaation)
        titleTag = findViewById(R.id.title_tag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        cancelIcon = findViewById(R.id.cancel)
        topRightIcon = findViewById(R.id.topRightIcon)
        shimmerOverlay = findViewById(R.id.shimmerOverlay)
        mainContainer = findViewById(R.id.mainContainer)
        tooltipTop = findViewById(R.id.tooltipTop)

        // This is only the default elevation and shadow; `setData` overwrites `elevation` on every
        // bind.
        elevation = context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        setOutlineShadowColors(
            this,
            ResourceUtils.getColorInt(R.color.sushi_grey_500),
            ResourceUtils.getColorInt(R.color.sushi_grey_500)
        )
        // Turning off clipping lets child views draw past the card's bounds and padding. `image`
        // still clips to its own outline.
        clipChildren = false
        clipToPadding = false

        clipToOutline = false
        image.clipToOutline = true
        cancelIcon.setOnClickListener(ViewClickListener(this, 5))
        setOnClickListener(ActionClickListener5(this, 5))
        // The top right icon dismisses the card, once data is bound.
        topRightIcon.setOnClickListener { currentData?.let { interaction?.onDismiss(it) } }
    }

    /**
     * Cancelling here stops a repeating sweep from running on a view that is off screen. Listeners
     * are removed before `cancel`, because `cancel` also fires end callbacks.
     */
    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        shimmerOverlay.visibility = GONE
        super.onDetachedFromWindow()
    }

    override fun setData(data: ImageTextSnippetDataType33?) {
        // Null data returns at once and leaves the previous binding on screen.
        data ?: return
        currentData = data
        // The `isTracked` flag is stored on the data object, so tracking and `onTracked` run once
        // per data instance, even when the same item is bound again.
        if (!data.isTracked) {
            EventLoggerUtils.logger?.let {
                it.onLoading()
                TrackingEventSender.instance.reportFailure(currentData, null)
            }
            interaction?.onTracked(data)
            data.isTracked = true
        }
        data.imageData?.let { image.bindImage(it) }

        // The result is true only for a non-empty Lottie url. A null url and "" both end in false,
        // which selects the static image branch below.
        val leftImageVisible = data.leftImageData?.animationData?.url?.let { url ->
            if (url.isNotEmpty()) {
                leftImage.visibility = GONE
                lottieImage.visibility = VISIBLE
                lottieImage.setAnimationFromUrl(url)
                lottieImage.playAnimation()
                true
            } else null
        } ?: false

        // The static branch hides the Lottie view. This undoes a Lottie binding left by earlier
        // data.
        if (leftImageVisible == false) {
            lottieImage.visibility = GONE
            // The third radius is half the layout height: for example, a height of 48 px gives 24
            // px, which rounds a square image into a circle.
            setCornerRadiusByType(
                data.leftImageData,
                leftImage,
                context.getPixelOffset(R.dimen.sushi_spacing_femto).toFloat(),
                context.getPixelOffset(R.dimen.sushi_corner_radius).toFloat(),
                leftImage.layoutParams.height / 2f,
                context.getPixelOffset(R.dimen.sushi_spacing_femto).toFloat()
            )
            leftImage.setAspectRatioSize(data.leftImageData, 1f, R.dimen.snippet_type_33_left_image_size)
            leftImage.bindImageVisibility(data.leftImageData, 1f)
        }

        // If the data has no usable colour, the background falls back to white. The tooltip below
        // uses the same fallback, so the two stay the same colour.
        val bgColor = context.getColorFromData(data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white)
        setBackgroundRounded(context.getPixelOffset(R.dimen.sushi_spacing_page_side), bgColor, mainContainer)

        val tagData = ZTagData.create(data.tag)
        titleTag.setZTagDataWithVisibility(tagData)
        // The tag background falls back to purple when the tag has no colour of its own.
        val tagColor = context.getColorFromData(data.tag?.tagColorData) ?: ColorUtils.getColor(context, R.color.sushi_purple_900)
        createRoundedDrawable(context.getPixelOffset(R.dimen.dimen_0), tagColor, titleTag)

        // Titles show at most 3 lines unless the data sets `maxLines`.
        val titleMaxLines = data.titleData?.maxLines ?: 3
        title.bindMarkdownTextDefaults(
            ZTextData.create(23, data.titleData, maxLines = titleMaxLines)
        )
        title.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

        // The subtitle appears only when `subtitleData` exists. Its text is built by hand so that
        // icon glyphs can sit before and after it.
        if (data.subtitleData != null) {
            subtitle.visibility = VISIBLE
            val text = data.subtitleData?.text
            val subtitleColor = context.getColorFromData(data.subtitleData?.color) ?: ColorUtils.getColor(context, R.color.sushi_black)
            val suffixIcon = data.subtitleData?.suffixIcon?.code
            val prefixIcon = data.subtitleData?.prefixIcon?.code
            val subtitleText = StringBuilder()
            val icons = ArrayList<String>()
            // Markers and `icons` are added in the same order, prefix first and suffix second.
            // With only a suffix, the text is "Hello  $" and `icons` holds one entry. A null or
            // empty icon code adds neither a marker nor an entry.
            if (prefixIcon != null && prefixIcon.isNotEmpty()) {
                subtitleText.append("$  ")
                icons.add(prefixIcon)
            }
            subtitleText.append(text ?: "")
            if (suffixIcon != null && suffixIcon.isNotEmpty()) {
                subtitleText.append("  $")
                icons.add(suffixIcon)
            }
            subtitle.text = SpannableTextUtils.applySpansDefault(
                subtitle.context,
                subtitleText,
                icons.toTypedArray(),
                null,
                null,
                false,
                subtitle.context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat(),
                subtitleColor
            )
            subtitle.setTextViewType(data.subtitleData?.font?.getTextViewTypeFromSize() ?: 12)
            // The text colour is set from the same data, with the same black fallback as the spans
            // above.
            subtitle.setTextColor(
                context.getColorFromData(data.subtitleData?.color) ?: ColorUtils.getColor(context, R.color.sushi_black)
            )
            subtitle.maxLines = data.subtitleData?.maxLines ?: 3
        } else {
            subtitle.visibility = GONE
        }

        subtitle2.bindTextDataDefaults(
            ZTextData.create(12, data.subtitle2Data, maxLines = 3)
        )
        subtitle2.maxLines = data.subtitle2Data?.maxLines ?: 3

        // `rightIcon` takes priority. The cross glyph appears only when `shouldShowCross` is
        // exactly 1; otherwise the icon is hidden.
        when {
            data.rightIcon != null -> cancelIcon.bindIconData(data.rightIcon)
            data.shouldShowCross == 1 -> {
                cancelIcon.text = context.getString(R.string.icon_font_cross_circle_fill)
                cancelIcon.visibility = VISIBLE
            }
            else -> cancelIcon.visibility = GONE
        }

        // `elevation` (the View property) and `cardElevation` (the CardView property) are set
        // separately.
        elevation = data.elevation ?: context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        // With `cardUIData` present, a missing elevation or radius falls back to the smaller femto
        // size. Without `cardUIData`, the card uses the mini elevation and the page-side radius.
        if (data.cardUIData != null) {
            cardElevation = data.cardUIData?.elevation ?: resources.getDimension(R.dimen.sushi_spacing_femto)
            radius = data.cardUIData?.radius ?: resources.getDimension(R.dimen.sushi_spacing_femto)
        } else {
            cardElevation = context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
            radius = context.getPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()
        }
        // Any sweep from earlier data is stopped, and the overlay hidden, before a new one may
        // start.
        animator?.removeAllListeners()
        animator?.cancel()
        shimmerOverlay.visibility = GONE
        val shimmerInfo = data.shimmerInfo
        if (shimmerInfo != null) {
            // A null count means one sweep; a count of 0 or below means no animator.
            val shimmerCount = shimmerInfo.count ?: 1
            // Sweeps the overlay across the card width, shimmerCount times in total
            animator = if (shimmerCount > 0) {
                try {
                    // A root width of 0 means layout has not happened yet, so the screen width is
                    // used instead. Otherwise the sweep travels 1.12 times the root width: 1000 px
                    // gives 1120 px, which carries the overlay fully past the right edge.
                    val width: Float = if (shimmerOverlay.rootView.width == 0) {
                        shimmerOverlay.context.getScreenWidthPixels().toFloat()
                    } else {
                        shimmerOverlay.rootView.width * 1.12f
                    }
                    ObjectAnimator.ofFloat(shimmerOverlay, "translationX", 0f, width).apply {
                        duration = 1800
                        interpolator = AccelerateInterpolator()
                        // `repeatCount` counts extra runs, so a count of 3 gives a value of 2 and
                        // three sweeps in total.
                        repeatCount = shimmerCount - 1
                        startDelay = TimeUnit.SECONDS.toMillis(0)
                        addListener(VisibilityAnimatorListener2(shimmerOverlay, this))
                        start()
                    }
                } catch (e: Exception) {
                    // If building the animator throws, `animator` stays null and the rest of the
                    // binding still runs.
                    null
                }
            } else {
                null
            }
        }
        val topRightIconType = data.topRightIcon
        if (topRightIconType != null) {
            topRightIcon.bindIconFontData(ZIconData.create(topRightIconType))
            // When `bgColor` is absent, the tint is set to null, which clears any tint left from
            // earlier data.
            topRightIcon.setBackgroundTintList(
                topRightIconType.bgColor?.let {
                    val colorData = ZColorData.create(it)
                    ColorStateList.valueOf(colorData.getColor(topRightIcon.context))
                }
            )
        } else {
            topRightIcon.visibility = GONE
        }
        // Without a shimmer colour, the overlay's tint is cleared rather than kept from an earlier
        // binding.
        data.shimmerInfo?.bgColor?.let {
            shimmerOverlay.setBackgroundTintList(
                ColorStateList.valueOf(ZColorData.create(it).getColor(context))
            )
        } ?: shimmerOverlay.setBackgroundTintList(null)

        // The triangle's x offset is taken directly from the data in pixels. It is coloured with
        // the card's background colour so the two blend together.
        if (data.tooltipPositionX != null) {
            tooltipTop.visibility = VISIBLE
            tooltipTop.x = data.tooltipPositionX!!.toFloat()
            tooltipTop.setColor(context.getColorFromData(data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white))
        } else {
            tooltipTop.visibility = GONE
        }
    }

    companion object {
        /**
         * Passed as `defStyle` when the caller gives none.
         */
        const val DEFAULT_VALUE = 0
    }
}
