/*
 * Binds timeline snippet data onto an inflated ConstraintLayout row: a vertical container of tag,
 * text and button children, an icon container holding either a Lottie animation or a rounded
 * image, and top and bottom connecting-link views. bindTimeline is the main path: it rebuilds the
 * container from the timeline items, sizes the icon container, picks animation, static image or
 * neither, then draws the links with drawables from createLinkDrawable sized by applyLinkDrawable.
 * bindTimeline reads Timeline.width, so running equalizeTimelineWidths over the list first gives
 * every row's icon container the same width. No state is held; every view is looked up by id on
 * each call.
 */
package unnamed

import androidx.core.graphics.drawable.DrawableCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Timeline
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1
import com.zomato.ui.lib.utils.getCornerRadiusForType
import com.zomato.ui.lib.utils.setImageContainerBorder

object TimelineBinder {

    /**
     * Changes the layout only when the icon container and both link views are found; if any is
     * missing, no constraint is touched. The edits are made to the existing layout params in
     * place.
     */
    @JvmStatic
    fun setupLinkConstraints(context: Context, inflated: ConstraintLayout) {
        val iconContainer = inflated.findViewById<FrameLayout>(R.id.icon_container)
        val bottomLink = inflated.findViewById<View>(R.id.bottom_connecting_link)
        val topLink = inflated.findViewById<View>(R.id.top_connecting_link)

        iconContainer?.let { ic ->
            bottomLink?.let { bl ->
                topLink?.let { tl ->
                    val container = inflated.findViewById<LinearLayout>(R.id.container)
                    (container.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // Both vertical edges of the container are tied to the icon container, so
                        // the text column is laid out against the icon's vertical bounds instead
                        // of its own.
                        topToTop = ic.id
                        bottomToBottom = ic.id
                    }
                    (ic.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // topToTop must be cleared before topToBottom is set, otherwise the icon
                        // container keeps two competing top constraints.
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = tl.id
                    }
                    (bl.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // The bottom link gets a fixed height here, while applyLinkDrawable later
                        // sets link heights to 0.
                        height = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    }
                }
            }
        }
    }

    /**
     * Runs in two passes: the first finds the widest value with a floor of 50, counting null
     * widths as 0, and the second writes that value to every timeline. Example: widths [null, 40,
     * 72] all become 72; [null, 30] both become 50. A null list does nothing. The values are in
     * dp, since bindTimeline passes them through dpToPxSystem.
     */
    @JvmStatic
    fun equalizeTimelineWidths(timelines: List<Timeline>?) {
        var maxWidth = 50
        timelines?.forEach { maxWidth = maxOf(it.width ?: 0, maxWidth) }
        timelines?.forEach { it.width = maxWidth }
    }

    /**
     * Only the exact, case-sensitive type "dash" selects the dashed drawable resource; any other
     * type gives a plain rectangle. Either way the drawable is tinted with the link's color, and
     * each call builds a new drawable.
     */
    @JvmStatic
    fun createLinkDrawable(context: Context, connectingLink: ConnectingLink): Drawable {
        val drawable = if (connectingLink.type.equals("dash", false)) {
            context.resources.getDrawable(R.drawable.timeline_line_dashed)!!
        } else {
            GradientDrawable().apply { shape = GradientDrawable.RECTANGLE }
        }
        val colorData = ZColorData.create(connectingLink.color)
        DrawableCompat.setTint(drawable, colorData.getColor(context))
        return drawable
    }

    /**
     * Sets the link view's background and width. The width is link.width in dp, or
     * sushi_spacing_mini when absent. Height 0 is the ConstraintLayout match-constraint size, so
     * the link stretches between whatever its vertical constraints attach it to.
     */
    @JvmStatic
    fun applyLinkDrawable(context: Context, view: View, drawable: Drawable, link: ConnectingLink) {
        view.background = drawable
        view.layoutParams.apply {
            width = link.width?.dpToPxSystem() ?: context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            height = 0
        }
    }

    /**
     * Shows overlayView and view only when both data and its overlayIcon are non-null. In every
     * other case both views are set to GONE, and a null view is skipped.
     */
    @JvmStatic
    fun bindOverlayIcon(overlayView: ZIconFontTextView, data: ImageData?, view: View?) {
        data?.let {
            // The radius comes from the image's type, so the gradient's corners follow the image's
            // rounding.
            val cornerRadius = getCornerRadiusForType(overlayView, it.type, null)
            it.overlayIcon?.let { icon ->
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.BR_TL,
                    intArrayOf(
                        overlayView.resources.getColor(R.color.color_black_alpha_sixty),
                        overlayView.resources.getColor(R.color.color_transparent)
                    )
                ).apply {
                    this.shape = GradientDrawable.RECTANGLE
                    this.cornerRadius = cornerRadius
                }
                overlayView.visibility = View.VISIBLE
                overlayView.bindIconData(icon)
                view?.visibility = View.VISIBLE
                view?.background = gradient
            } ?: run {
                overlayView.visibility = View.GONE
                view?.visibility = View.GONE
            }
        } ?: run {
            overlayView.visibility = View.GONE
            view?.visibility = View.GONE
        }
    }

    /**
     * showTopLink acts as a flag, where any nonzero value allows the top link. defaultSize is a
     * pixel fallback for the icon container width and the animation size, and fallbackSize is the
     * pixel fallback for the static image size. The layout must contain R.id.container, because it
     * is dereferenced without a null check.
     */
    @JvmStatic
    fun bindTimeline(
            context: Context,
            timeline: Timeline?,
            inflated: ConstraintLayout,
            showTopLink: Int,
            hideBottomLink: Boolean,
            interaction: TimelineType1.Interaction?,
            defaultSize: Int,
            fallbackSize: Int
    ) {
        val container = inflated.findViewById<LinearLayout>(R.id.container)

        // A null timeline, or null or empty items, hides the container instead of building
        // children.
        timeline?.items?.takeIf { it.isNotEmpty() }?.let { items ->
            container.visibility = View.VISIBLE
            // Old children are removed first, so rebinding the same inflated layout does not stack
            // a second copy of the items.
            container.removeAllViews()

            // The when has no else branch, so any item that is not TagData, TextData or ButtonData
            // adds nothing.
            items.forEachIndexed { index, timelineItem ->
                when (val item = timelineItem.item) {
                    is TagData -> {
                        // Builds a padded pill. Its fill comes from tagColorData, or white when
                        // that has no color, and its border comes from borderColor, or
                        // sushi_green_500.
                        val tagTv = ZTextView(context).apply {
                            visibility = View.VISIBLE
                            val cornerRadius = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro).toFloat()
                            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                            val verticalPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                            val bgColor = context.getColorFromData(item.tagColorData)
                                ?: resources.getColor(R.color.sushi_white)
                            val borderColor = context.getColorFromData(item.borderColor)
                                ?: resources.getColor(R.color.sushi_green_500)
                            val borderWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)

                            setShapeBackgroundDefault(this, bgColor, cornerRadius, borderColor, borderWidth)
                            bindTextDataDefaults(this, ZTextData.create(35, item.tagText))
                            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                            gravity = Gravity.TOP
                            // -2 is WRAP_CONTENT for both dimensions; the margins space
                            // consecutive tags apart.
                            layoutParams = LinearLayout.LayoutParams(-2, -2).apply {
                                marginEnd = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                                bottomMargin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                            }
                        }
                        container.addView(tagTv)
                    }

                    is TextData -> {
                        val isFirst = index == 0
                        val isLast = index == items.size - 1
                        val hasLink = timeline?.connectingLink != null
                        val isCollapsed = timeline?.isCollapsed() == true

                        // The larger spacing goes only to the last of two or more items when a
                        // link exists and the timeline is expanded. Example: three items with a
                        // link, not collapsed, means index 2 gets sushi_spacing_loose and indices
                        // 0 and 1 get nano. A single item is both first and last, so it always
                        // gets nano. The value is applied as bottom padding.
                        val bottomMargin = if (isLast && !isFirst && hasLink && !isCollapsed) {
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                        } else {
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                        }

                        val textTv = ZTextView(context).apply {
                            setPadding(0, 0, 0, bottomMargin)
                            gravity = Gravity.TOP
                            if (item.prefixIcon == null && item.suffixIcon == null) {
                                bindTextDataDefaults(
                                    this,
                                    ZTextData.create(14, item, colorId = R.color.sushi_black)
                                )
                            } else {
                                bindTextDataDefaults(
                                    this,
                                    ZTextData.create(14, item, colorId = R.color.sushi_black)
                                )
                            }
                        }
                        container.addView(textTv)
                    }

                    is ButtonData -> {
                        // The button is added before its size is set, because addView gives it the
                        // container's LinearLayout params; before that, layoutParams would be
                        // null.
                        ZButton(context).apply {
                            container.addView(this)
                            layoutParams.width = -2
                            layoutParams.height = -2
                            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                topMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                            }
                            setButtonData(item, R.dimen.dimen_0)
                            // A null interaction makes clicks do nothing.
                            setOnClickListener { interaction?.onButtonAction(item) }
                        }
                    }
                }
            }
        } ?: run { container.visibility = View.GONE }

        val iconContainer = inflated.findViewById<FrameLayout>(R.id.icon_container)
        val animationView = inflated.findViewById<ZLottieAnimationView>(R.id.animation_view)
        val icon = inflated.findViewById<ZRoundedImageView>(R.id.rounded_image_view)

        // timeline.width is in dp; without it the container takes defaultSize, which is already in
        // pixels.
        iconContainer?.layoutParams?.width = timeline?.width?.dpToPxSystem() ?: defaultSize

        timeline?.imageData?.let { imageData ->
            val defaultSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

            // An animation URL wins over a static image URL. When neither is present, both views
            // are hidden.
            when {
                !imageData.animationData?.url.isNullOrEmpty() -> {
                    animationView?.setAnimationFromUrl(nullToEmpty(imageData.animationData?.url))
                    animationView?.apply {
                        // Loops forever, and playback starts 200 ms later through a posted
                        // runnable.
                        repeatCount = LottieDrawable.INFINITE
                        postDelayed({ playAnimation() }, 200)
                    }
                    icon?.visibility = View.GONE
                    animationView?.visibility = View.VISIBLE
                    // The third and fourth arguments come from imageData.border: the width in dp
                    // and the first color. sushi_spacing_pico and sushi_grey_200 are the
                    // fallbacks.
                    animationView?.setOvalBackground(
                        context.resources.getColor(R.color.sushi_white),
                        context.resources.getDimensionPixelOffset(R.dimen.size_40).toFloat(),
                        imageData.border?.width?.toInt()?.dpToPxSystem()
                            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                        context.getColorFromData(imageData.border?.colors?.let { getItemOrNull(0, it) })
                            ?: context.resources.getColor(R.color.sushi_grey_200)
                    )
                    (animationView?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                        height = imageData.height?.dpToPxSystem() ?: defaultSize
                        width = imageData.width?.dpToPxSystem() ?: defaultSize
                    }
                    val p = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    animationView?.setPadding(p, p, p, p)
                }

                !imageData.url.isNullOrEmpty() -> {
                    icon?.bindImageVisibility(imageData, null)
                    // The first border color feeds both the first and the last argument, with
                    // white and sushi_grey_200 as their separate fallbacks.
                    icon?.setOvalBackground(
                        context.getColorFromData(imageData.border?.colors?.let { getItemOrNull(0, it) })
                            ?: context.resources.getColor(R.color.sushi_white),
                        context.resources.getDimensionPixelOffset(R.dimen.size_32).toFloat(),
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        context.getColorFromData(imageData.border?.colors?.let { getItemOrNull(0, it) })
                            ?: context.resources.getColor(R.color.sushi_grey_200)
                    )
                    // All four sides use the same inset: the border width in dp, or
                    // sushi_spacing_mini when there is no border width.
                    icon?.setPadding(
                        imageData.border?.width?.toInt()?.dpToPxSystem() ?: defaultSpacing,
                        imageData.border?.width?.toInt()?.dpToPxSystem() ?: defaultSpacing,
                        imageData.border?.width?.toInt()?.dpToPxSystem() ?: defaultSpacing,
                        imageData.border?.width?.toInt()?.dpToPxSystem() ?: defaultSpacing
                    )
                    (icon?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                        height = imageData.height?.dpToPxSystem() ?: fallbackSize
                        width = imageData.width?.dpToPxSystem() ?: fallbackSize
                    }
                    animationView?.visibility = View.GONE
                }

                else -> {
                    icon?.visibility = View.GONE
                    animationView?.visibility = View.GONE
                }
            }
        }

        val bottomLink = inflated.findViewById<View>(R.id.bottom_connecting_link)
        val topLink = inflated.findViewById<View>(R.id.top_connecting_link)
        val link = timeline?.connectingLink

        // Links are drawn only when there is a timeline with a connectingLink; otherwise both link
        // views are hidden.
        if (timeline != null && link != null) {
            // The top and the bottom link each get their own drawable instance, with the same
            // tint and shape.
            val linkDrawable = createLinkDrawable(context, link)

            if (!hideBottomLink) {
                bottomLink?.visibility = View.VISIBLE
                // bottomLink!! throws if the layout lacks bottom_connecting_link, so any layout
                // used with a link must contain that view.
                applyLinkDrawable(context, bottomLink!!, linkDrawable, link)
            } else {
                bottomLink?.visibility = View.GONE
            }

            // The top link is only drawn for collapsed timelines or single-item timelines
            val shouldShowTopLink = (timeline.isCollapsed() || timeline.items?.size == 1) && showTopLink != 0

            if (shouldShowTopLink) {
                topLink?.visibility = View.VISIBLE
                applyLinkDrawable(context, topLink!!, createLinkDrawable(context, link), link)
            }
        } else {
            bottomLink?.visibility = View.GONE
            topLink?.visibility = View.GONE
        }
    }

    /**
     * A null view does nothing, and a null data hides the view. Otherwise the view shows the
     * icon's code. A view that is already selected is made non-clickable and gets no listener; any
     * other view gets clickAction.
     */
    @JvmStatic
    fun bindIconFont(context: Context, data: IconData?, view: ZIconFontTextView?, clickAction: View.OnClickListener) {
        view?.apply {
            data?.let {
                visibility = View.VISIBLE
                text = it.code
                if (isSelected) {
                    isClickable = false
                } else {
                    setOnClickListener(clickAction)
                }
                setOvalBackground(
                    context.resources.getColor(R.color.sushi_white),
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto).toFloat(),
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    context.resources.getColor(R.color.sushi_grey_900)
                )
                // This return leaves bindIconFont itself, because the let and apply lambdas are
                // inline, so the GONE line below only runs when data is null.
                return
            }
            visibility = View.GONE
        }
    }

    /**
     * Resizes the image only when it sits in a ConstraintLayout. Missing dimensions fall back to
     * fallbackSize in pixels, and a null data hides the image.
     */
    @JvmStatic
    fun bindRoundedImage(fallbackSize: Int, image: ZRoundedImageView, data: ImageData?) {
        data?.let {
            image.visibility = View.VISIBLE
            val cornerRadius = getCornerRadiusForType(image, it.type, null)
            (image.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                height = it.height?.dpToPxSystem() ?: fallbackSize
                width = it.width?.dpToPxSystem() ?: fallbackSize
            }
            // The layout is requested after the params are changed in place, so the new size is
            // applied.
            image.requestLayout()
            image.setCornerRadius(cornerRadius)
            image.bindImage(it)
        } ?: run { image.visibility = View.GONE }
    }

    /**
     * view is the animation view and view1 the static image. width is the pixel fallback for both
     * dimensions of the animation view.
     */
    @JvmStatic
    fun bindMediaImage(
            context: Context,
            data: ImageData?,
            view: ZLottieAnimationView?,
            view1: ZRoundedImageView?,
            containerView: FrameLayout,
            width: Int
    ) {
        if (!data?.animationData?.url.isNullOrEmpty()) {
            view?.setAnimationFromUrl(nullToEmpty(data?.animationData?.url))
            view?.apply {
                // When repeat is false, repeatCount is set to 0. Otherwise the given count is
                // used, or an infinite loop when it is absent.
                repeatCount = if (data?.animationData?.repeat == false) 0 else {
                    data?.animationData?.repeatCount ?: LottieDrawable.INFINITE
                }
                // Playback starts 200 ms after the call, on the view's message queue.
                postDelayed({ playAnimation() }, 200)
            }
            view1?.visibility = View.GONE
            view?.visibility = View.VISIBLE
            view?.setOvalBackground(
                    context.resources.getColor(R.color.sushi_white),
                    context.resources.getDimensionPixelOffset(R.dimen.size_40).toFloat(),
                    data?.border?.width?.toInt()?.dpToPxSystem()
                            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    context.getColorFromData(data?.border?.colors?.let { getItemOrNull(0, it) })
                            ?: context.resources.getColor(R.color.sushi_grey_200)
            )
            (view?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                // Inside apply, the bare width resolves to the function parameter, because it
                // shadows the LayoutParams field; writing the field therefore needs this.width.
                height = data?.height?.dpToPxSystem() ?: width
                this.width = data?.width?.dpToPxSystem() ?: width
            }
            view?.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            )
            // In the animation case, the container also gets sushi_spacing_femto padding and a
            // rounded white background.
            containerView.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            )
            val itemBg = context.resources.getColor(R.color.sushi_white)
            setBackgroundRounded(
                    context.resources.getDimension(R.dimen.sushi_spacing_femto),
                    itemBg,
                    containerView
            )
        } else {
            if (!data?.url.isNullOrEmpty()) {
                // Without a static image view, the function returns here and leaves the animation
                // view's visibility unchanged.
                if (view1 == null) return
                view1.setImageContainerBorder(containerView, data, R.dimen.size_48)
                view?.visibility = View.GONE
            } else {
                // With no animation URL and no image URL, both media views are hidden.
                view1?.visibility = View.GONE
                view?.visibility = View.GONE
            }
        }
    }

    /**
     * Animates to an absolute angle over 300 ms rather than by a relative amount. Calling it twice
     * with the same flag therefore leaves the icon where it is, and true always ends at 180
     * degrees.
     */
    @JvmStatic
    fun rotateRightIcon(rightIconView: ZIconFontTextView, isRotated: Boolean) {
        val rotation = if (isRotated) 180 else 0
        rightIconView.animate().rotation(rotation.toFloat()).setDuration(300).start()
    }
}
