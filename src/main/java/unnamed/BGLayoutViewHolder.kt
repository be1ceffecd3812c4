/*
 * Binds one carousel card: a horizontal list of child snippets laid over one of six background
 * layout kinds. The kind comes from the card's primary model, or from its secondary model when the
 * primary has none. bindData sets item widths and list spacing, fills the matching background
 * views and attaches a tap interceptor for the type 4 buttons, then loads the children into the
 * adapter and sets the header and background image. Cached widths, the current view flipper, the
 * video view model, the touch interceptor and pending lottie callbacks live on the holder and are
 * cleared or replaced during binding. onShow and onHide read the bound data to attach fade scroll
 * listeners, start or stop flipping, shimmer and background animation, and report how much of the
 * video was watched.
 */
package unnamed

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.HorizontalScrollIndicator
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType1Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType2Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType5Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayMediaViewModel
import com.zomato.ui.lib.utils.setAspectRatioSize
import com.zomato.ui.lib.utils.setImageViewSize

/**
 * Holds one bound BGLayoutCardData in data and reuses its views across binds. The list passed in
 * becomes the renderer list of the child adapter, and actionListener, when present, receives the
 * click action of every background button tap.
 */
class BGLayoutViewHolder(
    view: View,
    list: MutableList<in BaseSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>,
    val actionListener: SnippetInteraction?
) : RecyclerView.ViewHolder(view), ViewCallbacks {

    /**
     * Points at the flipper of whichever type 4 view was bound last. bindType4Layout sets it to
     * the top container's flipper and bindFooter then overwrites it with the footer's, so onShow
     * and onHide start and stop that one.
     */
    var viewFlipper: ViewFlipper? = null
    var data: BGLayoutCardData? = null
    /**
     * Created in bindType6Layout only when the media payload is a NetworkVideoData. It is cleared
     * and set to null at the start of each type 6 bind that finds a player view. The pause, resume
     * and completion methods read it and do nothing while it is null.
     */
    var videoViewHolder: HorizontalListOverlayMediaViewModel? = null
    /**
     * Kept so bindData can remove the previous card's interceptor from the list before
     * setupTouchGestures adds a new one; without the removal each rebind would stack another tap
     * handler on the list.
     */
    var touchInterceptor: GestureTouchInterceptor? = null
    /**
     * Last width applied from primaryModel.widthFactor. Layout params are only rewritten when a
     * new width differs from it, and 0 means no factor width is in effect.
     */
    var lastWidth = 0
    /**
     * Same cache for the footer width taken from secondaryModel.widthFactor, mirrored into
     * gridDecoration.maxItemWidth.
     */
    var footerLastWidth = 0
    /**
     * Runs the delayed type 5 lottie start on the main thread; bindData clears all of its
     * callbacks first, so a delay posted for a previous card cannot fire on this recycled view.
     */
    private val lottieHandler = Handler(Looper.getMainLooper())
    /**
     * The list is a Container, so its own cache manager, player selector and lifecycle binding are
     * configured in init below.
     */
    val recyclerView: Container = view.findViewById(R.id.recyclerView)
    val listHeaderTitle: StaticTextView? = view.findViewById(R.id.list_header_title)
    val type3Container: LinearLayout? = view.findViewById(R.id.type_3_container)
    val type4Container: LinearLayout? = view.findViewById(R.id.type_4_container)
    val type4FooterContainer: LinearLayout? = view.findViewById(R.id.type_4_footer_container)
    val type6Container: FrameLayout? = view.findViewById(R.id.type_6_container)
    val listHeaderTitleShimmer: ShimmerFrameLayout? = view.findViewById(R.id.list_header_title_shimmer)
    val listHeaderPrefixImage: ZRoundedImageView? = view.findViewById(R.id.list_header_prefix_image)
    val listHeaderSubtitle: StaticTextView? = view.findViewById(R.id.list_header_subtitle)
    val listBgImage: ZRoundedImageView? = view.findViewById(R.id.list_bg_image)
    val bgLottie: ZLottieAnimationView? = view.findViewById(R.id.bg_lottie)
    val tvFeatureSet: ZTextView? = view.findViewById(R.id.tv_feature_set)
    val overlayImage: ImageView? = view.findViewById(R.id.overlay_image)
    val rootContainer: ConstraintLayout? = view.findViewById(R.id.root_container)
    val lottieAnimationView = view.findViewById<ZLottieAnimationView>(R.id.lottie_animation_view)
    val scrollIndicator = view.findViewById<HorizontalScrollIndicator>(R.id.scroll_indicator)
    /**
     * Created once per holder; bindData reassigns it to the list and replaces its items on every
     * bind.
     */
    val adapter = RendererAdapter<UniversalItemData>(list)
    /**
     * Fallback width-to-height ratio for type 6 media when neither the image payload nor the video
     * payload gives one.
     */
    val defaultAspectRatio = 0.6132f

    /**
     * Horizontal and vertical padding, in pixels, applied to the type 4 bottom tag.
     */
    val spacingMini = recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    val spacingMicro = recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

    /**
     * Turns the horizontal scroll into a 0 to 100 indicator value: offset divided by the
     * scrollable range, where the range is the total content width minus the visible width. With
     * content 1300, visible 1000 and offset 150, the range is 300 and progress is 50.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val position = recyclerView.computeHorizontalScrollOffset()
            val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
            scrollIndicator.progress = (position * 100f / range).toInt()
        }
    }

    /**
     * Both decorations start with half the screen width. bindData later sets maxItemWidth on
     * spacingDecoration from the primary model and on gridDecoration from the footer width.
     */
    val spacingDecoration: ScrollIndicatorSpacing = ScrollIndicatorSpacing(
        ScreenUtils.getWidthPercent(view.context, 50)
    )
    val gridDecoration: ScrollIndicatorSpacing = ScrollIndicatorSpacing(
        ScreenUtils.getWidthPercent(view.context, 50),
        adapter
    )

    init {
        // Lets the grid manager read each position's adapter item, so span settings can come from
        // the item data rather than from the manager.
        val spanProvider = object : SpanLayoutConfigGridLayoutManager.SpanProvider {
            override fun getItem(position: Int): Any? = adapter.getItemAt(position)
        }
        // Two spans laid out horizontally.
        val manager: LinearLayoutManager = SpanLayoutConfigGridLayoutManager(view.context, 2, RecyclerView.HORIZONTAL, spanProvider)
        // The manager recycles its children when it is detached, instead of leaving them attached
        // to a list that is no longer shown.
        manager.recycleChildrenOnDetach = true
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(gridDecoration)
        // Gaps depend on the item at each position. Image-text type 19 items get dimen_16 before
        // and between them. Video type 4 items get size_24 between and the macro spacing after.
        // Everything else uses the base spacing, and getOrNull keeps out-of-range positions on the
        // base value.
        recyclerView.addItemDecoration(
            SpacingItemDecoration2(
                SpacingOffsetProvider(
                    trailingSpacing = { position: Int ->
                        if (adapter.items.getOrNull(position) is VideoSnippetDataType4) {
                            recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                        } else {
                            recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        }
                    },
                    betweenSpacing = { position: Int ->
                        when (adapter.items.getOrNull(position)) {
                            is V2ImageTextSnippetDataType19 -> recyclerView.context.getPixelOffset(R.dimen.dimen_16)
                            is VideoSnippetDataType4 -> recyclerView.context.getPixelOffset(R.dimen.size_24)
                            else -> recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        }
                    },
                    leadingSpacing = { position: Int ->
                        if (adapter.items.getOrNull(position) is V2ImageTextSnippetDataType19) {
                            recyclerView.context.getPixelOffset(R.dimen.dimen_16)
                        } else {
                            recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                        }
                    },
                )
            )
        )

        recyclerView.apply {
            // Lets children draw outside the list's bounds.
            clipChildren = false
            // NONE is passed for both the cache manager and the player selector, with no lifecycle
            // binding. The holder instead drives its one video through videoViewHolder from
            // onShow, onHide and the pause and resume methods.
            setCacheManager(CacheManagerProvider.NONE)
            setPlayerSelector(ContainerItemFilters.NONE)
            bindLifeCycle = false
        }
    }

    /**
     * Stores data first, which onShow, onHide and bindType6Layout read. It then sizes the list and
     * background, runs one background branch chosen by type, and loads the children and the
     * header. Each branch sets the visibility of the feature text, overlay image and lottie view
     * itself, because a recycled holder may still show another type's views.
     */
    fun bindData(data: BGLayoutCardData) {
        this.data = data
        // Drops any lottie start still waiting from a previous bind.
        lottieHandler.removeCallbacksAndMessages(null)

        // Max item width. cardCount wins when set and is used as the width as it stands. Otherwise
        // a type 2 card whose first child is an image-text type 18, or a type 6 card whose first
        // child is a v2 image-text type 16, gets screen width divided by the items-per-screen
        // dimension; for example, 1080 / 2.5 = 432. Other cases give null. let is called without a
        // safe call, so null layout data simply fails both type checks.
        val maxWidth = data.cardCount ?: data.primaryModel?.bgLayoutData.let {
            if (it is BGLayoutType2Data) {
                when {
                    data.children?.let { children -> children.getOrNull(0) } is ImageTextSnippetDataType18 -> {
                        itemView.context?.let { ctx ->
                            val itemsPerScreen = ctx.getDimensionFloat(R.dimen.items_per_screen_image_text_type_18)
                            val screenWidth = ctx.getScreenWidthPixels()
                            val width = screenWidth / itemsPerScreen
                            // Stored on the type 2 data so the type 2 branch further down can size
                            // the overlay image to the same width.
                            it.newWidth = width.toInt()
                            it.newWidth
                        }
                    }

                    else -> null
                }

            } else if (it is BGLayoutType6Data) {
                when (data.children?.let { children -> children.getOrNull(0) }) {
                    is V2ImageTextSnippetDataType16 -> {
                        itemView.context?.let { ctx ->
                            val itemsPerScreen = ctx.getDimensionFloat(R.dimen.items_per_screen_image_text_v2_type_16)
                            val screenWidth = ctx.getScreenWidthPixels()
                            val width = screenWidth / itemsPerScreen
                            width.toInt()
                        }
                    }

                    else -> null
                }
            } else {
                null
            }
        }
        // Exactly one of three outcomes: an explicit max width, a width from a positive
        // widthFactor, or a reset to 0. The let blocks end in statements, so they return Unit
        // rather than null, and each later elvis branch runs only when its receiver is null.
        // Example: a widthFactor of 0.42 rounds to 42, that is 42 percent of the screen width.
        maxWidth?.let {
            spacingDecoration?.maxItemWidth = it
        } ?: data.primaryModel?.widthFactor?.takeIf { it > 0f }?.let { widthFactor ->
            val width = ScreenUtils.getWidthPercent(itemView.context, MathUtils.roundToInt(widthFactor * 100))
            // Skips rewriting layout params when the width matches the previous bind.
            if (width != lastWidth) {
                lastWidth = width
                tvFeatureSet?.layoutParams?.width = lastWidth
                // The type 3 and type 4 containers and the feature text all take the same width.
                itemView.findViewById<LinearLayout>(R.id.type_3_container)?.layoutParams?.width = lastWidth
                itemView.findViewById<LinearLayout>(R.id.type_4_container)?.let { it.layoutParams.width = lastWidth }
                spacingDecoration?.maxItemWidth = lastWidth
            }
        } ?: run {
            lastWidth = 0
            spacingDecoration?.maxItemWidth = 0
        }
        // The footer width follows the same pattern, but there is no positivity check on the
        // factor and no explicit max width that overrides it.
        data.secondaryModel?.widthFactor?.let { widthFactor ->
            val width = ScreenUtils.getWidthPercent(itemView.context, MathUtils.roundToInt(widthFactor * 100))
            if (footerLastWidth != width) {
                footerLastWidth = width
                val footer = itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
                footer?.let { it.layoutParams.width = footerLastWidth }
                footer?.findViewById<LinearLayout>(R.id.type_4_footer_container)?.let { it.layoutParams.width = footerLastWidth }
                gridDecoration?.maxItemWidth = footerLastWidth
            }
        } ?: run {
            footerLastWidth = 0
            gridDecoration?.maxItemWidth = 0
        }

        //for handling touch events
        touchInterceptor?.let {
            // Removes the previous bind's interceptor; the type 4 and type 6 branches below may
            // add a fresh one through setupTouchGestures.
            recyclerView.removeOnItemTouchListener(it)
        }

        // Primary layout data takes precedence; secondary data is used only when the primary model
        // or its layout data is null.
        when (val bgLayoutData = data.primaryModel?.bgLayoutData ?: data.secondaryModel?.bgLayoutData) {
            is BGLayoutType1Data -> {
                val multiLineModel = bgLayoutData.multiLineModel
                if (!multiLineModel.isNullOrEmpty()) {
                    val context = tvFeatureSet?.context
                    val text = if (tvFeatureSet != null && context != null) {
                        val actionButton = bgLayoutData.actionButton
                        val clickableSpan = LinkClickableSpan(this, bgLayoutData)
                        // Folds every line into one builder. append returns the same builder, so
                        // each step adds the line's text, its color and size spans, and a newline.
                        // A line with a prefix icon code is written as "$ " followed by the text
                        // and passed with that code to applySpansDefault, at textsize 300 in
                        // yellow 600. A null code falls back to the plain text.
                        val lines = multiLineModel.orEmpty().fold(SpannableStringBuilder("")) { acc: SpannableStringBuilder, model ->
                            val textData = model.textData
                            val textStr = textData?.text ?: ""
                            val spannable: SpannableStringBuilder =
                                when (val icon = textData?.prefixIcon) {
                                    null -> SpannableStringBuilder(textStr)
                                    else ->
                                        icon.code?.let {
                                            SpannableStringBuilder(
                                                SpannableTextUtils.applySpansDefault(
                                                    context,
                                                    "\$ $textStr",
                                                    arrayOf(it),
                                                    null,
                                                    null,
                                                    false,
                                                    context.getPixelOffset(R.dimen.sushi_textsize_300).toFloat(),
                                                    ColorUtils.getColor(context, R.color.sushi_yellow_600)
                                                )
                                            )
                                        } ?: SpannableStringBuilder(textStr)
                                }
                            spannable.applyColorSpan(context, textData?.color)
                            spannable.applyTextSizeSpan(context, textData?.font)
                            val appended = acc.append(spannable)
                            model.bottomPadding
                            appended.append("\n")
                        }
                        // The action button's text goes last, after the final newline, with the
                        // clickable span covering all of it. Both branches yield the same builder.
                        actionButton?.let { button ->
                            lines.append(
                                SpannableStringBuilder(button.text).apply {
                                    setSpan(clickableSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            )
                        } ?: lines
                    } else {
                        null
                    }

                    tvFeatureSet?.text = text
                }

                // LinkMovementMethod is what delivers taps on the text to the clickable span.
                if (bgLayoutData.actionButton != null && tvFeatureSet != null) {
                    tvFeatureSet.movementMethod = LinkMovementMethod.getInstance()
                }

                tvFeatureSet?.visibility = View.VISIBLE
                overlayImage?.visibility = View.GONE
                lottieAnimationView.visibility = View.GONE
                // Restores full opacity in case the recycled view was left faded.
                tvFeatureSet?.alpha = 1.0f
            }

            is BGLayoutType2Data -> {
                overlayImage?.bindZImageVisibility(
                    ZImageData.Companion.create(bgLayoutData.image, android.R.attr.windowBackground)
                )
                // Int.MIN_VALUE marks newWidth as unset; only the type 18 width computation at the
                // top of bindData writes a real value.
                if (bgLayoutData.newWidth != Int.MIN_VALUE && overlayImage != null) {
                    val layoutParams = overlayImage.layoutParams
                    layoutParams.width = bgLayoutData.newWidth
                    overlayImage.layoutParams = layoutParams
                }
                tvFeatureSet?.visibility = View.GONE
                overlayImage?.visibility = View.VISIBLE
                lottieAnimationView.visibility = View.GONE
                overlayImage?.alpha = 1.0f
            }

            is BGLayoutType3Data -> {
                type3Container?.apply {
                    findViewById<ZRoundedImageView>(com.razorpay.R.id.image)?.let {
                        it.bindImageVisibility(bgLayoutData.image)
                        val imageUrl = bgLayoutData.image?.url
                        // The type 3 image is hidden when its URL is null or blank, whatever
                        // bindImageVisibility decided.
                        val visibility = if (imageUrl.isNullOrBlank()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        it.visibility = visibility
                    }
                    findViewById<ZTextView>(com.razorpay.R.id.title)?.let {
                        it.applyTextData(ZTextData.Companion.create(12, bgLayoutData.title))
                    }
                    findViewById<ZTextView>(R.id.header_title)?.let {
                        it.applyTextData(ZTextData.Companion.create(22, bgLayoutData.preTitle))
                    }

                    findViewById<ZButton?>(R.id.action_button)?.apply {
                        setButtonData(bgLayoutData.actionButton)
                        visibility = if (bgLayoutData.actionButton?.text.isNullOrBlank()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        setOnClickListener {
                            notifyButtonAction(bgLayoutData.actionButton)
                        }
                        // Assigned after setOnClickListener, which turns clickable on. A button
                        // without a click action therefore ends up unclickable.
                        isClickable = bgLayoutData.actionButton?.clickAction != null
                    }

                    findViewById<ImageBottomContainerView?>(R.id.top_tag)?.let {
                        val topTag = bgLayoutData.topTag
                        if (topTag != null) {
                            it.visibility = View.VISIBLE
                            // Styling flags are set on the tag data before setData, so the view
                            // sees them when it binds.
                            topTag.showCornerRadius = true
                            topTag.showStrokeLine = true
                            topTag.updateDimensions(4)
                            it.setData(topTag)
                        } else {
                            it.visibility = View.GONE
                        }
                    }
                }

                // DO NOT REMOVE; for changing the margins for v2type 69 snippet
                if (data.children?.let { ListUtils.firstItemOrNull(it) } is V2ImageTextSnippetDataType69) {
                    (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                    (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = 0
                } else {
                    (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = 0
                    (type3Container?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                }

                // DO NOT REMOVE; for changing the padding for v2type 19 snippet
                when (data.children?.let { ListUtils.firstItemOrNull(it) }) {
                    is V2ImageTextSnippetDataType19 -> {
                        // A type 19 first child gets extra vertical padding on the list. Every
                        // other case resets the padding to 0, which a recycled holder needs.
                        recyclerView.setPadding(
                            recyclerView.paddingLeft,
                            recyclerView.context.getPixelOffset(R.dimen.sushi_spacing_extra),
                            recyclerView.paddingRight,
                            recyclerView.context.getPixelOffset(R.dimen.sushi_spacing_extra)
                        )
                    }

                    else -> {
                        recyclerView.setPadding(
                            recyclerView.paddingLeft,
                            0,
                            recyclerView.paddingRight,
                            0
                        )
                    }
                }

                tvFeatureSet?.visibility = View.GONE
                overlayImage?.visibility = View.GONE
                lottieAnimationView.visibility = View.GONE
                type3Container?.visibility = View.VISIBLE
                type3Container?.alpha = 1.0f
            }

            is BGLayoutType4Data -> {
                // Passes the primary model's type 4 data. When the type 4 came from the secondary
                // model this is null, so the top container is hidden and only the footer is shown.
                bindType4Layout(data.primaryModel?.bgLayoutData as? BGLayoutType4Data, itemView.context, data.primaryModel?.widthFactor)
                // Taps are intercepted on the list when either the top button or the footer button
                // has a click action.
                if (bgLayoutData.button?.clickAction != null || (data.secondaryModel?.bgLayoutData as? BGLayoutType4Data)?.button?.clickAction != null) {
                    setupTouchGestures(itemView.context, bgLayoutData.button, (data.secondaryModel?.bgLayoutData as? BGLayoutType4Data)?.button)
                }
                // A non-null secondary layout is expected to be type 4 here; the hard cast throws
                // for any other type.
                if (data.secondaryModel?.bgLayoutData != null) {
                    bindFooter(data.secondaryModel?.bgLayoutData as BGLayoutType4Data, itemView.context)
                } else {
                    itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)?.visibility = View.GONE
                }
            }

            is BGLayoutType5Data -> {
                rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))
                // Height follows width divided by the image aspect ratio, 1.33 when none is given:
                // a 360 px width gives round(360 / 1.33) = 271.
                lottieAnimationView?.layoutParams?.let {
                    val maxWidth = it.width.toFloat()
                    val ratio = bgLayoutData.image?.aspectRatio ?: 1.33f
                    val height = MathUtils.roundToInt(maxWidth / ratio)
                    it.height = height
                }
                // Only an explicit false shows the finished animation statically at progress 1.
                // Null or true takes the delayed playing path. Without an animation URL the lottie
                // view is hidden.
                bgLayoutData.image?.animationData?.takeIf { !it.url.isNullOrEmpty() }?.let { animationData ->
                    if (bgLayoutData.shouldPlayLottie == false) {
                        lottieAnimationView?.visibility = View.VISIBLE
                        lottieAnimationView?.setAnimationFromUrl(animationData.url)
                        lottieAnimationView?.progress = 1.0f
                    } else {
                        // The list is set to alpha 0 and the lottie view made invisible, which
                        // keeps its space. The animation is reset and old listeners removed, so
                        // only this bind's end listener stays registered. LottieUrlRunnable is
                        // then posted after the delay, which is 0 when absent.
                        recyclerView.alpha = 0.0f
                        lottieAnimationView.visibility = View.INVISIBLE
                        lottieAnimationView.apply {
                            repeatCount = animationData.repeatCount ?: 0
                            cancelAnimation()
                            clearAnimation()
                            removeAllAnimatorListeners()
                            addAnimatorListener(AnimationEndListener3(this@BGLayoutViewHolder))
                        }
                        val handler = lottieHandler
                        handler.postDelayed(LottieUrlRunnable(this, animationData), bgLayoutData.delay ?: 0L)
                    }
                } ?: run {
                    lottieAnimationView.visibility = View.GONE
                }

                tvFeatureSet?.visibility = View.GONE
                overlayImage?.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }

            is BGLayoutType6Data -> {
                bindType6Layout(bgLayoutData, itemView.context)
                // Type 6 has no top button, so only the footer button can enable tap interception.
                if ((data.secondaryModel?.bgLayoutData as? BGLayoutType4Data)?.button?.clickAction != null) {
                    setupTouchGestures(itemView.context, null, (data.secondaryModel?.bgLayoutData as? BGLayoutType4Data)?.button)
                }
                if (data.secondaryModel?.bgLayoutData != null) {
                    bindFooter(data.secondaryModel?.bgLayoutData as BGLayoutType4Data, itemView.context)
                } else {
                    // Unlike the type 4 branch, this line requires the footer container to exist
                    // in the layout.
                    itemView.findViewById<LinearLayout>(R.id.type_4_footer_container).visibility = View.GONE
                }
            }
        }

        // The adapter is set and its items replaced on every bind; a null child list becomes an
        // empty one.
        recyclerView.adapter = adapter
        adapter.setItems(data.children ?: arrayListOf<UniversalItemData>())
        itemView.setPaddingFromLayoutConfigOrKeep(data.layoutConfigData)
        // The indicator listener is detached and the indicator hidden on each bind.
        recyclerView.removeOnScrollListener(scrollListener)
        scrollIndicator?.visibility = View.GONE

        // Only an explicit true shows the header. Null or false hides its views and drops the
        // list's top margin from extra spacing to femto.
        if (data.enabled == true) {

            // The prefix image is bound and then sized from dimen_18 in both directions.
            listHeaderPrefixImage?.bindImageVisibility(data.titleData?.prefixImage)
            listHeaderPrefixImage.setImageViewSize(
                data.titleData?.prefixImage,
                R.dimen.dimen_18,
                R.dimen.dimen_18
            )
            listHeaderTitle.bindZText(
                ZTextData.Companion.create(15, data.titleData, defaultColor = R.color.sushi_grey_700)
            )
            listHeaderSubtitle.bindZText(
                ZTextData.Companion.create(14, data.subtitleData, defaultColor = R.color.sushi_grey_400)
            )

            // Configures, but does not show, a shimmer for each shimmer entry; onShow shows it.
            // Duration and repeat interval arrive in seconds, so 2.5 gives 2500 ms. Defaults are
            // 3500 ms, a 2000 ms delay and 3 repeats. An empty list makes the chain yield null,
            // so, as with a null list, any running shimmer is hidden.
            data.titleData?.containerAnimation?.let { containerAnimationList ->
                containerAnimationList.takeIf { it.isNotEmpty() }?.forEach { containerAnimationData ->
                    if (containerAnimationData.containerAnimationType == "shimmer" && listHeaderTitleShimmer != null) {
                        val builder = Shimmer.ColorHighlightBuilder()
                        builder.setDuration(containerAnimationData.containerAnimationConfig?.duration?.let {
                            (it * 1000.0f).toLong()
                        } ?: 3500L)
                        val repeatCount = containerAnimationData.containerAnimationConfig?.repeatCount ?: 3
                        builder.setRepeatCount(repeatCount)
                        containerAnimationData.containerAnimationConfig?.repeatInterval?.let {
                            // setRepeatDelay returns the builder, so the 2000 ms fallback only
                            // runs when no interval is given.
                            builder.setRepeatDelay((it * 1000.0f).toLong())
                        } ?: builder.setRepeatDelay(2000L)
                        builder.setFixedWidth(ResourceUtils.getContext().getPixelOffset(R.dimen.size_330))
                        builder.setDirection(0)
                        builder.setBaseAlpha(1.0f)
                        // Reads the color from this.data, which was set at the top of bindData to
                        // the same card.
                        val baseColor = ResourceUtils.getContext().resolveColorData(this.data?.titleData?.color)
                        // Replaces only the RGB part of the base color and keeps its alpha
                        builder.setBaseColor(baseColor ?: ColorUtils.getColor(ResourceUtils.getContext(), R.color.sushi_indigo_700))
                        builder.setHighlightAlpha(1.0f)
                        val highlightColor = ResourceUtils.getContext().resolveColorData((containerAnimationData.containerAnimationData as? ShimmerData)?.color)
                        builder.setHighlightColor(highlightColor ?: ColorUtils.getColor(ResourceUtils.getContext(), R.color.sushi_purple_400))
                        listHeaderTitleShimmer.setShimmer(builder.build())
                    }
                }
            } ?: run {
                // Hides a running shimmer
                if (listHeaderTitleShimmer != null && listHeaderTitleShimmer.isShimmerVisible) {
                    listHeaderTitleShimmer.hideShimmer()
                }
            }

            setMarginsFromResources(
                recyclerView,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        } else {
            listHeaderPrefixImage?.visibility = View.GONE
            listHeaderTitle?.visibility = View.GONE
            listHeaderSubtitle?.visibility = View.GONE
            setMarginsFromResources(
                recyclerView,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }

        // The card's background image and background lottie both come from imageData.
        listBgImage?.bindImageVisibility(data.imageData)
        bgLottie?.setAnimationData(data.imageData?.animationData)
        // The background image and lottie overhang the bottom by negative_dimen_18 when the
        // indicator is visible, and by the negative macro spacing otherwise.
        if (scrollIndicator!!.visibility == View.VISIBLE) {
            bgLottie?.setMarginsOrKeep(bottom = ResourceUtils.getContext().getPixelOffset(R.dimen.negative_dimen_18))
            listBgImage?.setMarginsOrKeep(bottom = ResourceUtils.getContext().getPixelOffset(R.dimen.negative_dimen_18))
        } else {
            listBgImage?.setMarginsOrKeep(bottom = ResourceUtils.getContext().getPixelOffset(R.dimen.sushi_spacing_macro_negative))
            bgLottie?.setMarginsOrKeep(bottom = ResourceUtils.getContext().getPixelOffset(R.dimen.sushi_spacing_macro_negative))
        }
    }

    /**
     * Fills the top type 4 container from the given data, or hides it when the data is null. The
     * width is widthFactor percent of the screen, truncated rather than rounded, so 0.555 gives
     * 55. With no factor the width becomes WRAP_CONTENT. It sets viewFlipper, binds images, tag,
     * button, title and subtitle, and reports one impression per data object.
     */
    fun bindType4Layout(
        data: BGLayoutType4Data?,
        context: Context,
        widthFactor: Float?
    ) {
        val container = type4Container
        if (data != null) {
            container?.visibility = View.VISIBLE
            if (widthFactor != null) {
                if (container != null) {
                    val layoutParams = container.layoutParams?.apply {
                        width = ScreenUtils.getWidthPercent(context, (widthFactor * 100).toInt())
                    }
                    container.layoutParams = layoutParams
                }
            } else {
                // Params are only rewritten when they are not already WRAP_CONTENT, which avoids a
                // needless layout request.
                val isWrapContent = container?.layoutParams?.width == ViewGroup.LayoutParams.WRAP_CONTENT
                if (!isWrapContent && container != null) {
                    val layoutParams = container.layoutParams?.apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    container.layoutParams = layoutParams
                }
            }

            rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))

            viewFlipper = container?.findViewById(R.id.viewFlipper)
            // Flipping starts here when there are two or more subtitles; onShow may start it
            // again.
            bindFlipperTexts(data.verticalSubtitles, viewFlipper, context)

            container?.findViewById<ZRoundedImageView>(R.id.top_image)?.apply {
                setAspectRatioSize(data.topImage, 1.75f, R.dimen.size_35)
                bindImage(data.topImage, null)
            }

            container?.findViewById<ZRoundedImageView>(R.id.bottom_image1)?.apply {
                setAspectRatioSize(data.bottomImage, 1.75f, R.dimen.size_35)
                // The leading offset, converted to pixels, becomes start padding; femto spacing is
                // used when it is absent.
                val marginLeft = data.bottomImage?.imageLeadingOffset?.toPixelsSystem() ?: context.getPixelOffset(R.dimen.sushi_spacing_femto)
                setPaddingRelative(marginLeft, paddingTop, paddingEnd, paddingBottom)
                bindImage(data.bottomImage, null)
            }

            container?.findViewById<ZTag>(R.id.bottom_tag)?.apply {
                setTagData(data.bottomTag)
                setBackgroundColorOrGradient(data.bottomTag)
                setPadding(spacingMini, spacingMicro, spacingMini, spacingMicro)
            }

            container?.findViewById<ZButton>(R.id.bottom_button)?.apply {
                // Solid buttons get the micro elevation and others none; the button is hidden when
                // its data is null.
                applyButtonElevation(context, this, data.button)
                setButtonData(data.button)
                visibility = if (data.button == null) View.GONE else View.VISIBLE
                setOnClickListener {
                    notifyButtonAction(data.button)
                }
                isClickable = data.button?.clickAction != null
            }

            container?.findViewById<ZTextView>(com.razorpay.R.id.title)?.apply {
                applyTextData(ZTextData.Companion.create(14, data.title, defaultColor = R.color.sushi_black))
                visibility = if (data.title?.text.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            val subtitlePrefixImage = container?.findViewById<ZRoundedImageView>(R.id.subtitle_prefix_image)
            if (data.subtitle?.prefixImage != null) {
                subtitlePrefixImage?.visibility = View.VISIBLE
                subtitlePrefixImage.setAspectRatioSize(data.subtitle?.prefixImage, 1f, R.dimen.dimen_14)
                subtitlePrefixImage?.bindImageVisibility(data.subtitle?.prefixImage)
            } else {
                subtitlePrefixImage?.visibility = View.GONE
            }

            container?.findViewById<ZTextView>(R.id.subtitle)?.apply {
                applyTextData(
                    ZTextData.Companion.create(
                        36,
                        data.subtitle,
                        defaultColorAttr = R.attr.brandColor,
                        defaultColor = R.color.sushi_zred
                    )
                )
                visibility = if (data.subtitle?.text.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // A tap anywhere on the container triggers the button action, even with a null button,
            // in which case null is tracked and passed on.
            container?.setOnClickListener {
                notifyButtonAction(data.button)
            }

            tvFeatureSet?.visibility = View.GONE
            overlayImage?.visibility = View.GONE
            lottieAnimationView.visibility = View.GONE
            container?.visibility = View.VISIBLE

            container?.post(ViewRunnable(2, this))

            // isTracked lives on the data, so rebinding the same object does not report again, but
            // a new data object does.
            if (!data.isTracked) {
                data.isTracked = true
                TrackingEventSender.reportImpression(data, null)
            }
        } else {
            container?.visibility = View.GONE
        }
    }

    /**
     * Binds the type 6 media card: corner clipping, background image, title and, for a
     * NetworkVideoData payload, a video player. The aspect ratio comes from the image payload,
     * then the video payload, then defaultAspectRatio. It also sets the bottom margin from the
     * card's first child, the container click, and a one-time impression.
     */
    fun bindType6Layout(data: BGLayoutType6Data, context: Context) {
        val container = type6Container
        // Null when the type 6 container or its controls view is missing, in which case every
        // video step below is skipped.
        val videoSelectiveControlsType2 = container?.findViewById<ZVideoSelectiveControlsType2>(R.id.videoSelectiveControlsType2)
        rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))

        container?.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        val imagePayLoad = data.media?.payload as? ImageData
        val videoPayLoad = data.media?.payload as? NetworkVideoData
        val aspectRatio = imagePayLoad?.aspectRatio
            ?: videoPayLoad?.aspectRatio
            ?: defaultAspectRatio

        // Corner radius in dp converted to pixels, or the extra spacing in pixels when none is
        // given.
        container?.setOutlineClipDefault(
            data.cornerRadius?.dpToPxSystemFloat()
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        )

        container?.findViewById<ZRoundedImageView>(R.id.bg_image)?.bindImage(imagePayLoad, null)

        container?.findViewById<ZTextView>(com.razorpay.R.id.title)?.let { titleView ->
            val code = data.title?.suffixIcon?.code
            // A suffix icon code builds the title as icon spans in grey 200; otherwise the title
            // data is applied directly.
            if (code != null) {
                titleView.applyTextData(
                    ZTextData.Companion.create(
                        34,
                        defaultTextCharSequence = buildIconSpansDefaults(
                            context,
                            data.title?.text,
                            context.resources.getColor(R.color.sushi_grey_200),
                            code,
                            null,
                            null,
                            null
                        ),
                        defaultColor = R.color.sushi_grey_200
                    )
                )
            } else {
                titleView.applyTextData(
                    ZTextData.Companion.create(34, data.title, defaultColor = R.color.sushi_grey_200)
                )
            }
        }

        videoSelectiveControlsType2?.apply {// this block reset's container state on snippet rebind
            findViewById<View>(R.id.controlsShowHideView)?.visibility = View.GONE
            findViewById<View>(R.id.controlsViewGroup)?.visibility = View.GONE
            findViewById<View>(R.id.shareButton)?.visibility = View.GONE
        }

        // Queued on the UI thread, so it runs after this bind returns.
        container?.post(ViewWidthRunnable(this, aspectRatio))

        val playerView: PlayerView? = videoSelectiveControlsType2?.findViewById(R.id.playerView)
        if (playerView != null) {
            // The old view model's player is cleared and the reference dropped before any new one
            // is built, so a holder never drives two players. When the payload is not a video,
            // videoViewHolder stays null.
            videoViewHolder?.clearPlayer2()
            videoViewHolder = null

            if (videoPayLoad != null) {
                val videoItemData = VideoItemData(videoPayLoad)
                val playbackInfo = PlaybackInfo()
                videoViewHolder = HorizontalListOverlayMediaViewModel(
                    playerView,
                    videoItemData,
                    context,
                    this,
                    playbackInfo
                ).also {
                    // Playback is not started automatically.
                    it.autoPlay = false
                }
                videoViewHolder?.let {
                    videoSelectiveControlsType2?.setupVideoVMInteraction(it)
                }
                videoSelectiveControlsType2?.visibility = View.VISIBLE
                playerView.visibility = View.VISIBLE
                // Copies the item's fields into the controls' own data; primaryConfig and
                // secondaryConfig become defaultConfig and previewConfig.
                videoSelectiveControlsType2?.setData(
                    VideoItemData2().apply {
                        this.id = videoItemData.id
                        this.url = videoItemData.url
                        this.thumbnail = videoItemData.thumbnail
                        this.aspectRatio = videoItemData.aspectRatio
                        this.defaultConfig = videoItemData.primaryConfig
                        this.previewConfig = videoItemData.secondaryConfig
                        this.selectedIndex = videoItemData.playlistIndex
                        this.trackingData = videoItemData.trackingData
                    }
                )
            } else {
                playerView.visibility = View.GONE
                videoSelectiveControlsType2?.visibility = View.GONE
            }
        }

        val cardData = this.data
        // A dimen_20 bottom margin applies only when the card's primary layout is type 6 and its
        // first child is a v2 image-text type 16; every other case passes null.
        val bottomMargin = if (cardData?.primaryModel?.bgLayoutData is BGLayoutType6Data) {
            if (cardData?.children?.let { it.getOrNull(0) } is V2ImageTextSnippetDataType16) {
                itemView.context?.getPixelOffset(R.dimen.dimen_20)
            } else {
                // Only the V2ImageTextSnippetDataType16 margin is applied
                itemView.context?.getPixelOffset(R.dimen.dimen_10)
                null
            }
        } else {
            null
        }
        type6Container?.setMarginsOrKeep(bottom = bottomMargin)

        container?.setOnClickListener {
            notifyButtonAction(data.button)
        }

        // Touch events on the video controls go to OwnerTouchListener, which receives this holder.
        videoSelectiveControlsType2?.setOnTouchListener(OwnerTouchListener(this))
        // The same one-time impression rule as type 4, kept on the type 6 data.
        if (!data.isTracked) {
            data.isTracked = true
            TrackingEventSender.reportImpression(data, null)
        }

        tvFeatureSet?.visibility = View.GONE
        overlayImage?.visibility = View.GONE
        lottieAnimationView.visibility = View.GONE
        container?.visibility = View.VISIBLE
    }

    /**
     * Every button tap ends here. The click is tracked first, then the click action, possibly
     * null, is forwarded; with no listener only the tracking happens.
     */
    fun notifyButtonAction(data: ButtonData?) {
        TrackingEventSender.trackClick(data)
        actionListener?.onActionClicked(data?.clickAction)
    }

    fun pauseVideo() {
        // Pauses only while playing; a null view model or helper compares as not true and nothing
        // happens.
        if (videoViewHolder?.playerHelper?.isPlaying() == true) {
            videoViewHolder?.pause()
        }
    }

    fun resumeVideo() {
        // Acts only when isPlaying returns false, not null: the item is released and playback
        // restarted through the helper.
        if (videoViewHolder?.playerHelper?.isPlaying()?.not() == true) {
            videoViewHolder?.releaseItem()
            videoViewHolder?.playerHelper?.play()
        }
    }

    interface ActionListener {
        fun onActionClicked(actionData: ActionItemData?)
    }

    fun bindFooter(data: BGLayoutType4Data, context: Context) {
        rootContainer?.setBackgroundColor(rootContainer.resources.getColor(R.color.color_transparent))

        // The root background is cleared before the early return, so this happens even without a
        // footer view.
        val footer = type4FooterContainer ?: return
        footer.visibility = View.VISIBLE
        // Overwrites viewFlipper with the footer's flipper, which onShow and onHide then control.
        viewFlipper = footer.findViewById(R.id.viewFlipper)
        bindFlipperTexts(data.verticalSubtitles, viewFlipper, context)

        footer.findViewById<ZButton>(R.id.bottom_button)?.apply {
            applyButtonElevation(context, this, data.button)
            setButtonData(data.button)
            visibility = if (data.button == null) View.GONE else View.VISIBLE
            setOnClickListener {
                notifyButtonAction(data.button)
            }
            isClickable = data.button?.clickAction != null
        }

        footer.findViewById<ZRoundedImageView>(R.id.top_image)?.apply {
            setAspectRatioSize(data.topImage, 1.5f, R.dimen.size_56)
            bindImage(data.topImage, null)
            setLayoutGravity(1)
        }

        footer.findViewById<ZTextView>(com.razorpay.R.id.title)?.apply {
            applyTextData(ZTextData.Companion.create(12, data.title, defaultColor = R.color.sushi_black))
            (layoutParams as? LinearLayout.LayoutParams)?.gravity =
                data.title?.alignment?.getGravityFromString() ?: Gravity.START
            // The alignment string sets both the view's position in its LinearLayout and its text
            // gravity, START by default.
            this.gravity = data.title?.alignment?.getGravityFromString() ?: Gravity.START
            visibility = if (data.title?.text.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        footer.findViewById<ZTextView>(R.id.subtitle)?.apply {
            applyTextData(
                ZTextData.Companion.create(
                    36,
                    data.subtitle,
                    defaultColorAttr = R.attr.brandColor,
                    defaultColor = R.color.sushi_zred
                )
            )
            visibility = if (data.subtitle?.text.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // The whole footer acts as its button.
        footer.setOnClickListener {
            notifyButtonAction(data.button)
        }

        tvFeatureSet?.visibility = View.GONE
        overlayImage?.visibility = View.GONE
        lottieAnimationView.visibility = View.GONE
    }

    /**
     * Builds a gesture detector over the list that turns single taps on the type 4 top button or
     * footer button into notifyButtonAction calls. It stores the interceptor so the next bindData
     * can remove it. The top container must exist, since its lookup has no null check.
     */
    fun setupTouchGestures(context: Context, type4TopContainerButton: ButtonData?, type4FooterBtnData: ButtonData?) {
        val type4Cont = itemView.findViewById<LinearLayout>(R.id.type_4_container)
        val type4FooterCont = itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
        // The top container's button is the hit area for primary taps and the footer's button the
        // hit area for secondary ones.
        val gestureDetector = GestureDetector(
            context, TapGestureListener(
                recyclerView,
                type4Cont.findViewById<View>(R.id.bottom_button),
                type4FooterCont?.findViewById<ZButton>(R.id.bottom_button),
                type4Cont,
                type4FooterCont,
                { notifyButtonAction(type4TopContainerButton) },
                { notifyButtonAction(type4FooterBtnData) }
            )
        )
        val interceptor = GestureTouchInterceptor(gestureDetector)
        touchInterceptor = interceptor
        recyclerView.addOnItemTouchListener(interceptor)
    }

    /**
     * Hit-tests confirmed single taps that land between list children against the two button
     * areas.
     */
    class TapGestureListener(
        parent: Container,
        topView: View?,
        primaryButton: ZButton?,
        primaryLayout: LinearLayout?,
        secondaryLayout: LinearLayout?,
        onPrimaryTap: (() -> Unit)?,
        onSecondaryTap: (() -> Unit)?
    ) : GestureDetector.SimpleOnGestureListener() {

        val container: RecyclerView = parent
        val topView: View? = topView
        val primaryButton: View? = primaryButton
        val primaryLayout: View? = primaryLayout
        val secondaryLayout: View? = secondaryLayout
        val onPrimaryTap: (() -> Unit)? = onPrimaryTap
        val onSecondaryTap: (() -> Unit)? = onSecondaryTap

        /**
         * Runs only after the double-tap window has passed. A tap on a list child is left alone.
         * The primary area is checked first and wins; the secondary area is checked only when the
         * primary did not match. A layout with alpha 0 ignores taps, and the method always returns
         * false.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Taps on a child of the list are not handled here
            container.findChildViewUnder(e.x, e.y)?.let {
                return false
            }
            // If primary layout exists and have a non-zero alpha value and the touch coordinates are in bound of primary layout.
            primaryLayout?.let {
                if (it.alpha > 0 && isTouchWithin(e, topView, primaryLayout)) {
                    onPrimaryTap?.invoke()
                    return false
                }
            }

            // If secondary layout exists and have a non-zero alpha value and the touch coordinates are in bound of secondary layout.
            secondaryLayout?.let {
                if (it.alpha > 0 && isTouchWithin(e, primaryButton, secondaryLayout)) {
                    onSecondaryTap?.invoke()
                }
            }
            return false
        }

        companion object {

            @JvmStatic
            fun isTouchWithin(e: MotionEvent, topView: View?, layout: View?): Boolean {
                if (topView == null || layout == null) return false
                return (e.x >= layout.left + topView.left && e.x <= layout.left + topView.right && e.y >= layout.top + topView.top && e.y <= layout.top + topView.bottom)
            }
        }
    }

    /**
     * Only for a primary type 6 card. It reports the played position once per data object, with
     * the position as var4, when the position is above 0 and not past the duration. A missing view
     * model gives 0 and no report.
     */
    fun reportVideoCompletion() {
        (data?.primaryModel?.bgLayoutData as? BGLayoutType6Data)?.let {
            val playedDuration = videoViewHolder?.getSeekbarListener()?.position ?: 0L
            val totalDuration = videoViewHolder?.getSeekbarListener()?.duration ?: 0L
            if (!it.isVideoDurationTracked && playedDuration > 0L && playedDuration <= totalDuration) {
                it.isVideoDurationTracked = true
                TrackingEventSender.trackWithType(it, "completed", hashMapOf("var4" to playedDuration))
            }
        }
    }

    /**
     * Stops flipping, the shimmer and the background lottie, and clears the player. Completion is
     * reported before clearPlayer2, so the seekbar values are read first.
     */
    override fun onHide() {
        recyclerView.D0()
        recyclerView.onCarouselHidden(data?.scrollData)
        viewFlipper?.stopFlipping()
        reportVideoCompletion()
        videoViewHolder?.clearPlayer2()
        if (listHeaderTitleShimmer != null && listHeaderTitleShimmer.isShimmerVisible) {
            listHeaderTitleShimmer.hideShimmer()
        }
        bgLottie?.pauseAnimation()
    }

    /**
     * Adds a fade scroll listener for the bound type, passing the primary model's data, which is
     * null when the type came from the secondary model. Types 4 and 6 also add a footer fade
     * listener. It then notifies the list, marks the video visible, shows a configured shimmer and
     * resumes the background lottie.
     */
    override fun onShow() {
        val bgLayoutData = data?.primaryModel?.bgLayoutData ?: data?.secondaryModel?.bgLayoutData
        when {
            bgLayoutData is BGLayoutType1Data ->
                recyclerView.addOnScrollListener(
                    ScrollFadeListener(
                        this,
                        data?.primaryModel?.bgLayoutData as? BGLayoutType1Data,
                        tvFeatureSet,
                        true
                    )
                )

            bgLayoutData is BGLayoutType2Data ->
                recyclerView.addOnScrollListener(
                    ScrollFadeListener(
                        this,
                        data?.primaryModel?.bgLayoutData as? BGLayoutType2Data,
                        overlayImage,
                        false
                    )
                )

            bgLayoutData is BGLayoutType3Data ->
                recyclerView.addOnScrollListener(
                    ScrollFadeListener(
                        this,
                        data?.primaryModel?.bgLayoutData as? BGLayoutType3Data,
                        itemView.findViewById<View>(R.id.type_3_container),
                        true
                    )
                )

            bgLayoutData is BGLayoutType4Data -> {
                recyclerView.addOnScrollListener(
                    ScrollFadeListener(
                        this,
                        data?.primaryModel?.bgLayoutData as? BGLayoutType4Data,
                        itemView.findViewById<View>(R.id.type_4_container),
                        true
                    )
                )
                recyclerView.addOnScrollListener(
                    FooterFadeScrollListener(
                        this,
                        data?.secondaryModel?.bgLayoutData as? BGLayoutType4Data,
                        itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
                    )
                )
                // Counts the footer's subtitles, matching viewFlipper, which points at the
                // footer's flipper after bindFooter.
                val size = (data?.secondaryModel?.bgLayoutData as? BGLayoutType4Data)?.verticalSubtitles?.size ?: 0
                if (size > 1) {
                    viewFlipper?.setAutoStart(true)
                    viewFlipper?.startFlipping()
                }
            }

            bgLayoutData is BGLayoutType5Data ->
                recyclerView.addOnScrollListener(
                    ScrollFadeListener(
                        this,
                        data?.primaryModel?.bgLayoutData as? BGLayoutType5Data,
                        lottieAnimationView,
                        true
                    )
                )

            bgLayoutData is BGLayoutType6Data -> {
                val footer = itemView.findViewById<LinearLayout>(R.id.type_4_footer_container)
                recyclerView.addOnScrollListener(
                    ScrollFadeListener(
                        this,
                        data?.primaryModel?.bgLayoutData as? BGLayoutType6Data,
                        itemView.findViewById<View>(R.id.type_6_container),
                        true
                    )
                )
                recyclerView.addOnScrollListener(
                    FooterFadeScrollListener(
                        this,
                        data?.secondaryModel?.bgLayoutData as? BGLayoutType4Data,
                        footer
                    )
                )
            }
        }

        recyclerView.onCarouselShown(data?.scrollData)
        videoViewHolder?.onVisibilityChanged(true)
        recyclerView.removeOnScrollListener(scrollListener)
        // Mirrors bindData: a shimmer entry shows a shimmer that is not yet visible, and a null or
        // empty list hides a running one.
        data?.titleData?.containerAnimation?.takeIf { it.isNotEmpty() }?.let { containerAnimationList ->
            containerAnimationList.forEach { containerAnimationData ->
                if (containerAnimationData.containerAnimationType == "shimmer" && listHeaderTitleShimmer != null && !listHeaderTitleShimmer.isShimmerVisible) {
                    // Shows the shimmer and starts its animator once attached
                    listHeaderTitleShimmer.showShimmer(true)
                }
            }
        } ?: run {
            if (listHeaderTitleShimmer != null && listHeaderTitleShimmer.isShimmerVisible) {
                listHeaderTitleShimmer.hideShimmer()
            }
        }
        bgLottie?.resumeAnimation()
    }

    companion object {

        /** The item index HorizontalListOverlayMediaViewModel reads when its video is dismissed. */
        const val defaultIndex = 0

        @JvmStatic
        fun applyButtonElevation(context: Context, button: ZButton, data: ButtonData?) {
            // Elevation is micro for button type "solid" and zero for any other type or for null
            // data.
            button.elevation = if (data?.type == "solid") {
                context.resources.getDimensionPixelOffset(R.dimen.elevation_micro)
            } else {
                context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
            }.toFloat()
        }

        /**
         * Rebuilds the flipper with one text view per entry and auto-flips only for two or more
         * entries. A null list hides the flipper without removing its old views, while an empty
         * list leaves it visible and empty.
         */
        @JvmStatic
        fun bindFlipperTexts(list: List<TextData>?, flipper: ViewFlipper?, context: Context) {
            if (list != null) {
                flipper?.visibility = View.VISIBLE
                flipper?.removeAllViews()
                for (data in list) {
                    val view = ZTextView(context)
                    view.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    view.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    view.gravity = Gravity.START
                    (view.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.START
                    view.applyTextData(ZTextData.Companion.create(37, data, defaultColor = R.color.sushi_black))
                    flipper?.addView(view)
                }
                if (list.size > 1) {
                    flipper?.setAutoStart(true)
                    flipper?.startFlipping()
                } else {
                    flipper?.setAutoStart(false)
                    flipper?.stopFlipping()
                }
            } else {
                flipper?.visibility = View.GONE
            }
        }
    }
}
