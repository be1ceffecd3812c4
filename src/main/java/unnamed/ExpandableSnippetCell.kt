/*
 * Renders a rounded card from ImageTextType65Data. setBaseData binds the texts, a shimmering
 * footer, a tag, a rating, vertical subtitles and a bookmark lottie, and builds an expandable list
 * of image-and-title rows separated by dividers. Tapping the list or its right pill calls
 * animateExpand, which flips isExpanded on the data, rotates the arrow, starts a ChangeBounds
 * transition on the root FrameLayout and fades the rows in one after another. The bound data also
 * holds shared state: expanded and count tell onDrawForeground where to draw the gradient border
 * while a transition runs, and position receives values from the lottie's animator events.
 * onViewInflated must run before setBaseData, because binding writes to the lateinit views.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.children

import com.calvizo.storeob.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.populateVerticalSubtitles
import com.zomato.ui.lib.utils.rv.data.TitleRvData

import java.util.LinkedList

/**
 * The listener seeds interaction, which is kept as the base InteractionListener type and cast to
 * ToggleListener only when the bookmark lottie is clicked.
 */
open class ExpandableSnippetCell(
    ctx: Context,
    set: AttributeSet?,
    defStyleAttr: Int,
    listener: InteractionListener?
) : AsyncCell(ctx, set, defStyleAttr) {

    open var interaction: InteractionListener? = listener

    /**
     * These are assigned in onViewInflated, and reading any of them earlier throws
     * UninitializedPropertyAccessException. That is why hideShimmer checks subtitle3Container
     * before using it.
     */
    lateinit var title: StaticTextView
    lateinit var subtitle: StaticTextView
    lateinit var ratingSnippet: RatingSnippetItem
    lateinit var subtitle2: StaticTextView
    lateinit var subtitle3: StaticTextView
    lateinit var subtitle3Container: ShimmerFrameLayout
    lateinit var tag1: ZTag
    lateinit var verticalSubtitleView: VerticalSubtitleView
    lateinit var verticalSubtitlesLl: LinearLayout
    lateinit var bottomVerticalSubtitle: VerticalSubtitleView
    lateinit var topRightLottie: ZLottieAnimationView
    lateinit var expandableContainer: LinearLayout
    lateinit var rightContainer: LinearLayout
    lateinit var rightIcon: StaticIconView
    lateinit var rightTitle: StaticTextView

    /**
     * Holds the last border shader returned by createBorderGradient, which is fed back as previous
     * on the next draw. setBaseData clears it so a newly bound item does not reuse the old shader.
     */
    private var gradient: LinearGradient? = null
    /**
     * The path, bounds and stroke paint are reused by every onDrawForeground call rather than
     * allocated for each frame.
     */
    private val path = Path()
    private val rect = Rect()
    private val paint = Paint().apply { style = Paint.Style.STROKE }

    private val spacingNano: Int = context.getPixelOffset(R.dimen.sushi_spacing_nano)
    val cornerRadius: Float = context.resources.getDimension(R.dimen.dimen_20)
    /**
     * Eight entries, one x and one y radius for each of the four corners, all equal to
     * cornerRadius.
     */
    private val cornerRadii: FloatArray = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    /**
     * Expand runs for 300 ms and collapse for 150 ms. animateExpand spreads their 150 ms
     * difference across the row stagger.
     */
    private val expandDuration = 300L
    private val collapseDuration = 150L
    private val rotateDuration = 300L
    private val dimen10 = context.resources.getDimensionPixelSize(R.dimen.dimen_10)
    private val dimen20 = context.resources.getDimensionPixelSize(R.dimen.dimen_20)
    private val extraSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    /**
     * Kept so that onDetachedFromWindow can cancel a rotation that is still running.
     */
    private var iconAnimator: ViewPropertyAnimator? = null

    /**
     * The item currently bound. It is also the mutable state read by the transition listener,
     * onDrawForeground and onSizeChanged.
     */
    var currentData: ImageTextType65Data? = null

    /**
     * Fallback background for the expandable container when the data carries no bgGradient.
     */
    private val gradientColors = arrayListOf(
        ColorData("blue", "500"),
        ColorData("blue", "500"),
        ColorData("blue", "400"),
        ColorData("blue", "400"),
        ColorData("blue", "400")
    )
    /**
     * Bounds transition used by animateExpand. Its listener sets the data's expanded flag so that
     * onDrawForeground can tell a resize is in progress.
     */
    private val expandTransition = TransitionSet().apply {
        addTransition(ChangeBounds())
        interpolator = BoundsInterpolator()
        addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                // Only items with a border enter the expanded drawing mode; without a border the
                // flag stays false.
                currentData?.expanded = currentData?.border != null
            }

            override fun onTransitionEnd(transition: Transition) {
                // Clearing the flag and invalidating makes the next draw use the full
                // measuredHeight again, whether the transition finished or was cancelled.
                currentData?.expanded = false
                invalidate()
            }

            override fun onTransitionCancel(transition: Transition) {
                currentData?.expanded = false
                invalidate()
            }

            override fun onTransitionResume(transition: Transition) = Unit
            override fun onTransitionPause(transition: Transition) = Unit
        })
    }
    /**
     * Icon code bound to rightIcon in setBaseData; rotateIcon turns the icon to 180 degrees when
     * the list is expanded.
     */
    private val iconCode = "e821"

    /**
     * Looks up every child view and sets the card's outline shadow colors, elevation and state
     * list animator. It then wires the click and animator listeners. Each listener reads
     * currentData only when its event fires, so it acts on whichever item is bound at that moment.
     */
    override fun onViewInflated(view: View) {
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle1)
        subtitle2 = view.findViewById(R.id.subtitle2)
        subtitle3 = view.findViewById(R.id.subtitle3)
        ratingSnippet = view.findViewById(R.id.rating_snippet)
        tag1 = view.findViewById(R.id.tag1)
        verticalSubtitleView = view.findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLl = view.findViewById(R.id.verticalSubtitles)
        val topLeftImage: ZRoundedImageView = view.findViewById(R.id.top_left_image)
        topRightLottie = view.findViewById(R.id.top_right_lottie)
        expandableContainer = findViewById(R.id.expandable_container)
        rightIcon = findViewById(R.id.right_icon)
        rightTitle = findViewById(R.id.right_title)
        rightContainer = findViewById(R.id.right_container)
        subtitle3Container = findViewById(R.id.subtitle3_container)
        bottomVerticalSubtitle = findViewById(R.id.bottom_subtitle)

        // The card gets a transparent first color and a grey second color, while the container
        // gets grey for both.
        setOutlineShadowColors(ColorUtils.getColor(context, R.color.color_transparent), ColorUtils.getColor(context, R.color.sushi_grey_600))
        expandableContainer.setOutlineShadowColors(ColorUtils.getColor(context, R.color.sushi_grey_600), ColorUtils.getColor(context, R.color.sushi_grey_600))
        this.elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        subtitle.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_mini)
        topRightLottie.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                // Nothing happens when the bound item has no toggleButton. The listener argument
                // is null when interaction does not implement ToggleListener.
                currentData?.toggleButton?.let { config ->
                    val toggleListener: ToggleListener? = interaction as? ToggleListener
                    ButtonBookmarkHelper.handleToggleClick(config, toggleListener, config.uniqueId)
                }
            }
        })

        // Both the pill and the container toggle the list. The trailing lambda reads currentData
        // when it is invoked, so the tracking data follows the item that is bound at click time.
        setTrackedClickListenerLazy(View.OnClickListener { animateExpand() }, rightContainer) { currentData?.expandableContainer }
        setTrackedClickListenerLazy(View.OnClickListener { animateExpand() }, expandableContainer) { currentData?.expandableContainer }

        // Writes a value into currentData.position for each lottie start, end and cancel; repeats
        // are ignored.
        topRightLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) = Unit
            override fun onAnimationEnd(p0: Animator) {
                currentData?.position = 2
            }

            override fun onAnimationCancel(p0: Animator) {
                currentData?.position = 0
            }

            override fun onAnimationStart(p0: Animator) {
                currentData?.position = 3
            }
        })
    }

    /**
     * Keeps only the first child, which is the first row, and hides every divider and row after
     * it. It is used on collapse and when a collapsed item is bound.
     */
    fun hideExpandableChildren() {
        expandableContainer.children.drop(1).forEach { it.visibility = View.GONE }
    }

    override fun getLayoutId() = 0
    /**
     * Builds a placeholder card whose height is 0.6 of the screen width, for example 648 px on a
     * 1080 px screen. It uses the cell's corner radius, a grey background, and the same shadow
     * colors and elevation as the loaded card.
     */
    override fun getShimmerView(): View? = View(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getScreenWidth() * 0.6).toInt())
        id = R.id.ghost_view
        background = createRoundedDrawable(cornerRadius, ColorUtils.getColor(context, R.color.sushi_grey_100), this)
        setOutlineShadowColors(ColorUtils.getColor(context, R.color.color_transparent), ColorUtils.getColor(context, R.color.sushi_grey_600))
        elevation = this.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
    }

    /**
     * The isInitialized check lets onDetachedFromWindow call this before onViewInflated has
     * assigned the container.
     */
    fun hideShimmer() {
        if (!::subtitle3Container.isInitialized) return
        subtitle3Container.stopShimmer()
        subtitle3Container.hideShimmer()
    }

    /**
     * Binds one expandable row. The image child is resized to the item's titleImage size, the text
     * child receives the title, and any other child is hidden.
     */
    fun bindChildViews(layout: LinearLayout, data: TitleRvData) {
        layout.children.forEach {
            when (it) {
                is ZRoundedImageView -> {
                    // A missing width or height defaults to dimen20 pixels.
                    val width = data.titleImage?.width?.toPixelsSystem() ?: dimen20
                    val height = data.titleImage?.height?.toPixelsSystem() ?: dimen20
                    // A width mismatch is checked first: the target width is used and the height
                    // follows from the aspect ratio, so width 60 with ratio 1.5 gives 60 by 40.
                    // Otherwise a height mismatch gives a width of height times the ratio, and
                    // matching sizes leave the params alone. A missing ratio counts as 1. Before
                    // layout, it.width is 0, so the first bind normally replaces the params.
                    val param: Pair<Int, Int>? = when {
                        (it.width != width) -> width to (width / (data.titleImage?.aspectRatio ?: 1f)).toInt()
                        (it.height != height) -> (height * (data.titleImage?.aspectRatio ?: 1f)).toInt() to height
                        else -> null
                    }
                    param?.let { info -> it.setLayoutParams(LinearLayout.LayoutParams(info.first, info.second)) }
                    it.bindImageDataDefaults(
                        ZImageData.create(data.titleImage, type = ImageView.ScaleType.FIT_XY)
                    )
                }
                is StaticTextView -> {
                    // Sets a white title of type 34 with one line, unless the title data sets
                    // maxLines.
                    it.setZText(
                        ZTextData.create(
                            34,
                            data.titleData,
                            colorId = R.color.sushi_white,
                            maxLines = data.titleData?.maxLines ?: 1
                        )
                    )
                    val params = (it.layoutParams as? LinearLayout.LayoutParams)?.apply {
                        // The start margin is mini when an image precedes the text and femto when
                        // there is none; the end margin is always size_40.
                        marginStart = if (data.titleImage != null) context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini) else context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                        marginEnd = context.resources.getDimensionPixelSize(R.dimen.size_40)
                    }
                    it.layoutParams = params
                }
                else -> it.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles the bound item's expandable list and plays the matching animations. If the subtitle
     * list itself is null, the guard falls back to 2 and the method continues.
     */
    fun animateExpand() {
        // A single subtitle, or none, has nothing to expand. Returning here also keeps the stagger delay
        // below from dividing by size - 1 = 0, which would throw for Long.
        if ((currentData?.expandableContainer?.expandableSubtitles?.size ?: 2) <= 1) return

        // Stores true only when the current value is exactly false, so both true and null become
        // false. Nothing is stored when expandableContainer is null.
        currentData?.expandableContainer?.isExpanded = currentData?.expandableContainer?.isExpanded == false
        rotateIcon(rightIcon, currentData?.expandableContainer?.isExpanded == true, true)

        // The transition starts on the root view only when that root is a FrameLayout, and it
        // animates the bounds changes caused by the visibility changes below. Expanding uses
        // expandDuration and collapsing uses collapseDuration.
        expandTransition.apply {
            duration = if (currentData?.expandableContainer?.isExpanded == true) expandDuration else collapseDuration
            (rootView as? FrameLayout)?.let { TransitionManager.beginDelayedTransition(it, this) }
        }

        // Stagger the rows so the last one starts once the expand transition is done
        val delay = (expandDuration - collapseDuration) / ((currentData?.expandableContainer?.expandableSubtitles?.size ?: 0) - 1)
        // When expanding with 3 subtitles, the delay is 150 / 2 = 75 ms.
        when (currentData?.expandableContainer?.isExpanded) {
            true -> {
                // Children from index 1 up to 2n - 1 (exclusive) are every divider and row after
                // the first row; for n = 3 that is indices 1 to 4.
                val listToExpand = expandableContainer.children.toList().subList(1, (currentData?.expandableContainer?.expandableSubtitles?.size?.times(2))?.minus(1) ?: 1)
                listToExpand.forEachIndexed { index, view ->
                    val timeDelay = (index * delay) + collapseDuration
                    val fadeIn = ViewAnimations.Animations.fadeIn(view, timeDelay)
                    // Each view slides from half its own height above its final place down to 0
                    // while it fades in.
                    val slide = ViewAnimations.Animations.slideY(view, timeDelay, ViewAnimations.decelerateInterpolator, (-view.height.toFloat()) / 2, 0f)
                    val animatorSet = AnimatorSet().apply {
                        playTogether(fadeIn, slide)
                        duration = timeDelay
                    }
                    animatorSet.start()
                }
                // The right title stays hidden while the list is open and fades back in on
                // collapse.
                rightTitle.visibility = View.GONE
            }
            else -> {
                // Collapse hides the rows and dividers at once, and the bounds transition started
                // above animates the resulting size change.
                hideExpandableChildren()
                ViewAnimations.Animations.fadeIn(rightTitle, rotateDuration).start()
            }
        }
    }

    /**
     * Points the icon at 180 degrees when show is true and at 0 otherwise. With animate, the
     * rotation runs over rotateDuration and the animator is kept for cancellation. Without it, the
     * angle is set at once, as setBaseData does on rebind.
     */
    fun rotateIcon(view: StaticIconView, show: Boolean, animate: Boolean) {
        val rotation = if (show) 180 else 0
        val angle = rotation.toFloat()
        if (animate) iconAnimator = view.animate()?.rotation(angle)?.setDuration(rotateDuration).apply { this?.start() }
        else view.rotation = angle
    }

    /**
     * Stops any running icon rotation and the footer shimmer when the cell leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        iconAnimator?.cancel()
        hideShimmer()
    }

    /**
     * When the item has a border, draws it before the normal foreground through
     * createBorderGradient and keeps the returned shader for the next frame. While expanded is
     * true, the border height is the last height stored by onSizeChanged, and offset is
     * measuredHeight minus that height; for example, measuredHeight 500 and count 320 give an
     * offset of 180. With count null the height is 0, so the offset is the full measuredHeight.
     * When expanded is false, the offset is 0.
     */
    final override fun onDrawForeground(canvas: Canvas) {
        currentData?.border?.let {
            val height = if (currentData?.expanded == true) (currentData?.count ?: 0) else this.measuredHeight
            gradient = createBorderGradient(
                view = this,
                canvas = canvas,
                border = it,
                paint = paint,
                path = path,
                bounds = rect,
                previous = gradient,
                strokeWidth = spacingNano,
                cornerRadii = cornerRadii,
                offset = this.measuredHeight - height
            )
        }
        super.onDrawForeground(canvas)
    }

    /**
     * Stores each new height on the bound item, so onDrawForeground can use it as the border
     * height during a transition.
     */
    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        currentData?.count = h
    }

    /**
     * Binds an item into the already inflated views. A null item is only stored as currentData,
     * and the views keep their previous content. For a real item, the per-item drawing state is
     * reset first: the cached gradient, the expanded flag and the recorded height.
     */
    fun setBaseData(data: ImageTextType65Data?) {
        currentData = data
        if (data == null) return
        gradient = null
        data.expanded = false
        data.count = null

        title.setZText(currentData?.titleText)
        subtitle.setZText(currentData?.subtitleText)
        subtitle2.setZText(currentData?.captionText)
        subtitle3.setZText(currentData?.footerText)

        var animated = false
        // The footer shimmer is configured only when its animation data sets animate to true,
        // using 3000 ms per step and 0 repeats when those values are unset. In every other case
        // the shimmer is stopped and hidden.
        currentData?.footerText?.animationData?.takeIf { it.animate == true }?.let {
            subtitle3Container.setShimmer(
                Shimmer.ColorHighlightBuilder()
                    .setDuration(it.durationPerStep ?: 3000L)
                    .setRepeatCount(it.repeatCount ?: 0)
                    .setBaseAlpha(1f)
                    .setHighlightColor(ColorUtils.getColor(context, R.color.sushi_grey_500))
                    .build()
            )
            animated = true
        }
        if (!animated) hideShimmer()

        tag1.setTagV2Data(
            data = currentData?.tag,
            defaultBackgroundColor = R.color.color_black_alpha_eighty,
            borderColor = R.color.sushi_grey_200,
            textColor = R.color.sushi_grey_400
        )
        // The transparency is subtracted from full opacity, so 0.3 gives an alpha of 0.7 and a
        // missing value gives 1.
        tag1.alpha = 1 - (currentData?.tag?.transparency?.toFloat() ?: 0f)

        currentData?.expandableContainer?.expandableSubtitles?.let { listToExpand ->
            if (currentData?.expandableContainer?.isTracked == false) {
                currentData?.expandableContainer?.isTracked = true
                EventLoggerUtils.logger?.let {
                    it.onLoading()
                    TrackingEventSender.reportFailure(currentData?.expandableContainer, null)
                }
            }

            expandableContainer.visibility = View.VISIBLE
            // The pill that toggles the list appears only with two or more subtitles, which
            // matches the guard in animateExpand.
            rightContainer.visibility = if (listToExpand.size > 1) View.VISIBLE else View.GONE
            rightTitle.setZText(
                ZTextData.create(
                    33,
                    currentData?.expandableContainer?.rightTitle,
                    colorId = R.color.sushi_white,
                    maxLines = 1
                )
            )
            rightIcon.bindZIcon(ZIconData.create(data = IconData(code = iconCode), colorRes = R.color.sushi_white, sizeInSp = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_050)))
            expandableContainer.setGradientBackground(
                currentData?.expandableContainer?.bgGradient ?: GradientColorData(gradientColors),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )

            // The bottom corner radius is half the sum of extraSpacing and the first row's image
            // height, or its width, or dimen10 when neither is set. For example, if extraSpacing
            // were 16 and the image were 24 px, the radius would be 20.
            val dimens = getItemOrNull(0, listToExpand)?.titleImage?.run { height ?: width }?.toPixelsSystem() ?: dimen10
            val radius = ((extraSpacing + dimens).toFloat()) / 2
            expandableContainer.setBottomRoundedOutline(radius, 0)

            // The pill's corner radius is 0.65 of that radius, its height is twice its corner
            // radius, and its margins are the remainder. A radius of 20 gives 13, a 26 px tall
            // pill and 7 px margins.
            val radiusRight = (0.65f * radius)
            rightContainer.apply {
                layoutParams?.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = (radiusRight * 2).toInt()
                }
            }.let { setBackgroundRounded(radiusRight, ColorUtils.getColor(context, R.color.color_black_alpha_twenty_five), it) }

            val margins = (radius - radiusRight).toInt()
            rightContainer.setMarginsIfChanged(margins, margins, margins, margins)

            // Items are taken from this queue in order, first by existing rows and then by newly
            // created ones.
            val queue = LinkedList<TitleRvData>().apply {
                addAll(listToExpand)
            }

            // The loop covers whichever count is larger, the needed children or the existing ones,
            // so leftovers from an earlier, longer item get hidden. For example, rebinding 2
            // subtitles after 3 gives childCount 5 and a needed count of 3. Index 3 is a divider
            // hidden by the index check, and index 4 is a row hidden because the queue is empty.
            val childCount = expandableContainer.childCount
            // Rows at even positions, dividers in between
            val totalChildCount = (listToExpand.size * 2) - 1

            (0 until totalChildCount.coerceAtLeast(childCount)).forEach { index ->
                when {
                    // Existing children are reused by type rather than by position. Each
                    // LinearLayout takes the next item, or is hidden when the queue is empty, and
                    // every other view is treated as a divider.
                    index < childCount -> {
                        expandableContainer.getChildAt(index)?.let {
                            when (it) {
                                is LinearLayout -> {
                                    queue.poll()?.let { titleData ->
                                        bindChildViews(it, titleData)
                                        // While the list is collapsed, only the row at index 0 is
                                        // shown.
                                        it.visibility = if (currentData?.expandableContainer?.isExpanded == true || index == 0) View.VISIBLE else View.GONE
                                    } ?: run { it.visibility = View.GONE }
                                }
                                else -> it.visibility = if (index < totalChildCount - 1 && listToExpand.size > 1) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    // Beyond the existing children, each even index gets a new row, but only while
                    // items remain. The row holds a dimen20 square image and a title, which is the
                    // shape bindChildViews expects.
                    index % 2 == 0 -> {
                        queue.poll()?.let {
                            val liner = LinearLayout(context).apply {
                                orientation = LinearLayout.HORIZONTAL
                                gravity = Gravity.CENTER_VERTICAL

                                addView(ZRoundedImageView(context).apply {
                                    id = index
                                    layoutParams = LinearLayout.LayoutParams(dimen20, dimen20)
                                })
                                val titleView = StaticTextView(context).apply {
                                    id = R.id.title
                                }
                                addView(titleView)
                                titleView.compoundDrawablePadding = titleView.context.getPixelOffset(R.dimen.sushi_spacing_micro)
                                titleView.layoutParams = (titleView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                                    marginStart = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                                    marginEnd = context.resources.getDimensionPixelSize(R.dimen.size_40)
                                }
                                setPadding(0, context.resources.getDimensionPixelSize(R.dimen.dimen_5), 0, context.resources.getDimensionPixelSize(R.dimen.dimen_5))
                            }
                            expandableContainer.addView(liner)
                            liner.visibility = if (currentData?.expandableContainer?.isExpanded == true || index == 0) View.VISIBLE else View.GONE
                            bindChildViews(liner, it)
                        }
                    }
                    else -> {
                        // Each odd index gets a thin divider. Its start margin adds micro spacing
                        // to the view's own width, which is 0 before layout. The divider is shown
                        // only between rows and is hidden when there is a single subtitle.
                        val divider = View(context).apply {
                            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dimen_point_five))
                            setBackgroundColor(resolveColorData(context, ColorData("black", "500", alpha = 0.8)) ?: ColorUtils.getColor(context, R.color.color_black_alpha_twenty_five))
                            setMarginsIfChanged(width + context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro), 0, 0, 0)
                            if (index == 0) visibility = View.GONE
                        }
                        expandableContainer.addView(divider)
                        divider.visibility = if (index < totalChildCount - 1 && listToExpand.size > 1) View.VISIBLE else View.GONE
                    }
                }
            }

            // Once the rows exist, a rebind restores the arrow angle without animation. When the
            // list is collapsed, it also shows the right title and hides everything but the first
            // row. With one subtitle, none of this runs.
            if (listToExpand.size > 1) {
                rotateIcon(rightIcon, currentData?.expandableContainer?.isExpanded == true, false)
                if (currentData?.expandableContainer?.isExpanded == false) {
                    rightTitle.visibility = View.VISIBLE
                    hideExpandableChildren()
                } else rightTitle.visibility = View.GONE
            }
        } ?: run {
            // Without expandable subtitles, both the container and the pill are hidden.
            expandableContainer.visibility = View.GONE
            rightContainer.visibility = View.GONE
        }

        // The rating snippet shows the first item only; an empty or missing list hides it.
        currentData?.items?.takeIf { it.isNotEmpty() }?.run {
            ratingSnippet.visibility = View.VISIBLE
            firstOrNull()?.let { ratingSnippet.setRatingSnippetItem(it) } ?: run { ratingSnippet.visibility = View.GONE }
        } ?: run { ratingSnippet.visibility = View.GONE }

        // Subtitles come only from data that implements VerticalSubtitleProvider, and an empty
        // list is treated as none.
        val listingItems = (currentData as? VerticalSubtitleProvider)?.verticalSubtitles?.takeIf { it.isNotEmpty() }
        // All but the last item go to the top row, the last one to the bottom subtitle
        val listingItemsToBind = listingItems?.subList(0, listingItems.lastIndex)
        // With 3 items, items 0 and 1 go to the top row and item 2 goes to the bottom. With 1
        // item, the top part is empty and hidden, and that item goes to the bottom.
        val nonListingItemsToBind = listingItems?.subList(listingItems.lastIndex, listingItems.size)
        if (listingItemsToBind.isNullOrEmpty()) {
            verticalSubtitlesLl.visibility = View.GONE
            verticalSubtitleView.visibility = View.GONE
        } else {
            // The spacing shrinks to femto when only one item is placed in the top row.
            populateVerticalSubtitles(
                verticalSubtitlesLl.context,
                listingItemsToBind.orEmpty(),
                verticalSubtitlesLl,
                23,
                R.color.sushi_grey_900,
                R.dimen.sushi_spacing_macro,
                if (listingItemsToBind.orEmpty().size == 1) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base,
                2,
                verticalSubtitleView,
                null,
                null,
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                false,
                true
            )
        }

        if (nonListingItemsToBind.isNullOrEmpty()) {
            bottomVerticalSubtitle.visibility = View.GONE
        } else {
            // A new, unattached LinearLayout is passed as the container, and the last item is
            // bound into bottomVerticalSubtitle; the spacing is femto for that single item.
            populateVerticalSubtitles(
                bottomVerticalSubtitle.context,
                nonListingItemsToBind.orEmpty(),
                LinearLayout(context),
                23,
                R.color.sushi_grey_900,
                R.dimen.sushi_spacing_macro,
                if (nonListingItemsToBind.orEmpty().size == 1) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base,
                2,
                bottomVerticalSubtitle,
                null,
                null,
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                false,
                true
            )
        }

        // The lottie's state is bound from the item last. The animator listener set up in
        // onViewInflated keeps updating position after that.
        ButtonBookmarkHelper.bindAnimationState(topRightLottie, currentData)
    }

    /**
     * Host callbacks for the cell. An implementer that also implements ToggleListener receives the
     * bookmark toggle clicks.
     */
    interface InteractionListener : CarouselActionHandler
}
