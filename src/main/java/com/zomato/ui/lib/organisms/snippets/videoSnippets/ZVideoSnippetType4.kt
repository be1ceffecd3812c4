/*
 * Builds a tappable video card entirely in code and stacks it in one FrameLayout: a hidden player
 * container, a hidden gradient overlay, a 9:16 thumbnail, a top title row, a bottom row of title,
 * subtitle and icon, and a top-end icon. setData hands the data to bindCommonData, which stores it
 * as snippetData and binds the texts and images. bindCommonData also calls setMedia, which shows
 * and sizes the player only when the media payload is a NetworkVideoData. The ToroVideoPlayer
 * passed to the constructor is wired to the player container once, at construction. onShow reports
 * the first view of each bound data object, while onStart and onHide clear pending handler work
 * and the player; toroImplementation must be assigned before onShow runs.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.PlaybackAware
import unnamed.PlaybackLifecycle
import unnamed.SnippetDataProvider
import unnamed.ToroVideoPlayer
import unnamed.VideoItemData
import unnamed.ViewCallbacks
import unnamed.applyImageScale
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.computeItemWidth
import unnamed.dpToPxSystemFloat
import unnamed.dpToPxSystem
import unnamed.getDimensionFloat
import unnamed.getGravityFromString
import unnamed.setBottomRoundedOutline
import unnamed.setMarginsOrKeep
import unnamed.setViewGravity

class ZVideoSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    var interaction: VideoSnippetInteraction? = null,
    videoVM: ToroVideoPlayer? = null,
    val viewWidth: Int = LARGE_VIEW,
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<VideoSnippetDataType4>,
    ViewCallbacks,
    PlaybackAware, PlaybackLifecycle {

    /**
     * Reassigning this later does not redo the controlsView and viewModelInteraction wiring that
     * init performs with the constructor argument.
     */
    var videoVM: ToroVideoPlayer? = videoVM
    var snippetData: VideoSnippetDataType4? = null
        private set
    /**
     * Read in onShow; accessing it there before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toroImplementation: SnippetDataProvider
    private val thumbnailImage: ZRoundedImageView = ZRoundedImageView(context)
    private val titleText: ZTextView = ZTextView(context)
    private val title1Text: ZTextView = ZTextView(context)
    private val subtitleText: ZTextView = ZTextView(context)
    private val playerContainerLayout: ConstraintLayout = ConstraintLayout(context)
    private val overlayLayout: FrameLayout = FrameLayout(context)
    private val bottomEndIcon: ZRoundedImageView = ZRoundedImageView(context)
    private val topEndIcon: ZRoundedImageView = ZRoundedImageView(context)
    private val smallMargin = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    private val mainHandler = Handler(Looper.getMainLooper())
    private val playerViewContainer: ZPlayerViewContainer = ZPlayerViewContainer(context)
    /**
     * Declared after playerViewContainer because property initializers run in declaration order;
     * it is the PlayerView found inside that container, and setMedia resizes it.
     */
    val playerView: PlayerView = playerViewContainer.findViewById(R.id.playerView)

    init {

        // Reports the tap with the current data's clickAction and id; before any setData, both
        // arguments are null.
        setOnClickListener {
            interaction?.onSecondaryActionClicked(snippetData?.clickAction, snippetData?.id)
        }
        // Default press animation; bindCommonData replaces or removes it for each bound item.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context, R.animator.scale_animator
        )

        // Uses the constructor's videoVM argument. When the container exposes no interaction
        // object, a FallbackViewModelInteraction is used instead, so a non-null player always gets
        // a controlsView.
        val controls = playerViewContainer.videoViewVMInteraction
        if (controls != null) {
            videoVM?.controlsView = VideoSnippet(controls)
        } else {
            videoVM?.controlsView = FallbackViewModelInteraction()
        }
        playerViewContainer.viewModelInteraction = videoVM
        // The overlay starts 80 tall and anchored to the bottom; bindCommonData resizes it per
        // item and shows it only when the item has a gradient.
        overlayLayout.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.size_80)
        ).apply {
            gravity = Gravity.BOTTOM
        }
        overlayLayout.z = resources.getDimension(R.dimen.sushi_spacing_pico)
        playerContainerLayout.apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            addView(playerViewContainer)
        }

        addView(playerContainerLayout)
        addView(overlayLayout)
        // Both stay hidden until setMedia finds a video (player container) or bindCommonData finds
        // a gradient (overlay).
        overlayLayout.visibility = GONE
        playerContainerLayout.visibility = GONE
        thumbnailImage.apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            cornerRadius = dpToPxSystemFloat(4F)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // 0.5625 is 9 divided by 16.
            aspectRatio = ASPECT_RATIO_NINESIXTEEN
        }

        addView(thumbnailImage)

        // Local helper for full-width, wrap-content rows: gravity places the row at the top or
        // bottom of the card, and block configures the row before the small margin is applied on
        // all sides and z raises it.
        fun createContainer(gravity: Int, block: LinearLayout.() -> Unit): LinearLayout {
            return LinearLayout(context).apply {
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.gravity = gravity
                }
                block()
                setMarginsOrKeep(
                    smallMargin, smallMargin, smallMargin, smallMargin
                )
                z = resources.getDimension(R.dimen.sushi_spacing_nano)
            }
        }

        val baseLayout = createContainer(Gravity.BOTTOM) {}
        val titleLayout = createContainer(Gravity.TOP) {}

        val textContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            orientation = LinearLayout.VERTICAL
        }

        // The text view types set here are only initial values; bindCommonData re-creates the text
        // data with types 25, 24 and 21 for title, title1 and subtitle.
        titleText.apply {
            id = com.razorpay.R.id.title
            setTextColor(ColorUtils.getColor(titleText.context, R.color.sushi_white))
            setTextViewType(25)
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.BOTTOM
            }
        }

        title1Text.apply {
            id = R.id.title1
            setTextColor(ColorUtils.getColor(title1Text.context, R.color.sushi_white))
            setTextViewType(22)
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.TOP
            }
        }

        subtitleText.apply {
            id = R.id.subtile
            setTextColor(ColorUtils.getColor(subtitleText.context, R.color.sushi_white))
            setTextViewType(21)
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = Gravity.BOTTOM
            }
        }

        // Starts hidden; bindImageVisibility in bindCommonData decides its visibility for each
        // item.
        bottomEndIcon.apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelOffset(R.dimen.size_24),
                resources.getDimensionPixelOffset(R.dimen.size_24)
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.END
            }
            setMarginsOrKeep(smallMargin, 0, 0, 0)
            visibility = GONE
        }

        // Small translucent corner icon, hidden until bound data supplies an image.
        topEndIcon.apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelOffset(R.dimen.dimen_14),
                resources.getDimensionPixelOffset(R.dimen.dimen_14)
            )
            alpha = 0.75f
            setMarginsOrKeep(0, smallMargin, smallMargin, 0)
            visibility = GONE
        }

        setupLayout(textContainer, baseLayout, titleLayout)
    }

    /**
     * Title1 goes in the top row, while title and subtitle stack vertically in the bottom row
     * beside the bottom-end icon. These children are added after the player, overlay and
     * thumbnail, so they come later in FrameLayout drawing order.
     */
    private fun setupLayout(
        textContainer: LinearLayout,
        baseLayout: LinearLayout,
        titleLayout: LinearLayout
    ) {
        titleLayout.addView(title1Text)
        textContainer.apply {
            addView(titleText)
            addView(subtitleText)
        }

        baseLayout.apply {
            addView(textContainer)
            addView(bottomEndIcon)
        }

        addView(titleLayout)
        addView(baseLayout)
        addView(topEndIcon)
        topEndIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        topEndIcon.setViewGravity(Gravity.END or Gravity.TOP)
    }

    private fun bindCommonData(data: VideoSnippetDataType4?) {
        data ?: return
        snippetData = data

        // The press animation is kept only for items that have a click action; a null
        // disableAnimationOnTap counts as enabled.
        stateListAnimator = if (data.clickAction != null && data.disableAnimationOnTap != true) {
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        } else {
            null
        }
        titleText.bindMarkdownTextDefaults(
            ZTextData.create(25, data.titleData, defaultTextColor = R.color.sushi_white)
        )
        // Alignment strings go through getGravityFromString, and a missing alignment falls back to
        // START; the two texts below follow the same rule.
        titleText.gravity = data.titleData?.alignment?.let { getGravityFromString(it) }
            ?: Gravity.START
        title1Text.bindMarkdownTextDefaults(
            ZTextData.create(24, data.title1Data, defaultTextColor = R.color.sushi_white)
        )
        title1Text.gravity = data.title1Data?.alignment?.let { getGravityFromString(it) }
            ?: Gravity.START
        subtitleText.bindMarkdownTextDefaults(
            ZTextData.create(21, data.subtitleData, defaultTextColor = R.color.sushi_white)
        )
        subtitleText.gravity = data.subtitleData?.alignment?.let { getGravityFromString(it) }
            ?: Gravity.START
        setMedia(data)
        // With a non-empty title1, the overlay grows to 160 and moves to the top, where the title1
        // row sits; otherwise it is the 80-tall bottom band.
        if (data.title1Data?.text?.isNotEmpty() == true) {
            overlayLayout.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelOffset(R.dimen.size_160)
            ).apply {
                gravity = Gravity.TOP
            }
        } else {
            overlayLayout.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelOffset(R.dimen.size_80)
            ).apply {
                gravity = Gravity.BOTTOM
            }
        }
        // Default dimensions are used only when imageHeight is positive, and a missing width
        // becomes 0: width null and height 300 gives 0 by 300.
        val size = if ((data.imageHeight ?: 0) > 0) {
            SimpleImageDimension((data.imageWidth ?: 0), (data.imageHeight ?: 0))
        } else {
            null
        }
        val imageData = ZImageData.create(data = data.imageData, defaultDimensionData = size)
        thumbnailImage.bindZImageVisibility(imageData, aspectRatio = data.imageData?.aspectRatio)

        // An explicit cornerRadius in dp wins even when shouldRemoveCornerRadius is true. For
        // example, cornerRadius 12 with removal requested gives a 12dp outline but a square
        // thumbnail, because the thumbnail radius below checks only the removal flag.
        val realRadius: Float = data.cornerRadius?.let {
            dpToPxSystemFloat(it)
        } ?: if (data.shouldRemoveCornerRadius == true) {
            0f
        } else {
            this.resources.getDimension(R.dimen.sushi_spacing_base)
        }

        thumbnailImage.cornerRadius =
            if (data.shouldRemoveCornerRadius == true) 0F else dpToPxSystemFloat(4F)
        setBottomRoundedOutline(realRadius, 0, this)
        // The overlay is visible only when the item has a gradient, which is drawn top to bottom.
        val gradient = data.bgGradientColorData
        if (gradient != null) {
            overlayLayout.visibility = VISIBLE
            overlayLayout.background =
                gradient.getLinearGradientColorDrawable(context, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        } else {
            overlayLayout.visibility = GONE
        }

        bottomEndIcon.bindImageVisibility(
            data.bottomTrailingImageData,
            null
        )
        val endTopImageData = data.endTopImageData
        // Scaling runs before bindImageVisibility; when the image has no width, the scale call
        // receives null.
        if (endTopImageData != null) {
            topEndIcon.applyImageScale(endTopImageData, data.endTopImageData?.width?.let { dpToPxSystem(it) }, 1.0f)
        }
        topEndIcon.bindImageVisibility(
            data.endTopImageData,
            null
        )
    }

    /**
     * Callbacks for the host: onSecondaryActionClicked on a tap, and onActionClicked followed by
     * onVideoViewed on the first onShow of each data object.
     */
    interface VideoSnippetInteraction {
        fun onActionClicked(actionItemData: ActionItemData?, reelId: String?)
        fun onVideoViewed(item: VideoSnippetDataType4?)
        fun onSecondaryActionClicked(actionItemData: ActionItemData?, reelId: String?)
    }

    private fun setMedia(data: VideoSnippetDataType4) {
        // A missing media entry, or any payload that is not a NetworkVideoData, hides the player
        // and leaves the video player's item unchanged.
        val video = data.media?.payload as? NetworkVideoData
        val container = playerContainerLayout
        val view = playerView

        if (video == null) {
            container.visibility = GONE
            view.visibility = GONE
            return
        }

        // The player and the container each get their own VideoItemData, built from the same
        // video.
        videoVM?.setItem(VideoItemData(video))
        val videoItemData = VideoItemData(video)
        playerViewContainer.setData(videoItemData)
        // When visibleCards is set, it overrides the items-per-screen resource in computing the
        // card width from viewWidth.
        val width = context.computeItemWidth(
            viewWidth,
            data.visibleCards ?: getDimensionFloat(
                context,
                R.dimen.items_per_screen_video_type_4
            )
        )
        // Height is width divided by aspectRatio, truncated: width 720 with aspectRatio 0.5625
        // gives 1280. The container and the PlayerView get the same height.
        playerViewContainer.layoutParams = playerViewContainer.layoutParams.apply {
            height = ((width.toFloat() / video.aspectRatio).toInt())
        }
        playerView.layoutParams = playerView.layoutParams.apply {
            height = ((width.toFloat() / video.aspectRatio).toInt())
        }
        container.visibility = VISIBLE
        // ZOOM fills the resized view and crops video whose ratio differs from it.
        view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        view.visibility = VISIBLE
    }

    override fun onStart() {
        // A null token removes every pending callback and message on this handler; onHide does the
        // same.
        mainHandler.removeCallbacksAndMessages(null)

        videoVM?.clearPlayer2()
    }

    override fun onPause() {
        // Pausing only calls setOverlayHidden(false). Unlike onStart, it does not clear the
        // player.
        videoVM?.setOverlayHidden(false)
    }

    override fun onShow() {
        toroImplementation.onShow()
        // Fires once per data object, because setting isTracked to true blocks repeats. A null
        // isTracked never fires, since only false passes the check.
        if (snippetData != null && snippetData?.isTracked == false) {
            snippetData?.isTracked = true
            interaction?.onActionClicked(snippetData?.clickAction, snippetData?.id)
            interaction?.onVideoViewed(snippetData)
        }
    }

    override fun setData(data: VideoSnippetDataType4?) {
        // Null data is ignored, so the previous binding stays on screen.
        data ?: return
        bindCommonData(data)
    }

    override fun onHide() {
        mainHandler.removeCallbacksAndMessages(null)
        videoVM?.clearPlayer2()
    }

    companion object {
        /**
         * LARGE_VIEW is the default viewWidth, which setMedia passes to computeItemWidth.
         */
        private const val LARGE_VIEW = 2
        private const val DEFAULT_FLAG = 0
        private const val ASPECT_RATIO_NINESIXTEEN = 0.5625f
    }
}
