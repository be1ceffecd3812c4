/*
 * Renders the two-part snippet. setData stores the model, then fills the left media block: a sized
 * video player for a network video payload, a thumbnail for an image payload, and nothing
 * otherwise. It then fills the right texts, image and button, and paints the backdrop and the two
 * stack views. Through the optional ActionItemListener, the video container and thumbnail report
 * the left container's click action and the button reports its own. The video view model and
 * player container are wired to each other once in init, and recycling or hiding clears pending
 * main-thread work and the view model's player.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.utils.setGradientBackgroundRadius
import unnamed.BaseVideoVM
import unnamed.DataBindable
import unnamed.PlaybackAware
import unnamed.PlaybackLifecycle
import unnamed.SnippetDataProvider
import unnamed.VideoItemData
import unnamed.ViewCallbacks
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.loadImageView
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * videoViewModel only seeds videoVM. The two-way wiring with the player container happens once in
 * init, so assigning videoVM later does not rewire the container.
 */
class ZV3ImageTextSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    videoViewModel: BaseVideoVM? = null,
    val interaction: ActionItemListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType10>,
    ViewCallbacks,
    PlaybackAware,
    PlaybackLifecycle {

    var videoVM: BaseVideoVM? = videoViewModel

    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Fallback radius in pixels, used wherever the model's cornerRadius is null.
     */
    private val defaultCornerRadius: Float = context.getPixelOffset(R.dimen.sushi_corner_radius_huge).toFloat()

    /**
     * Every view is a nullable lookup and each use is null-guarded, so a layout lacking an id just
     * skips that part.
     */
    private val playerViewContainer: ZPlayerViewContainer?
    private val playerView: PlayerView?
    private val title: ZTextView?
    private val topTitle: ZTextView?
    private val subtitle: ZTextView?
    private val button: ZButton?
    private val image: ZRoundedImageView?
    private val thumbnail: ZRoundedImageView?
    private val container: ConstraintLayout?
    private val stackView1: View?
    private val stackView2: View?
    private val dummyView: FrameLayout?
    private val playerViewTitle: ZTextView?
    private val leftContainerView: FrameLayout? // Left container

    var toroImplementation: SnippetDataProvider? = null
    /**
     * Last model passed to setData, including null. The click listeners read it at click time, so
     * they always follow the latest bind.
     */
    var data: V3ImageTextSnippetDataType10? = null
        private set

    init {
        // attachToRoot is true, so the inflated views become children of this view and the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_10, this, true)

        playerViewContainer = findViewById(R.id.layoutVideoBase)
        playerView = findViewById(R.id.playerView)

        findViewById<LinearLayout>(R.id.rightContainer)

        title = findViewById(R.id.title)
        topTitle = findViewById(R.id.top_title)
        subtitle = findViewById(R.id.subtitle)
        button = findViewById(R.id.button)
        image = findViewById(R.id.image)
        thumbnail = findViewById(R.id.thumbnail_view)
        findViewById<ConstraintLayout>(R.id.root)
        container = findViewById(R.id.container)
        playerViewTitle = findViewById(R.id.player_view_title)
        stackView1 = findViewById(R.id.stack_view_1)
        stackView2 = findViewById(R.id.stack_view_2)
        dummyView = findViewById(R.id.dummy_view)

        leftContainerView = findViewById<FrameLayout>(R.id.left_container)

        // The container's video interaction is the controls host the view model reports to; with
        // none, the view model has no controls view.
        videoVM?.controlsView = playerViewContainer?.videoViewVMInteraction

        // Completes the two-way link: the container reports to the view model, which in turn uses
        // the container's interaction as its controls.
        playerViewContainer?.viewModelInteraction = videoVM

        // Click listeners
        if (container != null) {
            // The lambdas are evaluated when clicked, not here. With no interaction set, nothing
            // is reported.
            setTrackedClickListenerLazy({ data?.leftContainer }, container) {
                interaction?.onActionItemClick(data?.leftContainer?.clickAction)
            }
        }
        if (thumbnail != null) {
            setTrackedClickListenerLazy({ data?.leftContainer }, thumbnail) {
                interaction?.onActionItemClick(data?.leftContainer?.clickAction)
            }
        }
        if (button != null) {
            setTrackedClickListenerLazy({ data?.rightContainerData?.button }, button) {
                interaction?.onActionItemClick(data?.rightContainerData?.button?.clickAction)
            }
        }

        // Fills the parent's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Chooses a branch by payload type, checking for a video first, then an image. Any other or
     * missing payload hides both stack views and the container. In that case it leaves playerView
     * and thumbnail visibility as an earlier bind set them.
     */
    private fun setLeftContainerData(data: V3ImageTextSnippetDataType10) {
        val videoDataType = data.leftContainer
        val mediaImageData = videoDataType?.media?.payload as? ImageData
        val videoData = videoDataType?.media?.payload as? NetworkVideoData

        if (videoData != null) {
            thumbnail?.bindImageVisibility(videoData.thumbnail, null)
            stackView1?.visibility = View.VISIBLE
            stackView2?.visibility = View.VISIBLE

            // Half the screen width minus size_32. For example, if a 1080 px screen has size_32 at
            // 96 px, the width is 540 - 96 = 444 px, and an aspect ratio of 1.5 gives a height of
            // 296 px.
            val playerViewWidth = (context.getScreenWidthPixels() / 2) - context.resources.getDimensionPixelOffset(R.dimen.size_32)
            val playerViewHeight = (playerViewWidth / videoData.aspectRatio).toInt()

            // Replaces the container's params with the fixed size computed above.
            container?.layoutParams = FrameLayout.LayoutParams(playerViewWidth, playerViewHeight)

            // Styling runs first. setVideo then shows the container and player and hides the
            // thumbnail that was just bound.
            bindStyle(data)
            setVideo(videoData)

        } else if (mediaImageData != null) {
            thumbnail?.bindImageVisibility(mediaImageData, null)
            stackView1?.visibility = View.VISIBLE
            stackView2?.visibility = View.VISIBLE
            // An image-only payload hides the player and its container but shows the stack views.
            playerView?.visibility = View.GONE
            container?.visibility = View.GONE
            bindStyle(data)

        } else {
            stackView2?.visibility = View.GONE
            stackView1?.visibility = View.GONE
            container?.visibility = View.GONE
        }
    }

    /**
     * The numeric arguments are text type codes passed through to ZTextData.create. With a null
     * model every text, the image and the button receive null data.
     */
    private fun setRightContainerData(data: V3ImageTextSnippetDataType10?) {
        topTitle?.bindMarkdownTextDefaults(
            data = ZTextData.create(
                zTextDataType = 23,
                textData = data?.rightContainerData?.topTitle,
                textColor = R.color.sushi_white
            )
        )

        title?.bindMarkdownTextDefaults(
            data = ZTextData.create(
                zTextDataType = 36,
                textData = data?.rightContainerData?.title,
                textColor = R.color.sushi_black
            )
        )

        subtitle?.bindMarkdownTextDefaults(
            data = ZTextData.create(
                zTextDataType = 36,
                textData = data?.rightContainerData?.subtitle,
                textColor = R.color.sushi_red_500
            )
        )

        // Set after binding, so each alignment string decides the final gravity.
        title?.gravity = getGravityFromString(data?.rightContainerData?.title?.alignment)
        subtitle?.gravity = getGravityFromString(data?.rightContainerData?.subtitle?.alignment)
        topTitle?.gravity = getGravityFromString(data?.rightContainerData?.topTitle?.alignment)

        image?.loadImageView(data?.rightContainerData?.topImage)
        button?.setData(data?.rightContainerData?.button, R.dimen.dimen_0)
    }

    /**
     * A null model is stored, then the method returns, leaving the views as the previous bind drew
     * them. Otherwise it binds the left media, then the right content, then the backdrop, then the
     * stack views.
     */
    override fun setData(data: V3ImageTextSnippetDataType10?) {
        this.data = data
        if (data == null) return

        setLeftContainerData(data)
        // this.data is the same object as data at this point.
        setRightContainerData(this.data)

        val gradientColorData = this.data?.gradientColorData
        if (gradientColorData != null) {
            // With a gradient, the backdrop uses the model's radius or the default. Without one,
            // it gets a rounded sushi_blue_100 fill that always uses the default radius and
            // ignores cornerRadius.
            dummyView.setGradientBackgroundRadius(
                gradientColorData,
                this.data?.cornerRadius?.toPixelsSystem() ?: defaultCornerRadius
            )
        } else if (dummyView != null) {
            setBackgroundRounded(
                defaultCornerRadius,
                ContextCompat.getColor(context, R.color.sushi_blue_100),
                dummyView
            )
        }

        // Both stack views get the same radius and colour: stackColor when it resolves, else
        // sushi_blue_300.
        if (stackView1 != null) {
            setBackgroundRounded(
                this.data?.cornerRadius?.toPixelsSystem() ?: defaultCornerRadius,
                context.resolveColorData(this.data?.stackColor) ?: ContextCompat.getColor(context, R.color.sushi_blue_300),
                stackView1
            )
        }

        if (stackView2 != null) {
            setBackgroundRounded(
                this.data?.cornerRadius?.toPixelsSystem() ?: defaultCornerRadius,
                context.resolveColorData(this.data?.stackColor) ?: ContextCompat.getColor(context, R.color.sushi_blue_300),
                stackView2
            )
        }
    }

    /**
     * Called from both media branches of setLeftContainerData. It reads the radius from item but
     * the title gradient from the stored data field, which setData has already set to the same
     * model.
     */
    fun bindStyle(item: V3ImageTextSnippetDataType10) {
        // Calculate the actual corner radius based off the item's data or fallback
        val radius = item.cornerRadius?.toPixelsSystem() ?: defaultCornerRadius

        // Applies the radius to the left container's outline with the bottom-rounded helper.
        setBottomRoundedOutline(radius, 0, leftContainerView)

        playerViewTitle?.bindMarkdownTextDefaults(
            data = ZTextData.create(
                zTextDataType = 23,
                textData = item.leftContainer?.titleData,
                textColor = R.color.sushi_white
            )
        )

        // Set the left container's gradient as the player title's background
        playerViewTitle?.let { title ->
            data?.leftContainer?.bgGradientColorData?.let { gradient ->
                title.background = gradient.getLinearGradientColorDrawable(context)
            }
        }
    }

    /**
     * Gives the view model and the player container each a new VideoItemData wrapping the same
     * video. Zoom resize mode fills the player and crops rather than letterboxing.
     */
    private fun setVideo(data: NetworkVideoData) {
        videoVM?.setItem(VideoItemData(data))
        playerViewContainer?.setData(VideoItemData(data))
        container?.visibility = View.VISIBLE
        playerView?.visibility = View.VISIBLE
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        thumbnail?.visibility = View.GONE
    }

    /**
     * Receives click actions, which are null when the model lacks them.
     */
    interface ActionItemListener {
        fun onActionItemClick(actionItemData: ActionItemData?)
    }

    /**
     * Only un-hides the view model's overlay.
     */
    override fun onPause() { videoVM?.setOverlayHidden(false) }
    /**
     * Same cleanup as onHide: drops every pending message on the main-thread handler and clears
     * the view model's player.
     */
    fun onViewRecycled() {
        handler.removeCallbacksAndMessages(null)
        videoVM?.clearPlayer2()
    }
    /**
     * Delegates to toroImplementation and does nothing while it is unset.
     */
    override fun onShow() { toroImplementation?.onShow() }
    override fun onHide() {
        handler.removeCallbacksAndMessages(null)
        videoVM?.clearPlayer2()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
