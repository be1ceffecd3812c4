/*
 * Binds a V2ImageTextSnippetDataType53 into a card with these parts: a background (gradient,
 * rounded shape or none), an optional tilted backing view, a title, three subtitles, a text
 * button, a right-side image or Lottie animation, a background image and animation, and a
 * countdown tag on the left or right. setData is the entry point. It stores the data and then
 * binds each section in turn, and the tag section hands off to bindTimerTag. That method either
 * subscribes this view to a TimerRegistry timer or shows a static tag. Once subscribed, onTick
 * rewrites the tag text and toggles its visibility on each tick, reading snippetData to pick the
 * tag, so setData must run before a timer fires. onShow and onHide add and remove that
 * subscription when the host calls them, and clicks report the current snippetData through
 * Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.LottieLoadedListener2
import unnamed.TextViewUtils
import unnamed.TimerRegistry
import unnamed.ViewCallbacks
import unnamed.applyCornerRadii
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.buildTextWithSuffix
import unnamed.enableClipChildrenUp
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.getTextViewTypeFromSize
import unnamed.parseMarkdownTextDefaults
import unnamed.resolveThemeColor
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setGradientBackground
import unnamed.setMarginsDefaults
import unnamed.setMarginsOrKeep
import unnamed.setOutlineRoundedTop
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem
import java.text.DecimalFormat

class ZV2ImageTextSnippetType53 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : FrameLayout(ctx, set, defStyleAttr), DataBindable<V2ImageTextSnippetDataType53>, TimerRegistry.TimerSubscriber,
    ViewCallbacks {
    /**
     * Used in place of a missing aspect ratio, for both the Lottie height and the main image size.
     */
    private val defaultAspectRatio: Float = 1.0F
    /**
     * Only a non-null argument to setData assigns this. The click listener and onTick read it, so
     * it is null until the first successful bind.
     */
    private var snippetData: V2ImageTextSnippetDataType53? = null
    /**
     * Reused on every bind. setData clones the root's current constraints into it before editing,
     * so no state carries over from the previous bind.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Only assigned in bindTimerTag's startTime branch. It is not cleared when later data has no
     * start time.
     */
    private var timerController: TimerRegistry? = null
    private val root: ConstraintLayout
    private val bgImage: ZRoundedImageView
    val bgLottieView: ZLottieAnimationView
    private val title: ZTextView
    private val titleLeftImage: ZRoundedImageView
    private val subtitle: ZTextView
    private val subtitleContainer: FrameLayout
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val buttonText: ZTextView
    private val mainImage: ZRoundedImageView
    val lottieView: ZLottieAnimationView
    private val leftTag: ZImageTagView
    private val rightTag: ZImageTagView
    private val tagTriangleView: View
    private val tiltedView: View
    private val leftContainer: LinearLayout

    private val sidePadding = context.getPixelOffset(R.dimen.sushi_spacing_base)
    private val verticalPadding = context.getPixelOffset(R.dimen.sushi_spacing_macro)
    private val bottomPadding = context.getPixelOffset(R.dimen.size_20)
    private val horizontalPadding = context.getPixelOffset(R.dimen.size_24)
    private val topPadding = context.getPixelOffset(R.dimen.size_28)
    private val minPadding = context.getPixelOffset(R.dimen.sushi_spacing_femto)
    /**
     * Computed once at construction as one third of the screen width minus side padding on both
     * sides. Example: a 1080 px screen with 48 px padding gives (1080 - 96) / 3 = 328 px.
     */
    private val imageWidth = ((context.getScreenWidthPixels() - (2 * sidePadding)) / 3)
    /**
     * One listener instance is kept so setData can remove it before re-adding it on every bind.
     */
    private val bgLottieLoadedListener = LottieLoadedListener2(this)

    init {
        // Inflating must come first because every findViewById below relies on the inflated
        // layout.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_53, this)
        bgImage = findViewById(R.id.bgImage)
        bgLottieView = findViewById(R.id.bgLottieView)
        title = findViewById(com.razorpay.R.id.title)
        titleLeftImage = findViewById(R.id.title_left_image)
        subtitle = findViewById(R.id.subtitle)
        subtitleContainer = findViewById(R.id.subtitle_container)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        buttonText = findViewById(R.id.buttontext)
        tiltedView = findViewById(R.id.tiltedView)
        root = findViewById(R.id.root)
        mainImage = findViewById(com.razorpay.R.id.image)
        lottieView = findViewById(R.id.lottieView)
        leftContainer = findViewById(R.id.leftContainer)
        leftTag = findViewById(R.id.leftTag)
        rightTag = findViewById(R.id.rightTag)
        tagTriangleView = findViewById(R.id.tag_triangle_view)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The listener reads snippetData at click time, so it reports the latest bound item, or
        // null before any bind.
        setOnClickListener { interaction?.onClick(snippetData) }
        // Clipping is turned off on root, tiltedView and this view, so children are not cut to
        // these views' bounds or padding.
        root.enableClipChildrenUp()
        tiltedView.enableClipChildrenUp()
        clipChildren = false
        clipToPadding = false
    }

    /**
     * endTime is multiplied by 1000, so it is treated as seconds while remainingMs is in
     * milliseconds. At or above that threshold the countdown text is shown. Strictly between 0 and
     * the threshold the end text is shown. Otherwise the tag is hidden. A null endTime gives a
     * threshold of 0, so any non-negative remainingMs shows the countdown.
     */
    override fun onTick(remainingMs: Long, timerData: TimerData) {
        val shouldShowStartTime = remainingMs >= ((timerData.endTime ?: 0L) * 1000)
        // Because shouldShowStartTime already covers remainingMs at or above the threshold, this
        // reduces to 0 < remainingMs < endTime * 1000.
        val isTimerVisible = !shouldShowStartTime && (remainingMs > 0) && remainingMs <= ((timerData.endTime
            ?: 0L) * 1000)
        // The left timer wins over the right one, which is the same precedence setData uses when
        // binding tags. With neither timer, no tag is touched.
        val id =
            if (snippetData?.leftTimer != null) {
                leftTag
            } else if (snippetData?.rightTimer != null) {
                rightTag
            } else
                null
        if (shouldShowStartTime) {
            // Example: remainingMs = 3,725,000 gives 3,725,000 / 3,600,000 = 1 hour, 3,725,000 /
            // 60,000 = 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, which renders as "ENDS IN
            // 01h:02m:05s".
            val hourSeconds = 60 * 60 * 1000
            val minutesSeconds = 60 * 1000
            val seconds = 1000
            // Hours are taken modulo 24, so 25 hours (90,000,000 ms) renders as 01h.
            val hours = remainingMs / hourSeconds % 24
            val minutes = remainingMs / minutesSeconds % 60
            val second = remainingMs / seconds % 60
            val df = DecimalFormat("00")
            // The hours field is dropped once hours reach 0. For example, 125,000 ms renders as
            // "ENDS IN 02m:05s".
            when {
                hours > 0 -> {
                    // The text is written into the TimerData's tagText and then bound to the view,
                    // so the TimerData object itself carries the latest text.
                    timerData.tagText?.text =
                        "ENDS IN ${df.format(hours)}h:${df.format(minutes)}m:${df.format(second)}s"
                }
                else -> {
                    timerData.tagText?.text =
                        "ENDS IN ${df.format(minutes)}m:${df.format(second)}s"
                }
            }
            id?.let { ZImageTagView.bindTagDataToView(it, timerData) }
            id?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            )
            if (id != null) setTagVisible(id, true)
        } else if (isTimerVisible) {
            // The end title replaces the countdown text, so the end text comes from the same
            // TimerData.
            timerData.tagText?.text = timerData.timerEndText?.title?.text
            id?.let { ZImageTagView.bindTagDataToView(it, timerData) }
            id?.minimumWidth = Int.MIN_VALUE
            id?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            )
            if (id != null) setTagVisible(id, true)
        } else {
            if (id != null) setTagVisible(id, false)
        }
    }

    /**
     * The triangle follows rightTag only. It is checked after the view is set visible, so showing
     * rightTag also shows the triangle, while showing leftTag shows it only if rightTag is already
     * visible. Hiding any tag always hides the triangle.
     */
    fun setTagVisible(view: View, isVisible: Boolean) {
        if (isVisible) {
            view.visibility = View.VISIBLE
            if (rightTag.visibility == View.VISIBLE) tagTriangleView.visibility = View.VISIBLE
            else tagTriangleView.visibility = View.GONE
        } else {
            view.visibility = View.GONE
            tagTriangleView.visibility = View.GONE
        }
    }

    /**
     * Shows a tag with fixed text. It uses pico vertical padding, while onTick uses nano padding,
     * so a static tag and a ticking tag can differ in height.
     */
    fun setupTagView(tagData: TimerData, tagView: ZImageTagView) {
        tagView.minimumWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        ZImageTagView.bindTagDataToView(tagView, tagData)
        tagView.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        setTagVisible(tagView, true)
    }

    /**
     * Tags with a startTime get a timer keyed by the snippet's identification id, or by a fixed
     * fallback string when that id is absent. Tags with only tagText get a static tag. Tags with
     * neither are left as they were, because setData only hides the opposite tag.
     */
    fun bindTimerTag(tagData: TimerData, tagView: ZImageTagView) {
        when {
            tagData.startTime != null -> {
                // The key reads snippetData, so setData must assign snippetData before calling
                // this, as it does.
                timerController = TimerRegistry.TimerRegistryUtils.getOrCreateTimer(
                    TimerRegistry.TimerRequest(
                        tagData,
                        TimerRegistry.TICK_INTERVAL_MS,
                        "${snippetData?.identificationData?.id ?: "v2_image_text_snippet_type_53"}"
                    )
                )
                if (timerController != null) {
                    timerController?.addSubscriber(this)
                    // Only visibility is set here. The tag text and the final visibility come from
                    // the first onTick.
                    setTagVisible(tagView, true)
                } else {
                    // Without a timer, the end title is used as the static tag text.
                    tagData.setTagText(tagData.timerEndText?.title)
                    setupTagView(tagData, tagView)
                }
            }

            tagData.tagText != null -> {
                setupTagView(tagData, tagView)
            }
        }
    }

    override fun onFinish(timerData: TimerData) {
    }

    /**
     * Re-adds this view to the stored timer, if any, so ticks resume after onHide removed it.
     */
    override fun onShow() {
        timerController?.addSubscriber(this)
    }

    override fun onHide() {
        timerController?.removeSubscriber(this)
    }

    /**
     * Null data returns at once, leaving the previous binding and snippetData untouched. The
     * sections below are bound in order, and each one sets its own visibility.
     */
    override fun setData(data: V2ImageTextSnippetDataType53?) {
        this.snippetData = data ?: return
        // Tilted Background
        val tiltedBgColor = data.tiltedBgColor
        if (tiltedBgColor != null) {
            // Falls back to the size18 dimension when cornerRadius is missing.
            val unifiedRadius = data.cornerRadius?.toPixelsSystem()
                ?: context.getPixelOffset(R.dimen.size18)
            tiltedView.visibility = View.VISIBLE
            setBottomRoundedOutline(unifiedRadius, 0, tiltedView)
            // The wider margins leave room around the card for the tilted view. Without a tilted
            // color, minimal margins are used on all four sides.
            setMarginsOrKeep(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
        } else {
            tiltedView.visibility = View.GONE
            setMarginsOrKeep(minPadding, minPadding, minPadding, minPadding)
        }

        // Title
        val titleLeftImageData = data.titleData?.prefixImage
        titleLeftImage.setImageViewSize(
            titleLeftImageData,
            R.dimen.size_24,
            R.dimen.size_22
        )
        titleLeftImage.bindImageVisibility(titleLeftImageData, null)
        val titleWeight = data.titleData?.font?.weight
        // The font type is only read when a weight is present. Otherwise 31 is used, and the
        // result only sets the upper bound of the auto-size range, not the bound text style.
        val titleFontSize =
            if (!titleWeight.isNullOrEmpty()) data.titleData?.font?.getTextViewTypeFromSize() ?: 31 else 31
        // Auto-sizing is set before the text is bound. The range below is applied only when
        // shouldNotAdjustFontSize is not true.
        TextViewUtils.setAutoSizeTextType(title, 0)
        title.bindMarkdownTextDefaults(
            ZTextData.create(
                31,
                data.titleData,
                defaultTextColor = R.color.sushi_white,
                defaultMaxLines = 1
            )
        )
        if (data.titleData?.shouldNotAdjustFontSize != true) {
            val minTextSize =
                title.context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(30))
            // Example: with no font weight, the range runs from the dimension for type 30 up to
            // the dimension for type 31.
            val maxTextSize =
                title.context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(titleFontSize))
            TextViewUtils.setAutoSizeTextRange(title, minTextSize, maxTextSize)
        }
        title.requestLayout()
        // Subtitle
        val subtitleData = data.subtitleData
        if (subtitleData != null) {
            // With a gradient, the container gets a left-to-right gradient, rounded bottom
            // corners, padding and margins. Without one, padding and margins fall to the minimum
            // so the container only wraps the text.
            data.subtitle1GradientColorData?.let {
                subtitleContainer.setGradientBackground(
                    it,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
                setBottomRoundedOutline(sidePadding, minPadding, subtitleContainer)
                subtitleContainer.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding)
                subtitleContainer.setMarginsOrKeep(
                    minPadding,
                    context.getPixelOffset(R.dimen.size_12),
                    minPadding,
                    context.getPixelOffset(R.dimen.sushi_spacing_macro)
                )
            } ?: run {
                subtitleContainer.apply {
                    setPadding(minPadding, minPadding, minPadding, minPadding)
                    setMarginsOrKeep(minPadding, minPadding, minPadding, minPadding)
                }
            }
            subtitleContainer.visibility = View.VISIBLE
            subtitle.visibility = View.VISIBLE
            // This checks that an icon object exists, but the choice below checks the prefix code.
            // A prefix icon with a blank code therefore falls back to the suffix code, and that
            // may be "".
            if (subtitleData.suffixIcon != null || subtitleData.prefixIcon != null) {
                val hasPrefixIcon = (subtitleData.prefixIcon?.code.isNullOrBlank().not())
                val iconCode = if (hasPrefixIcon) subtitleData.prefixIcon?.code ?: "" else subtitleData.suffixIcon?.code
                    ?: ""
                // The text color falls back to sushi_black here, while the markdown branch below
                // falls back to sushi_white.
                val textColor = context.getColorFromData(subtitleData.color)
                    ?: ColorUtils.resolveColor(
                        context,
                        R.color.sushi_black
                    )
                subtitle.setTextViewType(subtitleData.font?.getTextViewTypeFromSize() ?: 12)
                subtitle.setTextColor(textColor)
                // The icon glyph goes before the text when it is the prefix icon, else after it.
                subtitle.text = buildTextWithSuffix(
                    context,
                    subtitleData.text ?: "",
                    textColor,
                    if (hasPrefixIcon) "" else iconCode,
                    if (hasPrefixIcon) iconCode else "",
                    subtitle.textSize,
                    false,
                    intArrayOf(textColor),
                    floatArrayOf(
                        context.getPixelOffset(
                            ZTextView.getTextSizeDimen(
                                subtitleData.font?.getTextViewTypeFromSize()
                                    ?: 13
                            )
                        ).toFloat()
                    ),
                    false
                )
                // At most two lines are shown when maxLines is not given.
                subtitle.maxLines = subtitleData.maxLines ?: 2
            } else {
                // Without icons, the subtitle is bound as markdown. Auto-size then runs from the
                // type 40 size up to the font's size, or up to type 48 when no weight is set.
                subtitle.bindMarkdownTextDefaults(
                    ZTextData.create(
                        48,
                        data.subtitleData,
                        defaultTextColor = R.color.sushi_white,
                        defaultMaxLines = 2
                    )
                )
                val subtitleWeight = subtitleData.font?.weight
                val subtitleFontSize =
                    if (!subtitleWeight.isNullOrEmpty()) subtitleData.font?.getTextViewTypeFromSize() ?: 48 else 48
                val minTextSize =
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(40))
                val maxTextSize =
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(subtitleFontSize))
                TextViewUtils.setAutoSizeTextRange(subtitle, minTextSize, maxTextSize)
                // This requests layout on the whole snippet, not only on the subtitle.
                requestLayout()
            }
        } else {
            subtitle.visibility = View.GONE
            subtitleContainer.visibility = View.GONE
        }

        // Subtitle 2
        subtitle2.apply {
            // The icon color is taken from the prefix icon, then the suffix icon, and finally
            // falls back to sushi_white.
            val iconColor = context.getColorFromData(data.subtitle2Data?.prefixIcon?.color)
                ?: context.getColorFromData(data.subtitle2Data?.suffixIcon?.color)
            setCompoundDrawablePadding(resources.getDimensionPixelOffset(R.dimen.size_3))
            setText(
                buildTextWithSuffix(
                    context,
                    context.parseMarkdownTextDefaults(data.subtitle2Data?.text, false),
                    context.getColorFromData(data.subtitle2Data?.color)
                        ?: resources.getColor(R.color.sushi_white),
                    data.subtitle2Data?.suffixIcon?.code ?: "",
                    data.subtitle2Data?.prefixIcon?.code ?: "",
                    textSize,
                    false,
                    intArrayOf(
                        iconColor ?: ColorUtils.resolveColor(subtitle2.context, R.color.sushi_white)
                    ),
                    floatArrayOf(resources.getDimension(R.dimen.sushi_textsize_100)),
                    false
                )
            )
            setTextColor(
                context.getColorFromData(data.subtitle2Data?.color) ?: resources.getColor(
                    R.color.sushi_white
                )
            )
            val subtitle2Weight = data.subtitle2Data?.font?.weight
            // As with the title, the font type only counts when a weight is set. Otherwise the
            // auto-size range is from type 20 to type 22.
            val subtitleFontSize =
                if (!subtitle2Weight.isNullOrEmpty()) data.subtitle2Data?.font?.getTextViewTypeFromSize() ?: 22 else 22
            // Defaults to a single line when maxLines is not given.
            maxLines = data.subtitle2Data?.maxLines ?: 1
            val minTextSize =
                context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(20))
            val maxTextSize =
                context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(subtitleFontSize))
            TextViewUtils.setAutoSizeTextRange(this, minTextSize, maxTextSize)
            requestLayout()
        }
        // Subtitle 3
        subtitle3.bindMarkdownTextDefaults(ZTextData.create(23, data.subtitle3Data))

        // Text Button
        val buttonTextData = data.buttonData
        if (buttonTextData != null) {
            buttonText.visibility = View.VISIBLE
            buttonText.apply {
                setTextViewType(42)
                text = buttonTextData.text
                setTextViewType(42)
                // Text and background colors are only applied when they resolve. Otherwise the
                // values from an earlier bind stay on the view.
                this@ZV2ImageTextSnippetType53.context.getColorFromData(buttonTextData.color)?.let {
                    setTextColor(it)
                }
                (context.getColorFromData(buttonTextData.bgColor))?.run {
                    // Applies a rounded background with a 4 dp radius in the resolved background
                    // color.
                    setBackgroundRounded(
                        context.resources.getDimension(
                            R.dimen.size_4
                        ),
                        this,
                        buttonText
                    )
                }
            }
        } else buttonText.visibility = View.GONE

        // Tag
        val leftTimer = data.leftTimer
        val rightTimer = data.rightTimer
        // A left timer takes precedence, and a right timer is only bound when no left timer
        // exists. Each branch hides the tag that is not used.
        if (leftTimer != null) {
            bindTimerTag(leftTimer, leftTag)
            rightTag.visibility = View.GONE
            tagTriangleView.visibility = View.GONE
        } else if (rightTimer != null) {
            // The triangle is flipped and rotated for the right side and made visible after
            // binding, whatever bindTimerTag did with the tag.
            tagTriangleView.rotationY = 180f
            tagTriangleView.rotation = 90f
            bindTimerTag(rightTimer, rightTag)
            tagTriangleView.visibility = View.VISIBLE
            leftTag.visibility = View.GONE
        } else {
            leftTag.visibility = View.GONE
            rightTag.visibility = View.GONE
            tagTriangleView.visibility = View.GONE
        }

        // Image
        val imageData = data.imageData
        if (imageData != null) {
            // A non-empty animation URL takes precedence over the image URL. If neither is
            // present, both views are hidden.
            if (imageData.animationData?.url.isNullOrEmpty().not()) {
                mainImage.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                lottieView.setAnimationFromUrl(imageData.animationData?.url)
                // shouldNotRepeat forces 0 repeats. Otherwise repeatCount is used, and -1 means
                // Lottie's infinite repeat.
                val repeatCount = if (imageData.animationData?.shouldNotRepeat == true) 0
                else imageData.animationData?.repeatCount ?: -1
                lottieView.repeatCount = repeatCount
                lottieView.playAnimation()
                // The height is set after layout, once measuredWidth is known. Example: a width of
                // 300 px with an aspect ratio of 1.5 gives a height of 200 px.
                lottieView.post {
                    val params = lottieView.layoutParams
                    params.height = (lottieView.measuredWidth / (imageData.aspectRatio ?: defaultAspectRatio)).toInt()
                    lottieView.layoutParams = params
                }
            } else if (imageData.url?.isNotEmpty() == true) {
                lottieView.visibility = View.GONE
                mainImage.bindImageVisibility(data.imageData, null)
            } else {
                lottieView.visibility = View.GONE
                mainImage.visibility = View.GONE
            }

            // Image Layout Params
            val layoutParams: ViewGroup.LayoutParams? = mainImage.layoutParams
            // These sizes are applied to mainImage even when the Lottie view is the one shown.
            if(layoutParams != null){
                val aspectRatio = imageData.aspectRatio ?: defaultAspectRatio
                // When a height is given, the width follows from it. For example, 100 px at a
                // ratio of 1.5 gives a width of 150 px. Otherwise the width is imageWidth, and 328
                // px at a ratio of 2 gives a height of 164 px.
                if(imageData.height != null){
                    val height = imageData.height?.toPixelsSystem() ?: resources.getDimensionPixelOffset(R.dimen.size_150)
                    layoutParams.height = height
                    layoutParams.width = (height * aspectRatio).toInt()
                }
                else {
                    layoutParams.height = (imageWidth / aspectRatio).toInt()
                    layoutParams.width = imageWidth
                }
            }
            constraintSet.apply {
                clone(root)
                // When centering, the image is pinned to the parent's top and end with base
                // spacing. Otherwise its top constraint is cleared and it sits flush with the end,
                // using the dimen_0 margin.
                if(data.shouldCenterRightImage == true){
                    connect(mainImage.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(mainImage.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, mainImage.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base))
                }
                else{
                    clear(mainImage.id, ConstraintSet.TOP)
                    connect(mainImage.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, mainImage.context.resources.getDimensionPixelSize(R.dimen.dimen_0))
                }
                // Applying the set writes the edited constraints back to root, which replaces all
                // of root's constraints with the cloned and edited copy.
                applyTo(root)
            }
        } else {
            mainImage.visibility = View.GONE
            lottieView.visibility = View.GONE
        }

        // Background
        val bgGradientColorData = data.gradientColorData
        // With a gradient, the corner radius and border are written into the data's gradient
        // object before it is applied, so this bind changes that object.
        if (bgGradientColorData != null) {
            val radius = data.cornerRadius
            // The main image's top corners are rounded to the same radius as the background.
            radius?.run {
                mainImage.setOutlineRoundedTop(this.toPixelsSystem())
                bgGradientColorData.cornerRadius = this.toPixelsSystem().toFloat()
            }
            data.borderColor?.let {
                bgGradientColorData.strokeColor = ZColorData.create(it)
                bgGradientColorData.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            }
            root.setGradientBackground(bgGradientColorData, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
        } else {
            // Without a gradient, a rounded shape with theme-color fallbacks for fill and stroke
            // is drawn only when cornerRadius is set. With no radius the background is removed, so
            // snippetBgColor is ignored.
            data.cornerRadius?.let {
                mainImage.setOutlineRoundedTop(it.toPixelsSystem())
                root.setShapeBackgroundDefault(
                    bgColor = context.getColorFromData(data.snippetBgColor)
                        ?: resolveThemeColor(
                            context,
                            R.attr.themeColor050
                        ),
                    cornerRadius = it.toPixelsSystem().toFloat(),
                    strokeColor = context.getColorFromData(data.borderColor)
                        ?: resolveThemeColor(
                            context,
                            R.attr.themeColor100
                        ),
                    strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                )
            } ?: root.setBackground(null)
        }
        val bgImageView = bgImage
        // The background image is resized only once it has been measured. On a first bind before
        // layout, measuredWidth is 0 and the size is left alone. Example: 400 px wide at a ratio
        // of 2 gives a height of 200 px.
        if (bgImageView.measuredWidth != 0 && data.bgImageData?.aspectRatio != null) {
            val params = bgImageView.layoutParams
            params.height = (bgImageView.measuredWidth / (data.bgImageData?.aspectRatio ?: 1.0f)).toInt()
            bgImageView.layoutParams = params
        }
        bgImageView.bindImageVisibility(data.bgImageData, null)
        // Margins for leftContainer are reset on every bind.
        leftContainer.setMarginsDefaults(R.dimen.size_12)
        data.bgAnimation?.let {
            bgLottieView.visibility = View.VISIBLE
            val repeatCount = if (it.shouldNotRepeat == true) 0
            else it.repeatCount ?: -1
            bgLottieView.repeatCount = repeatCount
            // Removing before adding keeps exactly one registration of the listener across
            // repeated binds. It is attached before the URL is set.
            bgLottieView.removeLottieOnCompositionLoadedListener(bgLottieLoadedListener)
            bgLottieView.addLottieOnCompositionLoadedListener(bgLottieLoadedListener)
            bgLottieView.setAnimationFromUrl(it.url)
        } ?: run { bgLottieView.visibility = View.GONE }
        // The corner radii from the data are applied last, to the root and to the three image and
        // animation views.
        listOf(root, bgImageView, bgLottieView, lottieView).forEach { it.applyCornerRadii(data) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives the snippetData held at click time, which is null if the view was clicked before
     * any data was bound.
     */
    interface Interaction {
        fun onClick(item: V2ImageTextSnippetDataType53?)
    }
}
