/*
 * Binds a SnackbarSnippetDataType3 into a title, subtitle, button, icon, circular image and Lottie
 * view, paints a rounded solid or gradient background, and can draw a border with some sides
 * missing over its content. setData is the entry point. It cancels any running animation and binds
 * the views through updateViews. When the data carries an expandedState, it also schedules,
 * through post, an enter animation that grows the item container and enlarges the image, followed
 * by an exit animation that reverses it. In both phases maybeApplyBackground swaps the background
 * once, when the animated height crosses the midpoint, guarded by the shared backgroundApplied
 * flag. onDrawForeground draws from currentData and the cached borderGradient, which setData
 * clears so the next draw rebuilds it.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setGradientBackground
import com.zomato.ui.lib.utils.setLottieSize
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.SnackbarAnimationListener
import unnamed.SnackbarAnimatorListener
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.countWrappedLines
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.setBackgroundWithCornerRadii
import unnamed.setCircleBackground
import unnamed.setGradientBackgroundDefault
import unnamed.setTrackedClickListenerLazy

/**
 * The owner pushes data in through setData, and clicks go out through the Interaction held in
 * interaction; while interaction is null, clicks report nothing.
 */
class SnackbarSnippetType3 @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attr, defStyleAttr), DataBindable<SnackbarSnippetDataType3> {
    /**
     * Last non-null data given to setData; click handlers, updateViews, the height rules and
     * onDrawForeground all read it, so it must be set before any of them matter.
     */
    var currentData: SnackbarSnippetDataType3? = null
    /**
     * Width reserved for the image when getLineCountForTitle works out how much horizontal room
     * the title has.
     */
    private val imageSize: Int = context.getPixelOffset(R.dimen.size_36)
    private val borderPath: Path = Path()
    private val bounds: Rect = Rect()
    /**
     * Shader for the partial border, built on the first onDrawForeground after setData and reused
     * afterwards, so it keeps the bounds of that first draw.
     */
    private var borderGradient: android.graphics.LinearGradient? = null
    /**
     * Kept as a field so drawing allocates no Paint; only anti-aliasing, stroke width and shader
     * are set on each draw.
     */
    private val borderPaint: android.graphics.Paint = android.graphics.Paint().apply { style = android.graphics.Paint.Style.STROKE }
    private val basePadding = context.getPixelOffset(R.dimen.sushi_spacing_base)
    private val iconGap = context.getPixelOffset(R.dimen.size14)
    private val buttonGap = context.getPixelOffset(R.dimen.size22)
    private val topCornerRadius :Float = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
    private val bottomCornerRadius :Float = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one).toFloat()
    /**
     * Container height for titles of up to two lines; expandedHeight is used for longer titles.
     */
    private val collapsedHeight = resources.getDimensionPixelOffset(R.dimen.size_44)
    private val expandedHeight = resources.getDimensionPixelOffset(R.dimen.size_64)

    var interaction: Interaction? = null
    /**
     * Replaced on each setData after the old set is cancelled and its listeners removed, so an
     * earlier sequence cannot keep calling back into this view.
     */
    private var animatorSet = AnimatorSet()
    /**
     * Background colour from the previous setData; it is compared there to skip rebinding when an
     * expandable snippet arrives again with the same colour.
     */
    private var previousBgColor: ColorData? = null

    /**
     * Set once the background has been swapped in the current animation phase; each phase clears
     * it in onAnimationStart so the swap happens once per phase.
     */
    var backgroundApplied =false

    /**
     * Heights the container animates between; these defaults hold only until the post block in
     * setData recomputes them from the title and the measured expanded subtitle.
     */
    var startHeight: Int = collapsedHeight
    var endHeight: Int = collapsedHeight * 3

    /**
     * Fraction of the image's measured height used as its upward shift while enlarged; for a 36 px
     * image, -0.5 moves it up 18 px and -0.75 moves it up 27 px.
     */
    private var translationRatio = -0.5f

    /**
     * Eight values as x/y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left, the layout GradientDrawable expects; the top corners are rounded more than the
     * bottom ones.
     */
    val cornerRadii = floatArrayOf(
        topCornerRadius, topCornerRadius,   // top-left
        topCornerRadius, topCornerRadius,   // top-right
        bottomCornerRadius, bottomCornerRadius,// bottom-right
        bottomCornerRadius, bottomCornerRadius // bottom-left
    )

    /**
     * Stroke width for the drawn border when the border data gives no width of its own.
     */
    private val defaultStrokeWidth: Int =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    var itemContainer: LinearLayout? = null
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var subtitle1: ZTextView? = null
    var image: ZCircularImageView? = null
    var button: ZTextView? = null
    var rightIcon: ZIconFontTextView? = null
    var leftAnimationView: ZLottieAnimationView? = null

    var bottomSeparator: ZSeparator? = null
    var overlayImage: ZRoundedImageView? = null

    init {
        inflate(context, R.layout.layout_snackbar_snippet_type_3, this)
        itemContainer = findViewById(R.id.itemcontainer)
        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)

        image = findViewById(com.razorpay.R.id.image)
        button = findViewById(R.id.right_button)
        rightIcon = findViewById(com.razorpay.R.id.right_icon)
        leftAnimationView = findViewById(R.id.left_animation_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        overlayImage = findViewById<ZRoundedImageView>(R.id.overlay_image)

        // Each listener is passed a getter instead of a value because currentData is still null
        // during init; the button reports a click only when its data has a clickAction.
        button?.let {
            setTrackedClickListenerLazy({
                currentData?.button?.clickAction?.let { actionItemData ->
                    interaction?.onActionClick(actionItemData)
                }
            }, it, { currentButton })
        }

        button?.compoundDrawablePadding =
            context.getPixelOffset(R.dimen.dimen_2)

        rightIcon?.let {
            setTrackedClickListenerLazy({
                currentIcon?.let { data -> interaction?.onIconClick(data) }
            }, it, { currentIcon })
        }

        isClickable = true
        // The whole view reports onSnippetClick with the current data; it reports nothing before
        // the first setData.
        setTrackedClickListenerLazy({
            currentData?.let { data -> interaction?.onSnippetClick(data) }
        }, this, { currentData })

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Clipping is turned off so the image and Lottie view can draw outside this view's bounds
        // while they are scaled to 1.7 and shifted up during the enter animation.
        clipChildren = false
        clipToPadding = false
        setBackgroundColor(resources.getColor(R.color.color_transparent))
    }


    /**
     * Builds the expand phase: the expanded subtitle fades in, the item container fades out while
     * growing from startHeight to endHeight, and the image and Lottie view move right and up and
     * scale to 1.7.
     */
    private fun getEnterAnimation(): AnimatorSet {

        // subtitle1 is shown at alpha 0 when the set is built, not when it starts, so it takes up
        // layout but stays invisible through the 500 ms delay.
        subtitle1?.visibility = View.VISIBLE
        subtitle1?.alpha = 0f
        val fadeIn = ObjectAnimator.ofFloat(subtitle1, View.ALPHA, 0f, 1f)
        val fadeInItemContainer = ObjectAnimator.ofFloat(itemContainer, View.ALPHA, 1f, 0f)
        // Each frame writes the height into the container's layout params and asks
        // maybeApplyBackground to switch to the expanded state's background once the midpoint is
        // passed.
        val expand = android.animation.ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                itemContainer?.updateLayoutParams {
                    height = value
                }
                maybeApplyBackground(value, currentData?.expandedState, true)
            }
        }


        // The x target is half this view's width minus the image width plus a small spacing; with
        // a 400 px view, a 36 px image and 4 px spacing, the image moves 168 px right.
        // Measurements are read at build time.
        val bigImageTx = ObjectAnimator.ofFloat(
            image, View.TRANSLATION_X,
            0f, measuredWidth / 2f - (image?.measuredWidth ?: 0) + resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        )
        val bigImageTy = ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, 0f, (image?.measuredHeight?.times(translationRatio) ?: 0f))
        val bigImageScaleX = ObjectAnimator.ofFloat(image, View.SCALE_X, 1.0f, 1.7f)
        val bigImageScaleY = ObjectAnimator.ofFloat(image, View.SCALE_Y, 1.0f,  1.7f)

        // The Lottie view follows the same path using the image's measurements, so it stays
        // aligned whichever of the two is visible.
        val smallImageTx = ObjectAnimator.ofFloat(
            leftAnimationView, View.TRANSLATION_X,
            0f, measuredWidth / 2f - (image?.measuredWidth ?: 0) + resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        )
        val smallImageTy = ObjectAnimator.ofFloat(leftAnimationView, View.TRANSLATION_Y, 0f, (image?.measuredHeight?.times(translationRatio) ?: 0f))
        val smallImageScaleX = ObjectAnimator.ofFloat(leftAnimationView, View.SCALE_X, 1.0f, 1.7f)
        val smallImageScaleY = ObjectAnimator.ofFloat(leftAnimationView, View.SCALE_Y, 1.0f, 1.7f)


        return AnimatorSet().apply {
            // With the exit set's 2000 ms delay, the whole sequence runs 500 + 700 + 2000 + 700 =
            // 3900 ms from start.
            startDelay = 500
            duration =700
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    backgroundApplied =false
                }

                override fun onAnimationEnd(animation: Animator) {
                    // At the end, updateViews takes the background from the expanded state (or the
                    // current data if there is none) and the overlay image and icon from the
                    // current data; texts still come from currentData.
                    currentData?.let { current ->
                        updateViews(current, current.expandedState ?: current)
                    }
                }
                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            playTogether(fadeIn, fadeInItemContainer, expand, bigImageTx, bigImageTy,smallImageTx,smallImageTy,  bigImageScaleX, bigImageScaleY,smallImageScaleX,smallImageScaleY,
                )
        }
    }

    /**
     * Mirror of the enter phase with every value reversed; the background goes back to currentData
     * when the height drops below the midpoint.
     */
    private fun getExitAnimation(): AnimatorSet {
        val fadeIn = ObjectAnimator.ofFloat(subtitle1, View.ALPHA, 1f, 0f)
        // The container fades back in from 0 to 1, undoing the fade-out from the enter phase.
        val fadeInItemContainer = ObjectAnimator.ofFloat(itemContainer, View.ALPHA, 0f, 1f)

        val collapse = android.animation.ValueAnimator.ofInt(endHeight, startHeight).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                itemContainer?.updateLayoutParams {
                    height = value
                }
                maybeApplyBackground(value, currentData, false)
            }
        }

        val bigImageTx = ObjectAnimator.ofFloat(
            image, View.TRANSLATION_X,
             measuredWidth / 2f - (image?.measuredWidth ?: 0) + resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),0f
        )
        val bigImageTy = ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, (image?.measuredHeight?.times(translationRatio) ?: 0f) , 0f)
        val bigImageScaleX = ObjectAnimator.ofFloat(image, View.SCALE_X, 1.7f, 1.0f)
        val bigImageScaleY = ObjectAnimator.ofFloat(image, View.SCALE_Y,  1.7f, 1.0f)

        val smallImageTx = ObjectAnimator.ofFloat(
            leftAnimationView, View.TRANSLATION_X,
            measuredWidth / 2f - (image?.measuredWidth ?: 0) + resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro), 0f
        )
        val smallImageTy = ObjectAnimator.ofFloat(leftAnimationView, View.TRANSLATION_Y, (image?.measuredHeight?.times(translationRatio) ?: 0f) , 0f)
        val smallImageScaleX = ObjectAnimator.ofFloat(leftAnimationView, View.SCALE_X, 1.7f, 1.0f )
        val smallImageScaleY = ObjectAnimator.ofFloat(leftAnimationView, View.SCALE_Y,  1.7f, 1.0f)


        return AnimatorSet().apply {
            // The 2000 ms delay keeps the expanded state on screen before it collapses.
            startDelay = 2000
            duration = 700
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    backgroundApplied =false

                }
                override fun onAnimationEnd(animation: Animator) {
                    // Hiding subtitle1 at the end stops it taking space once collapsed.
                    subtitle1?.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            playTogether(fadeIn, fadeInItemContainer, collapse,bigImageTx, bigImageTy, smallImageTx,smallImageTy, bigImageScaleX , bigImageScaleY,smallImageScaleX,smallImageScaleY)
        }
    }

    /**
     * Estimates title lines by wrapping its text into the screen width minus the image, icon gap,
     * base padding and button gap; with a 1080 px screen and deductions of 108, 42, 48 and 66 px,
     * the text wraps at 816 px. It needs the title view.
     */
    private fun getLineCountForTitle(): Int {
        val text = currentData?.titleData?.text.toString()
        val maxWidth :Float = context.getScreenWidthPixels().toFloat() - imageSize -
                iconGap -  basePadding  - buttonGap
        return  countWrappedLines(text, maxWidth, title!!.paint)
    }

    // A border is partial when at least one of its sides is switched off
    private fun isBorderPartial(config: Border.Config?): Boolean {
        // With no config the border counts as complete, and a side whose flag is null counts as
        // on.
        if (config == null) return false
        val bottom = config.bottom ?: true
        val top = config.top ?: true
        val left = config.left ?: true
        val right = config.right ?: true
        return !bottom || !top || !left || !right
    }

    /**
     * If the border is partial, the background gets no stroke and onDrawForeground draws the
     * border. Otherwise the border goes onto the background drawable as a stroke.
     */
    private fun setSnackbarBackground(data: SnackbarSnippetDataType3){
        // The border choice always follows currentData, even when data is the expanded state
        // passed in at the end of the enter phase.
        if (currentData?.border != null && isBorderPartial(currentData?.border?.config)) {

            // The separator is hidden only when the bottom flag is explicitly false.
            bottomSeparator?.visibility = when (currentData?.border?.config?.bottom) {
                false -> View.GONE
                else -> VISIBLE
            }

            data.gradientColorData?.let { gradient ->
                setGradientBackground(this, gradient, cornerRadii, GradientDrawable.Orientation.TOP_BOTTOM)
            } ?: run {
                // Falls back to sushi_blue_500 when bgColor is missing or cannot be resolved.
                val color = context.getColorFromData(data.bgColor)
                    ?: context.resources.getColor(R.color.sushi_blue_500)
                setBackgroundWithCornerRadii(this, color, cornerRadii)
            }
        } else {
            bottomSeparator?.visibility = VISIBLE
            data.gradientColorData?.let { gradient ->
                val radiusArray = arrayListOf(topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius,
                    bottomCornerRadius,bottomCornerRadius,bottomCornerRadius,bottomCornerRadius)
                // The radii follow the same corner order as cornerRadii, written into the gradient
                // data itself before it is applied.
                gradient.cornerRadiusArray = radiusArray
                // The stroke uses the first border colour, or none when the border has no colours.
                gradient.strokeColor =
                    ZColorData.create(getItemOrNull(0, data.border?.colors))
                gradient.strokeWidth = data.border?.width?.dpToPxSystem()
                setGradientBackgroundDefault(this, gradient)
            } ?: run {
                val color = context.getColorFromData(data.bgColor)
                    ?: context.resources.getColor(R.color.sushi_blue_500)
                val gradient = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(color)
                    // Corners are rounded only when the bottom radius is positive; otherwise all
                    // four corners are square, including the top ones.
                    if (bottomCornerRadius > 0f) {
                        cornerRadii = floatArrayOf(
                            topCornerRadius, topCornerRadius,   // top-left
                            topCornerRadius, topCornerRadius, // top-right
                            bottomCornerRadius, bottomCornerRadius,// bottom-right
                            bottomCornerRadius, bottomCornerRadius// bottom-left
                        )
                    }
                }
                background = gradient
            }
        }
    }

    // Applies the background once the animated height passes the midpoint between both heights
     fun maybeApplyBackground(animatedValue: Int,
                              data: SnackbarSnippetDataType3?,
                              startAnimation: Boolean) {

         // Example: with startHeight 120 and endHeight 300 the midpoint is 210, so expanding swaps
         // at the first frame of at least 210 and collapsing at the first frame of at most 210;
         // integer division truncates.
         val midpoint = (startHeight + endHeight) / 2
         val passedMidpoint = if (startAnimation) animatedValue >= midpoint else animatedValue <= midpoint
        // A null data, such as a missing expandedState, leaves the background unchanged.
        if (!backgroundApplied && passedMidpoint && data != null) {
            backgroundApplied = true
            setSnackbarBackground(data)
        }
    }


    /**
     * data supplies the overlay image and right icon, updatedData the background, and the
     * remaining views read currentData. setData passes the same object twice; the end of the enter
     * phase passes the expanded state second.
     */
    private fun updateViews(data: SnackbarSnippetDataType3, updatedData: SnackbarSnippetDataType3){

        setSnackbarBackground(updatedData)
        var imageLoaded = false
        // The image is bound only when currentData has one; otherwise imageLoaded stays false and
        // the view is hidden below.
        currentData?.image?.let { imageData ->
            image?.let { circularImageView ->
                circularImageView.bindImageVisibility(imageData, null)

                val bgColor = context.getColorFromData(currentData?.bgColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_blue_500)

                // Fill and stroke both come from bgColor, so the ring around the image has the
                // snippet's colour.
                val strokeColor = context.getColorFromData(currentData?.bgColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_blue_500)

                circularImageView.setCircleBackground(
                    bgColor,
                    strokeColor,
                    context.getPixelOffset(R.dimen.dimen_20)
                )
                imageLoaded = true
            }
        }
        if (!imageLoaded) {
            image?.visibility = View.GONE
        }
        overlayImage?.bindImageVisibility(data.overlayImage, null)
        title?.bindMarkdownTextDefaults(
            ZTextData.create(22, currentData?.titleData, defaultTextColor = R.color.sushi_blue_500)
        )

        title?.gravity = (currentData?.titleData?.alignment).getGravityFromString()

        subtitle?.bindMarkdownTextDefaults(
            ZTextData.create(22, currentData?.subtitleData, defaultTextColor = R.color.sushi_blue_500)
        )
        subtitle?.gravity = (currentData?.subtitleData?.alignment).getGravityFromString()


        button?.bindMarkdownTextDefaults(
            ZTextData.create(
                41,
                TextData(
                    currentData?.button?.text,
                    suffixIcon = currentData?.button?.suffixIcon?.apply {
                        // The size is written into the suffix icon object held by currentData's
                        // button.
                        size = resources.getDimensionPixelOffset(R.dimen.size_8)
                    },
                ),
                defaultTextColor = R.color.sushi_white,
            )
        )
        rightIcon?.bindIconData(data.iconData)

        // Animation
        leftAnimationView?.cancelAnimation()
        // The previous playback and composition listeners are removed before a new URL loads, so a
        // listener from an earlier bind cannot act on the new animation.
        leftAnimationView?.removeAllLottieOnCompositionLoadedListener()
        var animationLoaded = false

        currentData?.image?.let { image ->
            val animationData = image.animationData?.takeIf { !it.url.isNullOrEmpty() }
            if (animationData != null) {
                leftAnimationView.setLottieSize(animationData, R.dimen.size_36, R.dimen.size_36)
                leftAnimationView?.visibility = View.VISIBLE
                leftAnimationView?.repeatCount = animationData.repeatCount ?: 0
                // The listener is registered before setAnimationFromUrl, so it is in place when
                // the composition arrives.
                leftAnimationView?.addLottieOnCompositionLoadedListener(SnackbarAnimationListener(this@SnackbarSnippetType3))
                leftAnimationView?.let {
                    it.setAnimationFromUrl(animationData.url)
                    animationLoaded = true
                }
            }
        }

        if (!animationLoaded) {
            leftAnimationView?.visibility = View.GONE
        }

        // Enabled snippets get a fixed height: collapsed for up to two title lines, expanded for
        // more, set only when the measured height differs. Disabled snippets wrap their content.
        if (currentData?.isEnabled == true) {
            val maxOfCollapsed = if(getLineCountForTitle() <= 2) collapsedHeight else expandedHeight
            if (itemContainer?.measuredHeight != maxOfCollapsed)
                    itemContainer?.let {
                        it.layoutParams = it.layoutParams?.apply { height = maxOfCollapsed }
                    }
        } else {
            if (itemContainer?.layoutParams?.height != ConstraintLayout.LayoutParams.WRAP_CONTENT)
                itemContainer?.let {
                    it.layoutParams = it.layoutParams?.apply { height = ConstraintLayout.LayoutParams.WRAP_CONTENT }
                }
        }
    }

    /**
     * Draws the partial border above the children; when the border is absent, complete or has no
     * colours, it falls back to the default foreground drawing.
     */
    override fun onDrawForeground(canvas: Canvas) {
        val data = currentData?.border?.takeIf { isBorderPartial(it.config) } ?: run {
            super.onDrawForeground(canvas)
            return
        }

        val paint = borderPaint
        val path = borderPath
        var gradient = borderGradient
        val h = measuredHeight
        val w = measuredWidth
        val rect = bounds
        val radius = cornerRadii
        if ((data.colors?.size ?: 0) < 1) {
            super.onDrawForeground(canvas)
            return
        }
        // LinearGradient needs at least two colours, so a single colour is repeated; it is added
        // to the border data's own list, so the extra entry stays there.
        if(data.colors?.size?:0<2){
            data.colors?.let { it.add(it[0]) }
        }


        path.reset()
        // The border's path is traced along this view's full measured bounds.
        rect.set(0, 0, w, h + 0)

        if (gradient == null) {
            // The gradient runs diagonally from top-left to bottom-right; mapNotNull drops colours
            // that cannot be resolved.
            gradient = LinearGradient(
                rect.left.toFloat(), rect.top.toFloat(),
                rect.right.toFloat(), rect.bottom.toFloat(),
                data.colors?.mapNotNull { context.getColorFromData(it) }?.toList()?.toIntArray() ?: IntArray(0),
                null, Shader.TileMode.CLAMP
            )
        }
        paint.isAntiAlias = true
        paint.strokeWidth = (data.width?.dpToPxSystem() ?: defaultStrokeWidth).toFloat()
        paint.shader = gradient

        // A radius in the data is converted from dp to px, for example 8 dp at density 2 gives 16
        // px and a 32 px arc box. Otherwise the top uses cornerRadii[0] and the bottom uses
        // cornerRadii[4].
        val topRadius = data.radius?.dpToPxSystem()?.toFloat() ?: radius.firstOrNull() ?: 0f
        val bottomRadius = data.radius?.dpToPxSystem()?.toFloat() ?: if (radius.size > 4) radius[4] else 0f

        // Walks the sides clockwise from the top, drawing a side only when its flag is exactly
        // true. When the previous side is on and the radius is positive, an arc carries the line
        // round the corner; otherwise moveTo starts a new segment, leaving a gap.
        data.config?.let {
            if (it.top == true) {
                when {
                    it.left == true && topRadius > 0f -> {
                        // Starts on the left edge and arcs from 180° through 90° into the top edge
                        // within a box twice the radius wide.
                        path.moveTo(rect.left.toFloat(), rect.top + topRadius * 2)
                        path.arcTo(
                            rect.left.toFloat(), rect.top.toFloat(),
                            rect.left + topRadius * 2, rect.top + topRadius * 2,
                            180f, 90f, false
                        )
                    }
                    else -> path.moveTo(
                        rect.left + if (it.left == true) topRadius else 0f,
                        rect.top.toFloat()
                    )
                }
                path.lineTo(
                    rect.right - if (it.right == true) topRadius else 0f,
                    rect.top.toFloat()
                )
            }
            if (it.right == true) {
                when {
                    // Top-right corner, sweeping from 270° to 360°.
                    it.top == true && topRadius > 0f -> path.arcTo(
                        rect.right - topRadius * 2, rect.top.toFloat(),
                        rect.right.toFloat(), rect.top + topRadius * 2,
                        270f, 90f, false
                    )
                    else -> path.moveTo(
                        rect.right.toFloat(),
                        rect.top + if (it.top == true) topRadius else 0f
                    )
                }
                path.lineTo(
                    rect.right.toFloat(),
                    rect.bottom - if (it.bottom == true) bottomRadius else 0f
                )
            }
            if (it.bottom == true) {
                when {
                    // Bottom-right corner, sweeping from 0° to 90°.
                    it.right == true && bottomRadius > 0f -> path.arcTo(
                        rect.right - bottomRadius * 2, rect.bottom - bottomRadius * 2,
                        rect.right.toFloat(), rect.bottom.toFloat(),
                        0f, 90f, false
                    )
                    else -> path.moveTo(
                        rect.right - if (it.right == true) bottomRadius else 0f,
                        rect.bottom.toFloat()
                    )
                }
                path.lineTo(
                    rect.left + if (it.left == true) bottomRadius else 0f,
                    rect.bottom.toFloat()
                )
            }
            if (it.left == true) {
                when {
                    // Bottom-left corner, sweeping from 90° to 180°, ending on the left edge that
                    // then rises toward the top.
                    it.bottom == true && bottomRadius > 0f -> path.arcTo(
                        rect.left.toFloat(), rect.bottom - bottomRadius * 2,
                        rect.left + bottomRadius * 2, rect.bottom.toFloat(),
                        90f, 90f, false
                    )
                    else -> path.moveTo(
                        rect.left.toFloat(),
                        rect.bottom - if (it.bottom == true) bottomRadius else 0f
                    )
                }
                path.lineTo(
                    rect.left.toFloat(),
                    rect.top + if (it.top == true) topRadius else 0f
                )
            }
        } ?: run {
            for (i in 0..3) {
                radius[i] = topRadius
                radius[i + 4] = bottomRadius
            }
            path.addRoundRect(RectF(rect), radius, Path.Direction.CW)
        }

        canvas.drawPath(path, paint)
        // Caching the shader lets later draws reuse it until setData clears it.
        borderGradient = gradient
        super.onDrawForeground(canvas)
    }

    private val currentButton get() = currentData?.button

    private val currentIcon get() = currentData?.iconData

    override fun setData(data: SnackbarSnippetDataType3?) {
        // A null value is ignored, so the previous binding and any running animation stay as they
        // are.
        if (data == null) return
        currentData = data
        // Cleared so the next draw builds a shader from the new border colours.
        borderGradient=null
        animatorSet.cancel()
        animatorSet.removeAllListeners()
        animatorSet = AnimatorSet()
        if (currentData?.expandedState != null) {
            subtitle1?.bindMarkdownTextDefaults(
                ZTextData.create(34, currentData?.expandedState?.titleData, defaultTextColor = R.color.sushi_blue_500)
            )

            // The expanded subtitle is centred when its data gives no alignment.
            subtitle1?.gravity = (currentData?.expandedState?.titleData?.alignment ?: "center").getGravityFromString()
            subtitle1?.visibility = GONE
            // Rebinding is skipped when the title is already shown and the colour matches the last
            // bind.
            if(title?.text.isNullOrEmpty() || title?.visibility != VISIBLE || currentData?.bgColor != previousBgColor)
                updateViews(data, data)
            // Measures the expanded subtitle, then plays the enter and exit animations in sequence
            post {
                // Measured at most the screen width minus padding on both sides, with unbounded
                // height, so measuredHeight and lineCount reflect the wrapped text.
                subtitle1?.measure(
                    View.MeasureSpec.makeMeasureSpec(context.getScreenWidthPixels() - basePadding * 2, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.UNSPECIFIED
                )
                startHeight = if (getLineCountForTitle() <= 2) collapsedHeight else expandedHeight
                // Example: with basePadding 16 and a 60 px subtitle, the container grows to 16 × 8
                // + 60 = 188 px.
                endHeight = subtitle1?.let { basePadding * 8 + it.measuredHeight } ?: endHeight
                // A subtitle of more than two lines lifts the image further, so it stays clear of
                // the taller text.
                translationRatio = if ((subtitle1?.lineCount ?: 2) <= 2) -0.5f else -0.75f
                val animators = arrayOf(getEnterAnimation(), getExitAnimation())
                // Enter then exit, each with its own start delay.
                animatorSet.playSequentially(*animators)
                animatorSet.addListener(SnackbarAnimatorListener(this))
                animatorSet.start()
            }

        } else {
            subtitle1?.visibility = GONE
            updateViews(data, data)
        }
        // Stored after binding, for the comparison on the next setData.
        previousBgColor = currentData?.bgColor
    }

    /**
     * Callbacks for the whole snippet, the button's click action and the right icon, each given
     * the data read at click time.
     */
    interface Interaction {
        fun onSnippetClick(snippetDataType29: SnackbarSnippetDataType3)
        fun onActionClick(actionItemData: ActionItemData)
        fun onIconClick(iconData: IconData)
    }
}
