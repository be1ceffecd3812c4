/*
 * Renders one card-style snippet from a TitleSubtitleSnippetType26Data. The constructor inflates
 * the layout, gathers its required children into a binding and installs a click handler that reads
 * the last bound data. setData is the entry point and runs in this order: container background,
 * single tag, row of tags, header, footer, right image, then the title and subtitle texts. Two
 * pieces of state persist between calls: currentData, which the click handler reads, and
 * headerColorAnimator, which each header rebind cancels before it starts a new one. Popup
 * completion events are forwarded to zPopupHelper.
 */
package com.library.zomato.uikit.snippets.type26

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CollectionUtils
import unnamed.CompletionListener2
import unnamed.DataBindable
import unnamed.DimensionUtils
import unnamed.HighlightPopupManager
import unnamed.PopupWindowHolder
import unnamed.ResourceUtils
import unnamed.TitleSubtitleAnimationListener
import unnamed.TitleSubtitleDataListener
import unnamed.TitleSubtitleSnippetType26Binding
import unnamed.ViewBindingUtils
import unnamed.WorkManagerSetup
import unnamed.bindIconFontData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.buildIconText
import unnamed.dpToPx
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getOrientationFromData
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.hideView
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setCircleBackground
import unnamed.setGradientBackground
import unnamed.setImageSizeAspectRatio
import unnamed.setMarginsFromResources
import unnamed.setOutlineClipDefault
import unnamed.setTopRoundedOutline
import unnamed.showView

/**
 * Besides the usual view constructor arguments, the constructor takes an optional
 * TitleSubtitleDataListener. The click handler reports to that listener.
 */
class TitleSubtitleSnippetType26View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TitleSubtitleDataListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<TitleSubtitleSnippetType26Data>,
    CompletionListener2 {
    val binding: TitleSubtitleSnippetType26Binding
    /**
     * Holds the last value passed to setData, including null. The click handler reads it, so a
     * null bind makes clicks do nothing.
     */
    var currentData: TitleSubtitleSnippetType26Data? = null
    val zPopupHelper = HighlightPopupManager()
    /**
     * Holds the looping header color animation of the current bind, or null when the header is
     * hidden or static. setupHeaderData clears it before it binds again.
     */
    private var headerColorAnimator: ValueAnimator? = null

    private val whiteColor = ResourceUtils.getColor(R.color.sushi_white)
    private val transparentColor = ResourceUtils.getColor(R.color.transparent)
    private val darkTextColor = ResourceUtils.getColor(R.color.sushi_grey_900)
    private val lightGrayColor = ResourceUtils.getColor(R.color.sushi_grey_100)
    /**
     * This is the fallback fill and stroke color for subtitle2 when its data gives no colors.
     */
    private val tagDefaultColor = ResourceUtils.getColor(android.R.color.transparent)

    private val dividerWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
    private val noPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
    private val horizontalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
    /**
     * These are the paddings for subtitle2: horizontal and vertical insets when its text is
     * center-aligned, and zero padding otherwise.
     */
    private val verticalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_4)

    /**
     * Each array holds eight values, in the radius-pair order of GradientDrawable: top-left,
     * top-right, bottom-right, bottom-left. Each corner takes an x and a y value.
     */
    private val allCornerRadii: FloatArray
    private val topCornerRadii: FloatArray
    private val bottomCornerRadii: FloatArray
    private val noCornerRadii: FloatArray

    init {
        // cr is the 12-size dimension that rounds a corner, and ncr is the zero dimension that
        // leaves a corner square.
        val cr = ResourceUtils.getDimension(R.dimen.dimen_12)
        val ncr = ResourceUtils.getDimension(R.dimen.dimen_0)
        allCornerRadii = floatArrayOf(cr, cr, cr, cr, cr, cr, cr, cr)
        // The first four entries are the two top corners, so only the top of the card is rounded.
        // bottomCornerRadii does the reverse.
        topCornerRadii = floatArrayOf(cr, cr, cr, cr, ncr, ncr, ncr, ncr)
        bottomCornerRadii = floatArrayOf(ncr, ncr, ncr, ncr, cr, cr, cr, cr)
        noCornerRadii = floatArrayOf(ncr, ncr, ncr, ncr, ncr, ncr, ncr, ncr)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.title_subtitle_snippet_type_26, this)

        // Each lookup throws a NullPointerException naming the missing resource ID. A layout that
        // lacks any of these children fails when the view is constructed, not later during
        // binding.
        val container = findRequiredView<LinearLayout>(R.id.container)
        val divider = findRequiredView<View>(R.id.divider)
        val divider2 = findRequiredView<View>(R.id.divider2)
        val footer = findRequiredView<ConstraintLayout>(R.id.footer)
        val footerLeftIcon = findRequiredView<ZIconFontTextView>(R.id.footer_left_icon)
        val footerSubtitle = findRequiredView<ZTextView>(R.id.footer_subtitle)
        val footerTitle = findRequiredView<ZTextView>(R.id.footer_title)
        val header = findRequiredView<LinearLayout>(R.id.header)
        val headerLeftImage = findRequiredView<ZRoundedImageView>(R.id.header_left_image)
        val headerText = findRequiredView<ZTextView>(R.id.header_text)
        val rightImage = findRequiredView<ZCircularImageView>(R.id.rightImage)
        val subtitle1 = findRequiredView<ZTextView>(R.id.subtitle1)
        val subtitle2 = findRequiredView<ZTextView>(R.id.subtitle2)
        val subtitle3 = findRequiredView<ZTextView>(R.id.subtitle3)
        val tagView = findRequiredView<ZTextView>(R.id.tag)
        val tagsContainer = findRequiredView<FlexboxLayout>(R.id.tags_container)
        val title = findRequiredView<ZTextView>(com.razorpay.R.id.title)
        // The title tag is only required to be present in the layout.
        findRequiredView<ZTag>(R.id.title_tag)

        // The binding keeps the looked-up children so the setup methods can reach them without
        // searching the view tree again.
        binding = TitleSubtitleSnippetType26Binding(
            this,
            container,
            divider,
            divider2,
            footer,
            footerLeftIcon,
            footerSubtitle,
            footerTitle,
            header,
            headerLeftImage,
            headerText,
            rightImage,
            subtitle1,
            subtitle2,
            subtitle3,
            tagView,
            tagsContainer,
            title
        )
        // This forces full width and wrap-content height on the snippet, replacing any params set
        // before this point.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The listener fires only when the bound data has a clickAction. It receives the whole
        // currentData object, not the action alone.
        setOnClickListener {
            currentData?.clickAction?.let {
                interaction?.onSnippetData(currentData)
            }
        }
    }

    // Looks up a child view of the inflated layout and fails with the resource name when it is missing.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findRequiredView(id: Int): T =
        ViewBindingUtils.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * The getter builds a new LayoutParams on each access. Each tag view added in setData
     * therefore gets its own instance, instead of all tags sharing one mutable object.
     */
    private val layoutParamsForTag: ViewGroup.LayoutParams
        get() {
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            val defaultMargin = 0f
            val endMargin = 8f
            // setMargins takes left, top, right and bottom. Only the right side gets the value 8,
            // converted through applyDimension with unit 1, which spaces tags apart in the
            // flexbox.
            layoutParams.setMargins(
                DimensionUtils.applyDimension(1, defaultMargin).toInt(),
                DimensionUtils.applyDimension(1, defaultMargin).toInt(),
                DimensionUtils.applyDimension(1, endMargin).toInt(),
                DimensionUtils.applyDimension(1, defaultMargin).toInt()
            )
            return layoutParams
        }

    fun getZPopupWindow(): PopupWindowHolder = zPopupHelper.popupState

    /**
     * This applies the gravity for titleData's alignment, then a stroked, rounded background and a
     * gradient to the root view.
     */
    private fun setupContainer(data: TitleSubtitleSnippetType26Data) {
        with(binding.container) {
            gravity = getGravityFromString(data.titleData?.alignment)
            val bgColor = getColorFromData(context, data.backgroundColor) ?: transparentColor
            // radiusConfig picks the corner shape. "TOP", "BOTTOM" and "NONE" select the matching
            // arrays. Any other value, null included, rounds all four corners.
            val radii = when (data.radiusConfig) {
                "TOP" -> topCornerRadii
                "BOTTOM" -> bottomCornerRadii
                "NONE" -> noCornerRadii
                else -> allCornerRadii
            }
            // Both the fill and the stroke fall back to transparent when their colors are absent.
            // The stroke width reuses the 1dp divider size.
            setBackgroundWithStroke(
                binding.root,
                bgColor,
                radii,
                getColorFromData(context, data.borderColor) ?: transparentColor,
                dividerWidth
            )
            // The gradient is copied into a new GradientColorData that keeps only the colors and
            // corner radii. When gradientColor gives no orientation, the gradient runs top to
            // bottom.
            binding.root.setGradientBackground(
                data = data.gradientColor?.let {
                    GradientColorData(colors = it.colors, cornerRadiusArray = it.cornerRadiusArray)
                },
                orientation = data.gradientColor.getOrientationFromData()
                    ?: GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
    }

    /**
     * The footer and its divider appear only when footer.footerTitle is non-null. A footer with
     * only a subtitle or icon is hidden along with divider2.
     */
    private fun setupFooterData(data: TitleSubtitleSnippetType26Data) {
        with(binding) {
            val titleKirby = data.footer?.footerTitle
            if (titleKirby != null) {
                footer.showView()
                divider2.showView()
                // divider2 uses the card's borderColor so the separator matches the stroke, and
                // falls back to light grey.
                divider2.setBackgroundColor(
                    getColorFromData(context, data.borderColor) ?: lightGrayColor
                )
                footer.setBackgroundColor(
                    getColorFromData(context, data.footer?.bgColor) ?: whiteColor
                )
                // This clips the footer's outline with the same 12-size radius as the card
                // corners.
                footer.setOutlineClipDefault(ResourceUtils.getDimension(R.dimen.dimen_12))

                footerLeftIcon.bindIconFontData(
                    ZIconData.Companion.create(data.footer?.footerLeftIcon)
                )

                footerTitle.bindTextDataDefaults(
                    ZTextData.Companion.create(23, data.footer?.footerTitle)
                )

                footerSubtitle.bindTextDataDefaults(
                    ZTextData.Companion.create(20, data.footer?.footerSubtitle)
                )
            } else {
                footer.hideView()
                divider2.hideView()
            }
        }
    }


    /**
     * The header shows only when header.headerText is non-null. Its background is either a looping
     * two-color animation or a static color.
     */
    private fun setupHeaderData(data: TitleSubtitleSnippetType26Data) {
        // Listeners are removed before cancel because cancelling an animator also calls
        // onAnimationEnd. AnimatorRestartListener would then restart the old animation right away.
        headerColorAnimator?.removeAllListeners()
        headerColorAnimator?.cancel()
        headerColorAnimator = null
        with(binding) {
            val titleKirby = data.header?.headerText
            if (titleKirby != null) {
                header.showView()
                divider.showView()
                divider.setBackgroundColor(
                    getColorFromData(
                        context,
                        data.borderColor
                    ) ?: lightGrayColor
                )

                // Animate only with two colors and when the system animation scales are not switched off.
                val useAnimation = (data.header?.animationColors?.size == 2) &&
                    try {
                        // Settings.Global.getFloat returns the supplied 1.0f when the setting is
                        // absent. An unset scale therefore counts as animations enabled, and only
                        // an explicit 0 disables them.
                        val animatorScale = Settings.Global.getFloat(
                            WorkManagerSetup.getAppContext().contentResolver,
                            Settings.Global.ANIMATOR_DURATION_SCALE,
                            1.0f
                        )
                        val transitionScale = Settings.Global.getFloat(
                            WorkManagerSetup.getAppContext().contentResolver,
                            Settings.Global.TRANSITION_ANIMATION_SCALE,
                            1.0f
                        )
                        animatorScale != 0f && transitionScale != 0f
                    } catch (e: Exception) {
                        false
                    }

                if (useAnimation) {
                    // Each end of the animation falls back to purple 400 when its entry cannot be
                    // resolved as a color.
                    val colorFrom = getColorFromData(
                        context,
                        data.header?.animationColors?.get(0)
                    ) ?: ResourceUtils.getColor(R.color.sushi_purple_400)
                    val colorTo = getColorFromData(
                        context,
                        data.header?.animationColors?.get(1)
                    ) ?: ResourceUtils.getColor(R.color.sushi_purple_400)
                    // Setting colorFrom first makes the header show the start color before the
                    // first animation frame.
                    header.setBackgroundColor(colorFrom)
                    val colorAnimation: ValueAnimator =
                        ValueAnimator.ofArgb(
                            colorFrom,
                            colorTo
                        )
                    colorAnimation.addUpdateListener(
                        TitleSubtitleAnimationListener(
                            this@TitleSubtitleSnippetType26View
                        )
                    )
                    // The restart listener starts the same animator again each time it ends. The
                    // header then cycles from colorFrom to colorTo every 250 ms until
                    // setupHeaderData cancels it.
                    colorAnimation.addListener(AnimatorRestartListener(colorAnimation))
                    colorAnimation.duration = 250
                    // The animator is kept so the next bind can find it, remove its listeners and
                    // cancel it.
                    headerColorAnimator = colorAnimation
                    colorAnimation.start()
                } else {
                    // In the static branch, the header uses bgColor, then the first animation
                    // color, then purple. For example, if animationColors has one entry and
                    // bgColor is null, the animation is skipped and that entry becomes the
                    // background.
                    val firstColor = getColorFromData(
                        context,
                        data.header?.animationColors?.let { CollectionUtils.getItemOrNull(0, it) }
                    ) ?: ResourceUtils.getColor(R.color.sushi_purple_400)
                    header.setBackgroundColor(
                        getColorFromData(
                            context,
                            data.header?.bgColor
                        ) ?: firstColor
                    )
                }

                // This rounds only the header's top corners with the 12-size radius, matching the
                // card's top edge.
                setTopRoundedOutline(ResourceUtils.getDimension(R.dimen.dimen_12), 0, header)
                headerLeftImage.bindImageVisibility(data.header?.headerLeftImage, null)
                headerText.bindTextDataDefaults(ZTextData.Companion.create(36, data.header?.headerText))
            } else {
                header.hideView()
                divider.hideView()
            }
        }
    }

    /**
     * The image is visible only when its URL is non-null and not blank. Sizing, the border and the
     * load run in every case.
     */
    private fun setupRightImage(data: TitleSubtitleSnippetType26Data) {
        with(binding) {
            rightImage.visibility =
                if (data.rightImage?.url != null && data.rightImage?.url?.isNotBlank() == true) VISIBLE else GONE
            // A missing aspect ratio defaults to 1, a square, and is sized against the 100dp
            // dimension.
            rightImage.setImageSizeAspectRatio(
                ZImageData.Companion.create(data.rightImage),
                data.rightImage?.aspectRatio ?: 1f,
                R.dimen.dimen_100dp
            )
            // The circle behind the image is filled white. Its border uses the first border color,
            // or grey 300, and the border width is converted through dpToPxSystem.
            rightImage.setCircleBackground(
                ResourceUtils.getColor(R.color.sushi_white),
                getColorFromData(
                    context,
                    data.rightImage?.border?.colors?.let { CollectionUtils.getItemOrNull(0, it) }
                ) ?: ResourceUtils.getColor(R.color.sushi_grey_300),
                data.rightImage?.border?.width?.dpToPxSystem()
            )
            com.bumptech.glide.Glide.with(context)
                .load(data.rightImage?.url)
                .into(rightImage)
        }
    }

    /**
     * Completion is passed straight on to the popup manager, which owns the popup state returned
     * by getZPopupWindow.
     */
    override fun onComplete() {
        zPopupHelper.onComplete()
    }

    /**
     * Null config, or null single fields, are passed through unchanged to setMarginsFromResources.
     */
    fun applyLayoutMargins(view: ZTextView, layoutConfig: LayoutConfigData?) {
        view.setMarginsFromResources(
            layoutConfig?.marginStart,
            layoutConfig?.marginTop,
            layoutConfig?.marginEnd,
            layoutConfig?.marginBottom
        )
    }

    /**
     * A null bind stores null and returns at once, so every child keeps its previous content and
     * appearance.
     */
    override fun setData(data: TitleSubtitleSnippetType26Data?) {
        currentData = data
        if (data == null) return
        // data.label is stored as the view's tag.
        tag = data.label
        setupContainer(data)
        with(binding.tagView) {
            // The single tag shows only when tagData is present. Text, text color and font are set
            // only when tagText has a prefix icon code. The background is set in every case, with
            // square corners and dark grey as its fallback.
            if (data.tagData != null) {
                this.showView()
                data.tagData?.tagText?.let {
                    val iconCode = it.prefixIcon?.code
                    if (iconCode != null) {
                        setTextColor(
                            getColorFromData(
                                context,
                                it.color
                            ) ?: darkTextColor
                        )
                        // The icon glyph is placed before the text at the 16dp offset. A null text
                        // becomes an empty string, so the result can be the icon alone.
                        text = buildIconText(
                            context,
                            iconCode,
                            it.text ?: "",
                            getPixelOffset(context, R.dimen.dimen_16dp),
                            getColorFromData(context, it.color) ?: darkTextColor,
                            getColorFromData(context, it.prefixIcon?.color)
                        )
                        setTextViewType(
                            it.font?.getTextViewTypeFromSize() ?: 34
                        )
                    }
                }
                setBackgroundWithCornerRadii(
                    this,
                    getColorFromData(context, data.tagData?.tagColorData) ?: darkTextColor,
                    noCornerRadii
                )
            } else {
                this.hideView()
            }
        }

        with(binding.tagsContainer) {
            // Both null and empty lists hide the container.
            if (data.tagsData.isNullOrEmpty()) {
                this.hideView()
            } else {
                data.tagsData?.let {
                    this.showView()
                    // Clearing first keeps repeated binds from stacking tags from earlier data.
                    removeAllViews()
                    it.iterator().forEach {
                        ZTextView(context).apply {
                            layoutParams = layoutParamsForTag
                            bindTextDataDefaults(
                                ZTextData.Companion.create(33, it.tagText, textColorRes = R.color.sushi_white)
                            )
                            // The value 4 is converted once per use through applyDimension with
                            // unit 1. It serves as padding on all four sides and as every entry of
                            // the eight-value corner radius array, so the tag's rounding matches
                            // its inset.
                            val padding = 4f
                            setPadding(
                                DimensionUtils.applyDimension(1, padding).toInt(),
                                DimensionUtils.applyDimension(1, padding).toInt(),
                                DimensionUtils.applyDimension(1, padding).toInt(),
                                DimensionUtils.applyDimension(1, padding).toInt()
                            )
                            setBackgroundWithCornerRadii(
                                this,
                                getColorFromData(context, it.tagColorData) ?: transparentColor,
                                floatArrayOf(
                                    DimensionUtils.applyDimension(1, padding),
                                    DimensionUtils.applyDimension(1, padding),
                                    DimensionUtils.applyDimension(1, padding),
                                    DimensionUtils.applyDimension(1, padding),
                                    DimensionUtils.applyDimension(1, padding),
                                    DimensionUtils.applyDimension(1, padding),
                                    DimensionUtils.applyDimension(1, padding),
                                    DimensionUtils.applyDimension(1, padding)
                                )
                            )
                        }.let(this::addView)
                    }
                }
            }
        }

        setupHeaderData(data)
        setupFooterData(data)
        setupRightImage(data)

        with(binding) {
            // The title and subtitle1 are bound even when their data is null. Visibility is then
            // left to bindMarkdownTextDefaults.
            title.bindMarkdownTextDefaults(
                ZTextData.Companion.create(34, data.titleData)
            )
            subtitle1.bindMarkdownTextDefaults(
                ZTextData.Companion.create(34, data.subtitleData)
            )
            // subtitle1's configured margins apply only when a title is present. Without a title,
            // subtitle1 keeps the margins it already had.
            subtitle1.let { s1 ->
                if (data.titleData != null) {
                    applyLayoutMargins(s1, data.subtitleData?.layoutConfigData)
                }
            }
            subtitle2.bindMarkdownTextDefaults(
                ZTextData.Companion.create(24, data.subtitle2Data?.tagText)
            )
            // Both null and 0 leave subtitle1 at the size from its text binding, so 0 cannot
            // shrink the text to nothing.
            if (data.subtitleTextSize != null && data.subtitleTextSize != 0) {
                subtitle1.setTextSize(data.subtitleTextSize!!.toFloat())
            }
            // subtitle2 is styled like a pill: rounded on every corner, with a fill and a
            // one-divider-width stroke. Both colors fall back to tagDefaultColor.
            setBackgroundWithStroke(
                subtitle2,
                getColorFromData(
                    context,
                    data.subtitle2Data?.tagColorData
                ) ?: tagDefaultColor,
                allCornerRadii,
                getColorFromData(context, data.subtitle2Data?.borderColor) ?: tagDefaultColor,
                dividerWidth
            )
            // The comparison is against the enum constant's name string. Only an exact "center"
            // alignment gets the pill padding, and every other value, null included, gets zero
            // padding.
            if (data.subtitle2Data?.tagText?.alignment == TextData.ALIGNMENT.center.name) {
                subtitle2.setPadding(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
                )
            } else {
                subtitle2.setPadding(
                    noPadding,
                    noPadding,
                    noPadding,
                    noPadding
                )
            }
            applyLayoutMargins(subtitle2, data.subtitle2Data?.tagText?.layoutConfigData)

            // With a prefix icon code, subtitle3 is built as icon-plus-text and shown directly.
            // Without one, it goes through the markdown binder, which decides visibility from the
            // data.
            val iconCode = data.subtitle3Data?.prefixIcon?.code
            if (iconCode != null) {
                subtitle3.showView()
                subtitle3.setTextColor(
                    getColorFromData(
                        subtitle3.context,
                        data.subtitle3Data?.color
                    ) ?: darkTextColor
                )
                subtitle3.text = buildIconText(
                    subtitle3.context,
                    iconCode,
                    data.subtitle3Data?.text ?: "",
                    getPixelOffset(subtitle3.context, R.dimen.dimen_16dp),
                    getColorFromData(subtitle3.context, data.subtitle3Data?.color)
                        ?: darkTextColor,
                    getColorFromData(subtitle3.context, data.subtitle3Data?.prefixIcon?.color)
                )
                // The text style comes from the font size, and falls back to style 23, the same
                // one the markdown path uses.
                subtitle3.setTextViewType(
                    data.subtitle3Data?.font?.getTextViewTypeFromSize() ?: 23
                )
            } else {
                subtitle3.bindMarkdownTextDefaults(
                    ZTextData.Companion.create(23, data.subtitle3Data)
                )
            }
            applyLayoutMargins(subtitle3, data.subtitle3Data?.layoutConfigData)
        }

    }

    /**
     * When the wrapped animator ends, this starts it again, which turns a single run into an
     * endless loop. The loop stops only when the listener is removed before the animator is
     * cancelled, as setupHeaderData does.
     */
    class AnimatorRestartListener(private val valueAnimator: ValueAnimator) :
        Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            valueAnimator.start()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
