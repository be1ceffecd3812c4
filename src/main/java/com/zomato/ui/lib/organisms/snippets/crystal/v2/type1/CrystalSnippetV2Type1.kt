/*
 * Renders one crystal snippet. It inflates a fixed layout and caches its child views once at
 * construction, then redraws from a CrystalSnippetDataType1 on every setData call. setData goes
 * through the sections in a fixed order: bottom instruction strip, left image with optional text
 * and image overlays, title, subtitles, buttons, right icon, root click, tag, footer, background,
 * margins, rating and ripple. Most sections are either bound and shown or explicitly hidden or
 * cleared, so a reused view does not keep the previous item's content or listeners. Some state
 * outlives a single bind: titleLayoutListener, iconPadding, and the overlay views added to
 * containerView, which are found again by id.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.crystal.ImageTextTag
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.utils.clearBackground
import com.zomato.ui.lib.utils.getCornerRadiusForType
import com.zomato.ui.lib.utils.setImageContainerBorder
import com.zomato.ui.lib.utils.setImageViewSize
import com.zomato.ui.lib.utils.setRippleForeground
import unnamed.ButtonClickListener2
import unnamed.ColorUtils
import unnamed.CrystalBottomContainerProvider
import unnamed.CrystalSnippetInteraction
import unnamed.DataBindable
import unnamed.DebouncedClickListener
import unnamed.DispatchingClickListener
import unnamed.EllipsizeLayoutListener
import unnamed.EventLoggerUtils
import unnamed.ResourceUtils
import unnamed.SnippetClickListener28
import unnamed.SnippetClickListener34
import unnamed.TimelineBinder
import unnamed.TrackingEventSender
import com.zomato.ui.lib.utils.getCornerRadiusForType
import com.zomato.ui.lib.utils.setImageContainerBorder
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundFromColor
import unnamed.setBackgroundWithCornerRadii
import unnamed.setButtonAlignment
import unnamed.setMarginsFromResources
import unnamed.setMarginsIfChanged
import unnamed.setOvalBackground
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class CrystalSnippetV2Type1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType1> {

    /**
     * Kept so the next setData can detach it from the title before it may attach a new one;
     * without that, rebinding would stack ellipsize listeners on the same view.
     */
    private var titleLayoutListener: EllipsizeLayoutListener? = null

    /**
     * Root-layout click handler with a 300 ms debounce. The tooltip branch is taken only when
     * actionType matches "tooltip" exactly, case-sensitively; a null actionType falls through to
     * the else branch.
     */
    private class ActionClickListener(
        private val clickAction: ActionItemData,
        private val snippetView: CrystalSnippetV2Type1,
        private val snippetData: CrystalSnippetDataType1
    ) : DebouncedClickListener(300L) {

        override fun onDebouncedClick(view: View?) {
            // A null view skips everything, including tracking.
            if (view != null) {
                if (clickAction.actionType.equals("tooltip", false)) {
                    if ((clickAction.actionData as? TooltipActionData) != null) {
                        snippetView.interaction
                    }
                } else {
                    snippetView.interaction
                }
                // Tracking is sent for every non-null click unless the snippet data opts out,
                // whichever action branch ran.
                if (!snippetData.disableClickTracking()) {
                    TrackingEventSender.trackClick(snippetData)
                }
            }
        }
    }

    private val miniSpacing: Int =
        context.getPixelOffset(R.dimen.sushi_spacing_mini)
    private val baseSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    private val microSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    /**
     * Mutable: setData sets it to macroSpacing or femtoSpacing depending on whether the right icon
     * has a border, then applies it as the icon's padding.
     */
    private var iconPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val femtoSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val iconTextSize = resources.getDimension(R.dimen.size_5)
    private val macroSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    /**
     * Fixed square size used for the right icon only when that icon has a border.
     */
    private val iconSize = resources.getDimensionPixelSize(R.dimen.size_38)
    /**
     * Default left-image size in pixels, the fallback when the data gives no width or height for
     * the overlays, and the base for the border-adjusted corner radius.
     */
    private val imageSize: Int =
        resources.getDimensionPixelSize(R.dimen.size_48)
    /**
     * Assigned before the null check in setData, so it can hold null while the views still show
     * the previous item.
     */
    internal var data: CrystalSnippetDataType1? = null
    private val image: ZRoundedImageView
    private val overlayIcon: ZIconFontTextView
    private val containerView: ConstraintLayout
    private val subtitle1Tag: ZTag
    private val overlayText: ZTextView
    private val title: ZTextView
    private val subtitle1Container: ConstraintLayout
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val bottomButton: ZButton
    private val rightButton: ZButton
    private val rightIcon: ZIconFontTextView
    private val rootLayout: ConstraintLayout
    private val imageTextTag: ImageTextTag
    private val footerData: ZTextView
    private val llContainer: LinearLayout
    private val ratingSnippet: RatingSnippetItem
    private val imageGradient: View
    private val instructionsContainer: LinearLayout
    private val rightGradient: View
    private val scrollView: HorizontalScrollView
    private val rightButton1: ZButton
    private val leftTopImage: ZRoundedImageView

    val interaction: CrystalSnippetInteraction?
        get() = null

    /**
     * The gradient colors are resolved before inflation because they do not depend on the inflated
     * views.
     */
    init {
        val startColor: Int = ResourceUtils.getColor(R.color.sushi_white)
        val endColor: Int = ResourceUtils.getColor(R.color.color_transparent)
        View.inflate(context, R.layout.layout_crystal_snippet_v2_type_1, this)
        image = this.findViewById(com.razorpay.R.id.image)
        overlayIcon = this.findViewById(R.id.overlay_icon)
        containerView = this.findViewById(R.id.containerView)
        // Inside the constructor the view has no parent yet, so rootView is this view and the
        // lookup searches the freshly inflated layout like the other lookups.
        subtitle1Tag = this.rootView.findViewById(R.id.subtitle1_tag)
        overlayText = this.findViewById(R.id.overlay_text)
        title = this.findViewById(com.razorpay.R.id.title)
        subtitle1Container = this.findViewById(R.id.subtitle1_container)
        subtitle1 = this.findViewById(R.id.subtitle1)
        subtitle2 = this.findViewById(R.id.subtitle2)
        subtitle3 = this.findViewById(R.id.subtitle3)
        bottomButton = this.findViewById(R.id.bottom_button)
        rightButton = this.findViewById(R.id.right_button)
        rightIcon = this.findViewById(com.razorpay.R.id.right_icon)
        rootLayout = this.findViewById(R.id.root)
        imageTextTag = this.findViewById(R.id.image_text_tag)
        footerData = this.findViewById(R.id.footer_data)
        llContainer = this.findViewById(R.id.ll_container)
        ratingSnippet = this.findViewById(R.id.ratingSnippet)
        imageGradient = this.findViewById(R.id.image_gradient)
        instructionsContainer = this.findViewById(R.id.instructions_container)
        rightGradient = this.findViewById(R.id.right_gradient)
        scrollView = this.findViewById(R.id.scroll_view)
        rightButton1 = this.findViewById(R.id.right_button_1)
        leftTopImage = findViewById(R.id.left_top_image)
        // RIGHT_LEFT puts the start color, white, at the right edge and fades to transparent
        // towards the left, over the right end of the horizontal instruction strip.
        this.rightGradient.background = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(startColor, endColor)
        )
        // This listener is attached once at construction, not per bind, so setData only rebinds
        // rightButton1's button data.
        val s = CrystalBottomContainerProvider(this)
        setTrackedClickListenerLazy(DispatchingClickListener(2, this), rightButton1, s)

    }

    override fun setData(data: CrystalSnippetDataType1?) {
        this.data = data
        if (data == null) return
        // The border width is converted to pixels and doubled to cover both sides, with 0 when
        // there is no left image or border. For example, a border that converts to 3 px gives 6,
        // so a 144 px image leaves 138 px and a default corner radius of 69.
        val borderWidth = data.leftImage?.border?.width?.dpToPxSystem()?.times(2) ?: 0
        val imageSizeWithoutBorder = imageSize - borderWidth
        leftTopImage.setImageViewSize(data.topLeftImageData, R.dimen.size_48, R.dimen.size_48)
        leftTopImage.bindImageVisibility(data.topLeftImageData, null)
        TimelineBinder.bindOverlayIcon(overlayIcon, data.leftImage, imageGradient)
        // Cleared first so that rebinding replaces the strip's children instead of appending to
        // them.
        instructionsContainer.removeAllViews()
        val container = this.data?.bottomContainer?.items
        // A null or empty item list hides the scroll view, the strip and its fade gradient
        // together.
        if (container.isNullOrEmpty()) {
            scrollView.visibility = View.GONE
            instructionsContainer.visibility = View.GONE
            rightGradient.visibility = View.GONE
        } else {
            rightButton1.setData(this.data?.bottomContainer?.buttonData)
            scrollView.visibility = View.VISIBLE
            instructionsContainer.visibility = View.VISIBLE
            rightGradient.visibility = View.VISIBLE
            // Each item adds two children: an icon and then a 12-style markdown text with mini
            // spacing on both sides. Three items therefore produce six children, in alternating
            // order.
            this.data?.bottomContainer?.items?.forEach {
                instructionsContainer.addView(ZIconFontTextView(instructionsContainer.context).apply {
                    bindIconData(it.iconData)
                })
                val textView = ZTextView(instructionsContainer.context)
                textView.bindMarkdownTextDefaults(
                    ZTextData.Companion.create(
                        12,
                        it.title,
                        defaultTextColor = R.color.sushi_grey_700
                    )
                )
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = miniSpacing
                layoutParams.marginEnd = miniSpacing
                textView.layoutParams = layoutParams
                instructionsContainer.addView(textView)
            }
        }

        data.leftImage?.run {
            containerView.visibility = View.VISIBLE
            // Without a click action the listener is removed, so a recycled view does not keep the
            // last item's image click.
            clickAction?.let {
                image.setOnClickListener(SnippetClickListener34(0, this@CrystalSnippetV2Type1, data))
            } ?: run {
                image.setOnClickListener(null)
            }
            // The fallback radius is half the border-adjusted size, which makes a round image when
            // the type asks for it.
            val leftImageCornerRadius =
                getCornerRadiusForType(image, type, imageSizeWithoutBorder / 2f)
            setImageContainerBorder(
                image, containerView, data.leftImage, R.dimen.size_48
            )
            // Inside leftImage.run, overlayText resolves to the image data's own overlay text. The
            // caption view is therefore reached through the qualified this, and this@run is the
            // text data.
            overlayText?.run {
                this@CrystalSnippetV2Type1.overlayText.visibility = View.VISIBLE
                this@CrystalSnippetV2Type1.overlayText.bindTextDataDefaults(
                    ZTextData.Companion.create(
                        21,
                        this@run,
                        defaultTextColor = R.color.sushi_white
                    )
                )
                // In the standard top-left, top-right, bottom-right, bottom-left pair order, the
                // top corners stay square and the bottom corners take the image radius, so the
                // caption follows the image's rounded bottom edge.
                this@CrystalSnippetV2Type1.overlayText.setBackgroundWithCornerRadii(
                    resources.getColor(R.color.color_black_alpha_forty_four),
                    floatArrayOf(
                        0f, 0f, 0f, 0f, leftImageCornerRadius, leftImageCornerRadius,
                        leftImageCornerRadius, leftImageCornerRadius
                    )
                )
            } ?: run {
                this@CrystalSnippetV2Type1.overlayText.visibility = View.GONE
            }
            val textOverlayData = data.textOverlayImage
            val imageOverlayData = data.overlayImage
            // Data sizes are in dp and scaled by the system density, then truncated. For example,
            // 56 at density 2.75 gives 154 px. A missing width or height stays null, and imageSize
            // is used instead.
            val imageWidth = (data.leftImage?.width?.times(Resources.getSystem().displayMetrics.density))?.toInt()
            val imageHeight = (data.leftImage?.height?.times(Resources.getSystem().displayMetrics.density))?.toInt()
            // An overlay left from an earlier bind is found by id and reused; only a newly created
            // one is added, so views do not stack up on rebinds.
            var textOverlay = containerView.findViewById<View?>(R.id.textLayout)
            val isNewTextOverlay = textOverlay == null
            if (textOverlay == null) {
                textOverlay = ZTextView(context)
            }
            // The elvis branch runs when textOverlayData is null and also when its overlayText is
            // null, because let then returns null. Either way, the image is shown again and the
            // text overlay is removed.
            textOverlayData?.run {
                overlayText?.let { overlayTextData ->
                    image.visibility = View.INVISIBLE
                    (textOverlay as ZTextView).run {
                        // The id must be set before the constraint set refers to R.id.textLayout.
                        id = R.id.textLayout
                        bindMarkdownTextDefaults(
                            ZTextData.Companion.create(25, overlayTextData)
                        )
                        this.gravity = Gravity.CENTER
                    }
                    // The overlay gets the data's background color or gradient with a size_68
                    // corner radius.
                    textOverlay.setBackgroundFromColor(bgColor, gradient, resources.getDimension(R.dimen.size_68))
                    if (isNewTextOverlay) {
                        containerView.addView(
                            textOverlay,
                            FrameLayout.LayoutParams(imageWidth ?: imageSize, imageHeight ?: imageSize)
                        )
                    }
                    // Pin the text overlay to the top-start corner of the left image
                    val constraintSet = ConstraintSet()
                    // The set is cloned after the view has been added, so it includes the overlay
                    // and keeps the container's other constraints when it is applied.
                    constraintSet.clone(containerView)
                    constraintSet.connect(
                        R.id.textLayout, ConstraintSet.TOP, image.id, ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        R.id.textLayout, ConstraintSet.START, image.id, ConstraintSet.START
                    )
                    constraintSet.applyTo(containerView)
                }
            } ?: run {
                image.visibility = View.VISIBLE
                containerView.removeView(textOverlay)
            }
            var imageOverlay =
                containerView.findViewById<View?>(R.id.overlay_image)
            val isNewImageOverlay = imageOverlay == null
            if (imageOverlay == null) {
                imageOverlay = ZRoundedImageView(context)
            }
            // Same reuse-by-id and pinning steps as the text overlay. The aspect ratio defaults to
            // 1, and a missing overlay image removes the view.
            imageOverlayData?.run {
                (imageOverlay as ZRoundedImageView).id = R.id.overlay_image
                imageOverlay.bindImageVisibility(imageOverlayData, aspectRatio ?: 1F)
                if (isNewImageOverlay) {
                    containerView.addView(
                        imageOverlay, FrameLayout.LayoutParams(
                            imageWidth ?: imageSize, imageHeight ?: imageSize
                        )
                    )
                }
                // Pin the image overlay to the top-start corner of the left image
                val constraintSet = ConstraintSet()
                constraintSet.clone(containerView)
                constraintSet.connect(
                    R.id.overlay_image, ConstraintSet.TOP, image.id, ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.overlay_image, ConstraintSet.START, image.id, ConstraintSet.START
                )
                constraintSet.applyTo(containerView)
            } ?: run {
                containerView.removeView(imageOverlay)
            }
            // With no resolvable background color, the image background is cleared instead of
            // keeping the previous one.
            val colourInt = getColorFromData(context, data.leftImage?.bgColor)
            colourInt?.let {
                image.setBackgroundColor(it)
            } ?: run {
                image.background = null
            }
        } ?: run {
            // Hiding the container also hides any overlays that remain inside it.
            containerView.visibility = View.GONE
        }

        data.title?.run {
            title.removeOnLayoutChangeListener(titleLayoutListener)
            // The suffix-ellipsizing listener is attached only for non-markdown text limited to
            // one line (maxLines null or 1) that has a non-empty suffix. With maxLines 2, for
            // example, no listener is attached; the old one has already been removed.
            if (isMarkdown != 1 && (maxLines == null || maxLines == 1) && !suffixText.isNullOrEmpty()) {
                val maxLines = maxLines ?: 1
                titleLayoutListener =
                    EllipsizeLayoutListener(
                        title,
                        maxLines,
                        title.context.resources.getDimensionPixelOffset(R.dimen.size_20),
                        suffixText ?: ""
                    )
                        .also {
                            title.addOnLayoutChangeListener(it)
                        }
            }
            // Bound with maxLines 2, independently of the single-line check above.
            title.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    24,
                    this,
                    defaultTextColorAttr = android.R.attr.textColorPrimary,
                    maxLines = 2
                )
            )
        } ?: run {
            title.visibility = View.GONE
        }

        // The tag is bound only together with subtitle1. Without subtitle1, both the text and its
        // container are hidden and the tag is not touched.
        data.subtitle1?.run {
            subtitle1Container.visibility = View.VISIBLE
            subtitle1Tag.setZTagDataWithVisibility(
                ZTagData.Companion.create(data.subtitle1Tag)
            )
            subtitle1.bindTextDataDefaults(
                ZTextData.Companion.create(
                    21,
                    this,
                    prefixText = prefixText,
                    suffixText = suffixText,
                    defaultTextColor = R.color.sushi_grey_500,
                    maxLines = 1
                )
            )
        } ?: run {
            subtitle1.visibility = View.GONE
            subtitle1Container.visibility = View.GONE
        }
        // subtitle2 and subtitle3 are always bound, even when their data is null.
        subtitle2.bindTextDataDefaults(
            ZTextData.Companion.create(
                21,
                data.subtitle2,
                defaultTextColor = R.color.sushi_grey_500
            )
        )
        subtitle3.bindTextDataDefaults(
            ZTextData.Companion.create(12, data.subtitle3)
        )

        // A fresh debounced listener is set on each bind. Tracking uses the button's own data, not
        // the snippet's.
        data.bottomButton?.let {
            bottomButton.visibility = View.VISIBLE
            bottomButton.setButtonData(data.bottomButton, R.dimen.sushi_spacing_micro)
            bottomButton.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    this@CrystalSnippetV2Type1.interaction
                    if (!it.disableClickTracking()) {
                        TrackingEventSender.trackClick(it)
                    }
                }
            })
            // A missing alignment resets to CENTER, so a reused button does not keep an earlier
            // alignment.
            it.buttonAlignment?.let { alignment ->
                bottomButton.buttonAlignment = alignment
            } ?: run { bottomButton.buttonAlignment = ButtonAlignment.CENTER }
        } ?: run {
            bottomButton.visibility = View.GONE
        }

        data.rightButton?.run {
            rightButton.visibility = View.VISIBLE
            rightButton.setButtonData(data.rightButton, R.dimen.sushi_spacing_micro)
            // Base horizontal and macro vertical padding, resolved from resources on each bind.
            rightButton.setPadding(
                context.getPixelOffset(R.dimen.sushi_spacing_base),
                context.getPixelOffset(R.dimen.sushi_spacing_macro),
                context.getPixelOffset(R.dimen.sushi_spacing_base),
                context.getPixelOffset(R.dimen.sushi_spacing_macro)
            )
            rightButton.setOnClickListener(
                SnippetClickListener28(
                    1, this@CrystalSnippetV2Type1, this, data
                )
            )
            // When a right icon follows the button, the end margin is reduced to micro; otherwise
            // base spacing separates the button from the edge.
            data.rightIconData?.run {
                rightButton.setMarginsFromResources(
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_femto
                )
            } ?: run {
                rightButton.setMarginsFromResources(
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_femto
                )
            }
        } ?: run {
            rightButton.visibility = View.GONE
        }

        data.rightIconData?.run {
            rightIcon.visibility = View.VISIBLE
            // The icon is drawn as text from its code; an unresolvable color becomes 0, which is
            // transparent.
            rightIcon.text = code
            rightIcon.setTextColor(rightIcon.context?.resolveColorData(this.color) ?: 0)
            rightIcon.setOnClickListener(ButtonClickListener2(this@CrystalSnippetV2Type1, this, data, 0))
            val backgroundColor = getColorFromData(context, bgColor)
                ?: resources.getColor(R.color.sushi_white)
            val cornerRadius = femtoSpacing.toFloat()
            // The border width comes from the data converted to pixels, falling back to
            // femtoSpacing. The border color is the first listed color, or white when there is
            // none.
            val borderWidth =
                border?.width?.let { toPixelsSystem(it.toInt()) } ?: femtoSpacing
            val borderColor = getColorFromData(
                context, border?.colors?.let { getItemOrNull(0, it) }
            ) ?: resources.getColor(R.color.sushi_white)
            rightIcon.setOvalBackground(
                backgroundColor, cornerRadius, borderWidth, borderColor
            )
            // With a border, the icon is a fixed iconSize square with size_5 text and macro
            // padding. Without one, it wraps its content with macro-sized text and femto padding.
            border?.run {
                rightIcon.updateLayoutParams {
                    height = iconSize
                    width = iconSize
                }
                rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize)
                iconPadding = macroSpacing
            } ?: run {
                rightIcon.updateLayoutParams {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, macroSpacing.toFloat())
                iconPadding = femtoSpacing
            }
            rightIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        } ?: run {
            rightIcon.visibility = View.GONE
        }

        // The listener set here is paired with the ripple-or-clear step at the end of setData,
        // which uses the same clickAction check.
        data.clickAction?.let {
            rootLayout.setOnClickListener(ActionClickListener(it, this, data))
        } ?: run {
            rootLayout.setOnClickListener(null)
        }

        data.tagData?.let {
            imageTextTag.visibility = View.VISIBLE
            imageTextTag.setData(it)
        } ?: run {
            imageTextTag.visibility = View.GONE
        }

        // The footer is shown only when both footerData and its titleData are present. Its
        // background falls back to sushi_brown_050.
        data.footerData?.run {
            val title = titleData
            if (title != null) {
                footerData.visibility = View.VISIBLE
                footerData.bindTextDataDefaults(
                    ZTextData.Companion.create(
                        1,
                        title,
                        defaultTextColor = R.color.sushi_black
                    )
                )
                footerData.setBackgroundColor(
                    getColorFromData(
                        context, data.footerData?.bgColor
                    ) ?: resources.getColor(R.color.sushi_brown_050)
                )
            } else {
                footerData.visibility = View.GONE
            }
        } ?: run {
            footerData.visibility = View.GONE
        }

        // An alpha of exactly 0.0 means a transparent background with no vertical padding. Any
        // other alpha uses the data color with micro padding at the top and bottom. If that color
        // cannot be resolved, the background is transparent but the micro padding still applies.
        data.bgColor?.let {
            val color = if (it.alpha == 0.0) {
                ColorUtils.getColor(context, R.color.color_transparent)
            } else {
                getColorFromData(context, it)
            }
            val verticalPadding = if (it.alpha == 0.0) {
                0
            } else {
                microSpacing
            }
            val backgroundColor = color ?: ColorUtils.getColor(context, R.color.color_transparent)
            setBackgroundColor(backgroundColor)
            setPadding(0, verticalPadding, 0, verticalPadding)
        } ?: run {
            val backgroundColor = ColorUtils.getColor(context, R.color.color_transparent)
            setBackgroundColor(backgroundColor)
            setPadding(0, 0, 0, 0)
        }

        // The cases are checked in order. No images and no right button gives base, base. No
        // images but a right button gives base, macro. An image and no right button gives 0, base.
        // Otherwise the margins are 0, macro. The third case is reached only when some image
        // exists.
        data.run {
            when {
                leftImage == null && rightButton == null && topLeftImageData == null -> {
                    llContainer.setMarginsIfChanged(baseSpacing, 0, baseSpacing, 0)
                }
                leftImage == null && topLeftImageData == null -> {
                    llContainer.setMarginsIfChanged(baseSpacing, 0, macroSpacing, 0)
                }
                rightButton == null -> {
                    llContainer.setMarginsIfChanged(0, 0, baseSpacing, 0)
                }
                else -> {
                    llContainer.setMarginsIfChanged(0, 0, macroSpacing, 0)
                }
            }
        }

        ratingSnippet.setRatingSnippetItemWithVisibility(data.ratingSnippet)

        // A clickable snippet gets a ripple foreground; otherwise the root background is cleared,
        // matching the listener set or removed earlier.
        data.clickAction?.let {
            rootLayout.setRippleForeground(0)
        } ?: rootLayout.clearBackground()

    }

}
