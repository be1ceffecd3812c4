/*
 * Renders one restaurant card cell. After the async layout is inflated, onViewInflated looks up
 * every child view, wires the click and animation listeners and creates a ResCardHelper; only then
 * can setBaseData bind a ZV2ResCardType3Data. setBaseData stores the item in currentData first,
 * because resCardDefaultConfigData, updateTopLeftMedia, setLoading and the click listeners all
 * read it. It then hands the title, subtitle and media defaults to the helper and binds the
 * header, top banner, highlight row, circular icon, bookmark lottie, button, bottom subtitle and
 * tag itself. Clicks and tooltip requests leave through restaurantInteraction, which
 * setHelperInteraction also gives to the helper.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.snippets.CurvedTextViewType1
import com.zomato.ui.lib.snippets.CurvedTextViewType2
import com.zomato.ui.lib.utils.*
import kotlin.math.abs
import unnamed.*

open class ZV2ResCardType3 constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int,
) : AsyncCell(ctx, attrs, defStyle) {

    // The view fields are lateinit and assigned only in onViewInflated, so touching any of them
    // before inflation throws UninitializedPropertyAccessException.
    lateinit var curvedTv: CurvedTextViewType1
    lateinit var topRightLottie: ZLottieAnimationView
    private lateinit var topRightButton: ZButton
    private lateinit var title: StaticTextView
    private lateinit var headerTitle: ZTextView
    private lateinit var headerPrefix: ZRoundedImageView
    lateinit var ratingSnippetItem: RatingSnippetItem

    lateinit var container: ConstraintLayout
    private lateinit var subtitle3: StaticTextView
    private lateinit var bottomOverlayView: View
    private lateinit var topOverlayView: View
    private lateinit var progressBar: ZProgressLoader
    private lateinit var bottomSubtitle1: StaticTextView
    private lateinit var bottomSubtitle1Container: LinearLayout
    private lateinit var bottomSubtitle1PrefixImage: ZRoundedImageView
    private lateinit var bottomLeftTag: ZTag
    private lateinit var circularIconView: StaticIconView
    private lateinit var circularIconClickableView: View
    private lateinit var bottomSeparator: ZSeparator
    lateinit var highlightedLabel: StaticTextView
    private lateinit var highlightItemsContainer: LinearLayout
    lateinit var curvedTv2: CurvedTextViewType2
    private lateinit var topContainer: FrameLayout
    private lateinit var topContainerTitle: StaticTextView
    lateinit var topLeftMediaContainer: View
    private lateinit var topTagContainer: LinearLayout
    private lateinit var topLeftContainerTitle: StaticTextView
    private lateinit var topLeftContainerRightTitle: StaticTextView
    private lateinit var topLeftContainerSubtitle: StaticTextView
    // Created at the end of onViewInflated; getAnimationPauserListener checks isInitialized before
    // using it.
    lateinit var helper: ResCardHelper
    var accessibilityManager: AccessibilityManager? = null
    // Set by setHelperInteraction; it is cast to ToggleListener or ResCardInteraction where
    // needed, and those calls are skipped or get null when the cast fails.
    var restaurantInteraction: ClickableEvent? = null
    // Item last passed to setBaseData, including null. The listeners and the default config read
    // it at call time, not at bind time.
    var currentData: ZV2ResCardType3Data? = null

    // Kept apart from currentData so the animator callbacks write to the item that was bound when
    // the animation started. It stays null until the first animation start.
    private var animatingData: ZV2ResCardType3Data? = null

    // Must run before setBaseData or setLoading, since both write to views that are looked up
    // here.
    override fun onViewInflated(view: View) {
        headerTitle = findViewById(R.id.header_title)
        headerPrefix = findViewById(R.id.header_prefix)
        this.highlightedLabel = findViewById(R.id.highlighted_labal)
        subtitle3 = findViewById(R.id.subtitle3)
        bottomOverlayView = findViewById(R.id.bottom_overlay_view)
        topOverlayView = findViewById(R.id.top_overlay_view)
        curvedTv = findViewById(R.id.curved_tv)
        title = findViewById(com.razorpay.R.id.title)
        container = findViewById(R.id.container)
        circularIconView = findViewById(R.id.right_circle_icon)
        circularIconClickableView = findViewById(R.id.right_circle_icon_clickable_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        topContainer = findViewById(R.id.top_container)
        topContainerTitle = findViewById(R.id.top_container_title)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        // These four views are searched inside topLeftMediaContainer, not the whole card, so their
        // ids are resolved against that subtree only.
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        this.topRightLottie = view.findViewById(R.id.top_right_lottie)
        this.ratingSnippetItem = view.findViewById(R.id.ratingSnippet)

        topRightButton = view.findViewById(R.id.top_right_button)
        progressBar = view.findViewById(R.id.v2_3_progress_bar)
        bottomSubtitle1Container = view.findViewById(R.id.bottom_subtitle_1_container)
        bottomSubtitle1 = view.findViewById(R.id.bottom_subtitle_1)
        bottomSubtitle1PrefixImage = view.findViewById(R.id.bottom_subtitle_1_prefix_image)
        curvedTv2 = view.findViewById(R.id.curved_tv_2)
        highlightItemsContainer = view.findViewById(R.id.highlight_items_container)
        bottomLeftTag = view.findViewById(R.id.bottom_left_tag)
        // Gives the card a small elevation and a grey shadow color, set through the shared helper.
        // getShimmerView repeats the same values so the placeholder casts the same shadow.
        container.elevation =
            container.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        container.setOutlineShadowColors(
            ContextCompat.getColor(container.context, R.color.color_transparent),
            ContextCompat.getColor(container.context, R.color.sushi_grey_600),
        )

        topRightButton.setOnClickListener(
            ThumbnailClickListener(7, this),
        )
        // The listener is debounced and reads currentData when the click happens, so it always
        // acts on the item bound at that moment.
        topRightLottie.setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    // With no toggle data the click does nothing, not even haptic feedback. If the
                    // interaction does not implement ToggleListener, null is passed as the
                    // listener.
                    val buttonData = currentData?.toggleButtonData ?: return
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    ButtonBookmarkHelper.handleToggleClick(
                        buttonData,
                        restaurantInteraction as? ToggleListener,
                        buttonData.uniqueId,
                    )
                }
            },
        )

        // Stores the lottie animation state on the data: 3 running, 2 finished, 0 cancelled. The
        // item bound when the animation starts keeps receiving its state, even after a rebind.
        topRightLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animatingData = currentData
                animatingData?.rankValue = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                animatingData?.rankValue = 2
            }

            override fun onAnimationCancel(animation: Animator) {
                animatingData?.rankValue = 0
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // Taps go to a separate clickable overlay view, not to circularIconView itself. setLoading
        // turns off its clickability while loading.
        circularIconClickableView.setOnClickListener(ButtonActionHandler(5, this))

        helper = ResCardHelper(this)
        // Pressing the card runs the scale state animator. clipChildren is false so child views
        // may draw past this cell's bounds.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false
        context.getScreenWidth()
    }

    override fun getLayoutId(): Int = 0

    // Placeholder shown before the real layout is ready. Its height is 60% of the screen width, so
    // a 1080 px wide screen gives 648 px, truncated to Int.
    override fun getShimmerView(): View? {
        val shimmerView = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT,
                (getScreenWidth() * 0.6).toInt(),
            )
            id = R.id.ghost_view
            val backgroundColor = ContextCompat.getColor(context, R.color.sushi_grey_100)
            // Uses the same dimen_20 radius, shadow colors and mini elevation as the real card
            // container.
            background = resources.getDimension(R.dimen.dimen_20).createRoundedDrawable(
                backgroundColor,
                this@apply,
            )
            setOutlineShadowColors(
                ContextCompat.getColor(context, R.color.color_transparent),
                ContextCompat.getColor(context, R.color.sushi_grey_600),
            )
            setMarginsDefaults(
                R.dimen.sushi_spacing_base,
                end = R.dimen.sushi_spacing_base,
            )
            elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        }
        return shimmerView
    }

    // The icon shows only when not loading and the bound item has a circularIcon. The clickable
    // overlay keeps its visibility but stops taking clicks while loading.
    fun setLoading(isLoading: Boolean) {
        progressBar.isVisible = isLoading
        circularIconView.isVisible = !isLoading && currentData?.circularIcon != null
        circularIconClickableView.isClickable = !isLoading

    }

    // Needs both a bound item and its tooltipData. The request is sent only if the interaction
    // implements ResCardInteraction, and it is anchored to circularIconView.
    fun showTooltip() {
        val remData = currentData ?: return
        val tooltip = remData.tooltipData ?: return
        (restaurantInteraction as? ResCardInteraction)?.onTooltipRequested(
            remData.tooltipId,
            circularIconView,
            tooltip,
        )
    }

    // Passing null clears currentData and returns without touching any view, so the old content
    // stays on screen.
    fun setBaseData(t: ZV2ResCardType3Data?) {
        currentData = t
        if (t == null) return

        t.trackingId = "300"
        // The helper receives the title, subtitle and media defaults computed from the currentData
        // set just above. Assigning currentData after this call would compute them from the
        // previous item.
        helper.bind(
            t,
            secondaryClickAction = t.secondaryClickAction,
            defData = resCardDefaultConfigData,
        )
        bottomSeparator.setSeparatorConfig(t.separatorConfig)

        title.maxLines = 2
        setHeaderData(t)
        context.resources.getDimension(R.dimen.dimen_20).setTopRoundedOutline(0, topOverlayView)

        // The top banner shows only when its titleData is present; bgColor and transparency alone
        // do not make it visible.
        val topContainerData = t.topContainer
        val topContainerTitleData = topContainerData?.titleData
        if (topContainerTitleData != null) {
            topContainer.isVisible = true
            context.getPixelOffset(R.dimen.dimen_20).toFloat().setTopRoundedOutline(0, topContainer)
            val bgColor = context.getColorFromData(topContainerData.bgColor)
            // A color that does not resolve removes the background entirely instead of keeping the
            // previous item's color.
            if (bgColor != null) {
                topContainer.setBackgroundColor(bgColor)
            } else {
                topContainer.background = null
            }
            // Transparency is subtracted from full opacity: 0.25 gives alpha 0.75, and null gives
            // 1.
            topContainer.alpha = 1 - (topContainerData.transparency ?: 0f)
            topContainerTitle.setTextData(
                ZTextData.create(
                    32,
                    topContainerTitleData,
                    colorId = R.color.sushi_white,
                ),
            )
            topContainerTitle.compoundDrawablePadding =
                context.getPixelOffset(R.dimen.sushi_spacing_mini)
        } else {
            topContainer.isVisible = false
        }

        highlightedLabel.setTextData(
            ZTextData.create(
                21,
                t.highlightText,
                colorId = R.color.sushi_green_600,
            ),
        )
        // Lays out the horizontal subtitles of verticalSubtitles as one text row inside
        // highlightItemsContainer, with the base and micro spacings.
        addTextRow(
            context,
            t.verticalSubtitles?.horizontalSubtitles,
            highlightItemsContainer,
            21,
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
        )
        subtitle3.setTextData(
            ZTextData.create(
                2,
                t.subtitle3,
                colorId = R.color.sushi_white,
            ),
        )

        // The bottom overlay copies whatever visibility subtitle3 has after its text is bound, so
        // the two show and hide together.
        bottomOverlayView.visibility = subtitle3.visibility
        highlightedLabel.compoundDrawablePadding =
            context.getPixelOffset(R.dimen.dimen_4)
        // Without textData the title gets the page-side top margin. With textData it gets a
        // negative micro margin, pulling it up toward the view above.
        if (t.textData == null) {

            title.setMarginsDefaults(
                top = R.dimen.sushi_spacing_page_side,
            )
        } else {
            title.setMarginsDefaults(
                top = R.dimen.sushi_spacing_micro_negative,
            )

        }

        highlightedLabel.translationY =
            resources.getDimension(R.dimen.sushi_spacing_nano)

        // Called with the stored index, so the target equals currentSelectedIndex and the distance
        // guard in updateTopLeftMedia always passes here.
        updateTopLeftMedia(t.selectedMediaIndex, false)

        val circularIconData = t.circularIcon
        // Without icon data the icon is hidden; with it, visibility is left to setLoading below.
        if (circularIconData != null) {
            TextIconBinder.bindStaticIcon(
                circularIconView,
                circularIconData,
                ContextCompat.getColor(circularIconView.context, R.color.sushi_white),
            )
            val safeContext = circularIconView.context
            val bgColor =
                safeContext.resolveColorData(circularIconData.bgColor) ?: Color.TRANSPARENT
            val borderData = circularIconData.border
            // With no border radius in the data, half the view's layout height is used, so a 40 px
            // tall icon gets a 20 px radius and draws as a circle. layoutParams must already be
            // set.
            val borderRadius =
                borderData?.radius?.dpToPxSystem() ?: (circularIconView.layoutParams.height / 2.0f)
            val borderColor =
                safeContext.resolveColorData(borderData?.colors?.firstOrNull())
                    ?: Color.TRANSPARENT
            // A width from the data is truncated to Int. Without one, the nano spacing is used.
            val borderWidth = borderData?.width?.toInt()
                ?: safeContext.getPixelOffset(R.dimen.sushi_spacing_nano)
            circularIconView.setShapeBackgroundDefault(
                bgColor,
                borderRadius,
                borderColor,
                borderWidth,
                null,
            )
        } else {
            circularIconView.isVisible = false
        }
        // The clickable overlay takes the icon's visibility before setLoading runs, so a missing
        // icon also removes its tap target.
        circularIconClickableView.visibility = circularIconView.visibility
        // A null isLoading counts as not loading.
        setLoading(t.isLoading == true)

        ButtonBookmarkHelper.bindAnimationState(
            topRightLottie,
            t,
        )

        // The apply runs on t.button itself, so a null type is set to "solid" on the item data and
        // stays there for later binds.
        val btnData = t.button?.apply {
            type = type ?: "solid"
        }
        topRightButton.setButtonData(
            btnData,
            R.dimen.sushi_spacing_mini,
        )

        topRightButton.setPaddingFromResources(
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_mini,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_mini,
        )
        // Looked up again on every bind; it stays null if the service is not an
        // AccessibilityManager.
        accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // The whole bottom subtitle row is hidden when bottomSubtitle is null. Otherwise the
        // prefix image is sized to 16 dimens before its visibility is bound.
        val data = t.bottomSubtitle
        if (data != null) {
            bottomSubtitle1Container.isVisible = true
            bottomSubtitle1PrefixImage.setImageViewSize(
                data.prefixImage,
                R.dimen.dimen_16,
                R.dimen.dimen_16,
            )
            bottomSubtitle1PrefixImage.bindImageVisibility(data.prefixImage, null)
            bottomSubtitle1.setTextData(
                ZTextData.create(
                    11,
                    data,
                    colorId = R.color.sushi_grey_600,
                ),
            )
        } else {
            bottomSubtitle1Container.isVisible = false
        }
        val bottomLeftTagData = t.tagData
        if (bottomLeftTagData != null) {
            bottomLeftTag.setTagData(bottomLeftTagData)
            // The text type comes from the tag text's font size when present, else 31. The color
            // falls back to green 600 when the tag color does not resolve.
            val textType =
                bottomLeftTagData.tagText?.font?.getTextViewTypeFromSize() ?: 31
            bottomLeftTag.setTextViewType(textType)
            val fontColor =
                context.getColorFromData(bottomLeftTagData.tagText?.color)
                    ?: ContextCompat.getColor(context, R.color.sushi_green_600)
            bottomLeftTag.setTextColor(fontColor)
        } else {
            bottomLeftTag.isVisible = false
        }
    }

    // Binds the header strip. Its title gets bottom padding of size_34 and its prefix image
    // follows the title's prefixImage. The background is a left-to-right gradient when bgGradient
    // is present and is cleared otherwise, so an old item's gradient never remains.
    fun setHeaderData(t: ZV2ResCardType3Data) {
        val headerTitleData = t.header?.titleData
        headerTitle.apply {
            if (headerTitleData != null) {
                setPaddingDefaults(bottom = R.dimen.size_34)
                bindMarkdownTextDefaults(
                    ZTextData.create(
                        21,
                        headerTitleData,
                        colorId = R.color.sushi_green_600,
                    ),
                )
                headerPrefix.bindImageVisibility(headerTitleData.prefixImage, null)
            } else {
                // Both the title and its prefix image are hidden here.
                isVisible = false
                headerPrefix.isVisible = false
            }
        }
        val cornerRadius = context.resources.getDimension(R.dimen.dimen_20)
        val headerHexGradientColors = t.header?.bgGradient
        if (headerHexGradientColors != null) {
            setLeftRightGradientBackground(
                headerTitle,
                headerHexGradientColors,
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f,
                    0f,
                    0f,
                ),
            )
        } else {
            headerTitle.background = null
        }

    }

    // Binds the top-left media tag for one media index. The call returns early when the target is
    // more than one step from the stored selectedMediaIndex: stored 2 and target 4 returns, target
    // 3 proceeds. The index wraps by the list size, so target 5 with three items shows item 2.
    // This method never changes selectedMediaIndex.
    fun updateTopLeftMedia(targetIndex: Int?, forceRefresh: Boolean) {
        val safeTargetIndex = targetIndex ?: 0
        val currentSelectedIndex = currentData?.selectedMediaIndex ?: 0
        if (abs(safeTargetIndex - currentSelectedIndex) > 1) return
        val listSize = currentData?.mediaList?.size
        if (listSize != null && listSize > 0) {
            // When the item lookup yields nothing, the container visibilities are left as they
            // were.
            getItemOrNull(safeTargetIndex % listSize, currentData?.mediaList)?.let { mediaItem ->
                topLeftMediaContainer.isVisible = true
                val container = mediaItem.topRightContainer
                // A media item without topRightContainer hides only the tag container.
                // topLeftMediaContainer itself stays visible.
                if (container != null) {
                    topTagContainer.isVisible = true
                    val topLeftContainerTitleData = ZTextData.create(
                        11,
                        container.titleData,
                        colorId = R.color.sushi_grey_050,
                        maxLines = container.titleData?.maxLines ?: 1,
                        ellipsize = TextUtils.TruncateAt.END,
                    )
                    val topLeftContainerRightTitleData = ZTextData.create(
                        11,
                        container.rightTitleData,
                        colorId = R.color.sushi_grey_050,
                        maxLines = container.rightTitleData?.maxLines ?: 1,
                    )
                    val topLeftContainerSubtitleData = ZTextData.create(
                        1,
                        container.subtitleData,
                        colorId = R.color.sushi_grey_050,
                        maxLines = container.subtitleData?.maxLines ?: 1,
                    )

                    val curvedViewCornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
                    // The background resolves in order: the container's bgColor, then a built-in
                    // ColorData, then the translucent icon background resource. The border color
                    // uses the same three-step chain.
                    val bgColor = context.resolveColorData(container.bgColor)
                        ?: context.resolveColorData(ColorData("black", "500", null, null, 0.3))
                        ?: ContextCompat.getColor(context, R.color.color_transluecent_icon_background)
                    topTagContainer.setBackgroundWithStroke(
                        bgColor,
                        floatArrayOf(curvedViewCornerRadius, curvedViewCornerRadius, curvedViewCornerRadius, curvedViewCornerRadius, curvedViewCornerRadius, curvedViewCornerRadius, curvedViewCornerRadius, curvedViewCornerRadius),
                        context.resolveColorData(container.borderColor)
                            ?: context.resolveColorData(ColorData("white", "500", null, null, 0.8))
                            ?: ContextCompat.getColor(context, R.color.sushi_grey_500),
                        context.getPixelOffset(R.dimen.sushi_spacing_pico),
                    )
                    topTagContainer.setPadding(
                        context.getPixelOffset(R.dimen.dimen_5), context.getPixelOffset(R.dimen.size_3),
                        context.getPixelOffset(R.dimen.dimen_5), context.getPixelOffset(R.dimen.size_3),
                    )
                    topLeftContainerTitle.setTextData(
                        topLeftContainerTitleData,
                    )
                    topLeftContainerRightTitle.setTextData(
                        topLeftContainerRightTitleData,
                    )
                    topLeftContainerSubtitle.setTextData(
                        topLeftContainerSubtitleData,
                    )
                } else {
                    topTagContainer.isVisible = false
                }
            }
        }
        // A null or empty media list hides both containers. Because of the early return above, a
        // rejected index never reaches this step.
        if (currentData?.mediaList.isNullOrEmpty()) {
            topLeftMediaContainer.isVisible = false
            topTagContainer.isVisible = false
        }
        // Only forced refreshes request a new layout of the tag container after its texts change.
        if (forceRefresh) {
            topTagContainer.requestLayout()
        }
    }

    // The content description is read from currentData, so calling this before setBaseData leaves
    // it null until the next call. helper must already exist.
    fun setHelperInteraction(interaction: ClickableEvent?) {
        contentDescription = currentData?.contentDescription?.accessibilityTextToRead
        restaurantInteraction = interaction
        helper.setInteraction(interaction)
    }

    // Recomputed on every read from the current screen width and currentData. The media width is
    // the screen width minus twice the page-side spacing, and the height divides that by the
    // image's aspect ratio, defaulting to 1.65. Example: 1080 px screen with 48 px spacing gives
    // width 984 and height 984 / 1.65 = 596.36, truncated to 596.
    val resCardDefaultConfigData: ResCardDefaultConfigData
        get() {
            val cornerRadius = resources.getDimension(R.dimen.dimen_20)
            val screenWidth = getScreenWidth()
            val horizontalPadding = context.getPixelOffset(R.dimen.sushi_spacing_page_side) * 2
            val mediaWidth = screenWidth - horizontalPadding
            val aspectRatio = currentData?.imageData?.aspectRatio ?: 1.65f
            val mediaHeight = mediaWidth / aspectRatio
            return ResCardDefaultConfigData(
                ZTextData.create(
                    36,
                    currentData?.title,
                    maxLines = 1,
                ),
                ZTextData.create(
                    23,
                    currentData?.subtitle,
                    colorId = R.color.sushi_grey_800,
                    maxLines = 2,
                ),
                ZTextData.create(
                    23,
                    currentData?.subtitle2,
                    colorId = R.color.sushi_grey_800,
                ),
                cornerRadius,
                SimpleImageDimension(mediaWidth, mediaHeight.toInt()),
            )
        }


    // Callbacks that the card expects from its interaction when it implements this type. In this
    // class only onTooltipRequested is called, from showTooltip.
    interface ResCardInteraction : CarouselActionHandler {
        fun onTooltipRequested(tooltipId: String?, view: StaticIconView?, tooltipData: ZTooltipDataContainer)
        fun onButtonAction(data: ButtonData?)
        fun onIconAction(actionId: String?, view: StaticIconView, iconData: IconData?)
    }

    // Returns null until onViewInflated has created the helper, so callers can ask before
    // inflation without hitting the lateinit exception.
    open fun getAnimationPauserListener(): StatusCallback? {
        return if (!this::helper.isInitialized) {
            null
        } else helper.viewSwitcher.getEventSource()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
