/*
 * A card cell whose child views are looked up and styled once in onViewInflated, then filled with
 * content each time setBaseData is called. setBaseData writes the item into currentData, and the
 * card tap, the bookmark toggle and the Lottie animator listener all read that field when they
 * fire, so they act on whatever item is bound at that moment. The lateinit views are only assigned
 * in onViewInflated, so setBaseData must run after it or Kotlin throws
 * UninitializedPropertyAccessException. getShimmerView builds a separate placeholder with the
 * card's corner radius, shadow colours and elevation.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.rv.AsyncCell

/**
 * Cell bound through setBaseData; a tap on the card reaches interaction's handleAction, and the
 * bookmark toggle reaches it only if it also implements InteractionTarget.
 */
open class StoreItemSnippetView(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    open var interaction: Interaction?
) : AsyncCell(ctx, attrs, defStyleAttr) {

    /**
     * Used for the root's bottom outline and for the shimmer placeholder's corners.
     */
    val cornerRadius =
        context.resources.getDimension(R.dimen.dimen_20)

    lateinit var rightCircleIcon: StaticIconView

    private lateinit var imageOverlay: View

    private lateinit var root: ConstraintLayout

    lateinit var title: StaticTextView

    lateinit var subtitle: StaticTextView

    private lateinit var subtitle2: StaticTextView

    private lateinit var subtitle3: StaticTextView

    lateinit var topSeparator: ZSeparator

    private lateinit var topContainer: FrameLayout

    lateinit var topSubtitle: StaticTextView

    lateinit var topSubtitle2: StaticTextView

    lateinit var topTitle: StaticTextView

    lateinit var topRightLottie: ZLottieAnimationView

    /**
     * Rounds the white container's corners, and the first corner pair of the header gradient in
     * setBaseData.
     */
    private val containerRadius: Float =
        context.resources.getDimension(R.dimen.sushi_spacing_base)

    private lateinit var container: ConstraintLayout

    private lateinit var bottomSubtitle: StaticTextView

    private lateinit var bottomImage: ZRoundedImageView

    private lateinit var subtitle4: StaticTextView


    /**
     * Read by the click and animator listeners when they fire, not when they are created, so a
     * rebind changes what a later tap acts on.
     */
    var currentData: PlaceholderSnippetData3? = null

    /**
     * Stays null until the first animation starts, so an end or cancel before that updates
     * nothing.
     */
    private var animatingData: PlaceholderSnippetData3? = null

    /**
     * Fallback root gradient when no item or backgroundGradient is set; the three stops are
     * identical, so the background comes out as one flat colour.
     */
    private val gradientColors: ArrayList<ColorData> =
        arrayListOf(
            ColorData("black", "500"),
            ColorData("black", "500"),
            ColorData("black", "500")
        )

    /**
     * Five black stops applied bottom to top over the image; they differ only in their trailing
     * numeric arguments.
     */
    private val overlayColors: ArrayList<ColorData> =
        arrayListOf(
            ColorData("black", "500", null, null, null, 1.0),
            ColorData("black", "500", null, null, 0.2),
            ColorData("black", "500", null, null, 0.5),
            ColorData("black", "500", null, null, 0.8),
            ColorData("black", "500", null, null, 1.0),
        )

    /**
     * Declares no members beyond those of CarouselActionHandler.
     */
    interface Interaction : CarouselActionHandler

    override fun getLayoutId() = 0

    override fun onViewInflated(rootView: View) {
        title = rootView.findViewById(com.razorpay.R.id.title)
        subtitle = rootView.findViewById(R.id.subtitle1)
        subtitle2 = rootView.findViewById(R.id.subtitle2)
        ratingSnippet = rootView.findViewById(R.id.rating_snippet)
        topRightLottie = rootView.findViewById(R.id.top_right_lottie)
        rightCircleIcon = rootView.findViewById(R.id.right_circle_icon)
        container = rootView.findViewById(R.id.container)
        root = rootView.findViewById(R.id.root)
        topContainer = rootView.findViewById(R.id.top_container_view)
        topSeparator = rootView.findViewById(R.id.top_separator)
        topTitle = rootView.findViewById(R.id.top_title)
        topSubtitle = rootView.findViewById(R.id.top_subtitle)
        topSubtitle2 = rootView.findViewById(R.id.top_subtitle2)
        subtitle3 = rootView.findViewById(R.id.subtitle3)
        subtitle4 = rootView.findViewById(R.id.subtitle4)
        bottomSubtitle = rootView.findViewById(R.id.bottom_subtitle)
        bottomImage = rootView.findViewById(R.id.bottom_image)
        imageOverlay = rootView.findViewById(R.id.imageOverlay)

        setBottomRoundedOutline(cornerRadius, 0, root)

        // Runs only at inflation, and setBaseData never repaints the root, so a backgroundGradient
        // on an item bound later does not change this background.
        root.setGradientBackground(
            currentData?.backgroundGradient
                ?: GradientColorData(gradientColors),
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )

        // The same colour pair is given to the shimmer view, so the placeholder casts a matching
        // shadow.
        setOutlineShadowColors(
            context.resolveColor(R.color.color_transparent),
            context.resolveColor(R.color.sushi_grey_600)
        )

        imageOverlay.setGradientBackground(
            GradientColorData(overlayColors),
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )

        // Top-left corner stays square, all other corners are rounded
        container.setBackgroundWithStroke(
            context.resolveColor(R.color.sushi_white),
            floatArrayOf(
                0f, 0f,
                containerRadius, containerRadius,
                containerRadius, containerRadius,
                containerRadius, containerRadius
            )
        )

        // Matches the shimmer view's elevation.
        setElevation(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        )

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        topRightLottie.setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    // A null item or an item with no toggle button makes the tap do nothing. If
                    // interaction does not implement InteractionTarget, the helper receives null
                    // for it.
                    currentData?.getToggleButton()?.let { data ->
                        ButtonBookmarkHelper.handleToggleClick(
                            data,
                            interaction as? InteractionTarget,
                            data.uniqueId
                        )
                    }
                }
            })

        // Animation state kept on the data: 3 = running, 2 = ended, 0 = cancelled
        topRightLottie.addAnimatorListener(
            object : Animator.AnimatorListener {
                // The item bound when the animation starts keeps receiving its state, even after
                // a rebind.
                override fun onAnimationEnd(animation: Animator){
                    animatingData?.rankValue = 2
                }
                override fun onAnimationRepeat(animation: Animator){}
                override fun onAnimationStart(animation: Animator){
                    // Captures the item bound when the animation starts; onAnimationEnd and
                    // onAnimationCancel then write to that same object.
                    animatingData = currentData
                    animatingData?.rankValue = 3
                }
                override fun onAnimationCancel(animation: Animator){
                    animatingData?.rankValue = 0
                }
            }
        )

        setOnClickListener {
            // With no interaction set, taps are ignored. Otherwise the handler gets the item
            // together with its primary and secondary actions, any of which may be null.
            interaction?.handleAction(currentData, currentData?.clickAction, currentData?.secondaryClickAction)
        }
    }

    /**
     * A plain view with the card's look, used while the real content is not yet shown.
     */
    override fun getShimmerView(): View? {
        return View(context).apply {
            // Height is 0.6 of the screen width, truncated by toInt: a 1080 px wide screen gives
            // 648 px.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (0.6 * getScreenWidth()).toInt()
            )

            id = R.id.ghost_view
            background = createShapeDrawableDefaults(
                context.resolveColor(R.color.sushi_grey_100),
                cornerRadius,
                0,
                0
            )
            setOutlineShadowColors(
                context.resolveColor(R.color.color_transparent),
                context.resolveColor(R.color.sushi_grey_600)
            )
            elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    lateinit var ratingSnippet: RatingSnippetItem

    fun setBaseData(baseData: PlaceholderSnippetData3?) {
        // The item is stored before the null check, so binding null clears currentData and
        // disables the listeners' actions. The child views keep the previous item's content.
        currentData = baseData
        if (baseData == null) return
        title.setZTextData(currentData?.titleData)
        subtitle.setZTextData(currentData?.subtitleData)
        subtitle2.setZTextData(currentData?.accessoryTitleData)
        subtitle3.setZTextData(currentData?.accessorySubtitleData)
        subtitle4.setZTextData(currentData?.footerTitleData)

        currentData?.iconData?.let { iconData ->
            rightCircleIcon.let {
                it.bindStaticIcon(
                    iconData,
                    it.context.resolveColor(R.color.sushi_white),
                )

                // Corner radius is the border radius converted from dp when the icon has one,
                // otherwise half the view's layout height. For example, a 40 px high icon gets a
                // 20 px radius, which draws a circle. The stroke falls back to a transparent
                // colour and to the nano spacing width.
                it.setShapeBackgroundDefault(
                    bgColor = it.context.resolveColorData(iconData.bgColor) ?: Color.TRANSPARENT,
                    cornerRadius = iconData.border?.radius?.dpToPxSystem()
                        ?: (it.layoutParams.height.toFloat() / 2),
                    strokeColor = it.context.resolveColorData(iconData.border?.colors?.firstOrNull())
                        ?: Color.TRANSPARENT,
                    strokeWidth = iconData.border?.width?.toInt()
                        ?: it.context.getPixelOffset(R.dimen.sushi_spacing_nano)
                )
            }
        } ?: run { rightCircleIcon.visibility = View.GONE }

        bottomSubtitle.setZTextData(currentData?.tagTextData)
        bottomImage.bindImageVisibility(currentData?.imageData, null)

        topTitle.setZTextData(currentData?.footerSubtitleData)

        topSubtitle.setZTextData(currentData?.badgeTextData)

        topSubtitle2.setZTextData(currentData?.captionTextData)

        // config separator

        currentData?.separatorConfig?.let {
            // The grey colour is passed to setSeparatorConfig along with the item's separator
            // config.
            topSeparator.visibility = View.VISIBLE
            topSeparator.setSeparatorConfig(it, R.color.sushi_grey_300)
        } ?: run {
            topSeparator.visibility = View.GONE
        }

        // Header container - gradient border

        currentData?.borderGradient?.let { borderGradient ->
            topContainer.visibility = View.VISIBLE
            // This assigns to the item's own gradient object, so the change stays on the data
            // after binding. Only the first corner pair of the eight values gets containerRadius.
            borderGradient.cornerRadiusArray = arrayListOf(containerRadius, containerRadius, 0f, 0f, 0f, 0f, 0f, 0f)
            topContainer.setGradientBackground(
                borderGradient,
                R.color.sushi_blue_500,
                GradientDrawable.Orientation.LEFT_RIGHT
            )

            // Reapplies the same stroked background as onViewInflated, with the first corner pair
            // left square.
            container.setBackgroundWithStroke(
                context.resolveColor(R.color.sushi_white),
                floatArrayOf(
                    0f, 0f,
                    containerRadius, containerRadius,
                    containerRadius, containerRadius,
                    containerRadius, containerRadius
                )
            )
        } ?: run {
            // Without a header, the container gets the same radius on all four corners.
            topContainer.visibility = View.GONE
            setBackgroundRounded(
                containerRadius,
                context.resolveColor(R.color.sushi_white),
                container
            )
        }

        // RatingSnippet: bind the first item

        currentData?.items?.takeIf { it.isNotEmpty() }?.firstOrNull()?.apply {
            // Only the first rating item is shown; a null or empty list hides the rating view.
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.setRatingSnippetItem(this)
        } ?: kotlin.run {
            ratingSnippet.visibility = View.GONE
        }

        // Runs after every other field is bound, so the Lottie view reflects the state of the item
        // that was just stored.
        ButtonBookmarkHelper.bindAnimationState(topRightLottie, currentData)
    }

    companion object {
        const val DEFAULT_INT_VALUE = 0
    }
}
