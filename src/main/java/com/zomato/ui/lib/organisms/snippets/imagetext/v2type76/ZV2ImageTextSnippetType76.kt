/*
 * Renders a card built from V2ImageTextSnippetType76Data. The card has title and subtitle text,
 * corner images over blurred backdrops, a right button, a bottom title strip, and a media area.
 * The media area is either a video player or a horizontally auto-scrolling image carousel. setData
 * is the entry point: it stores the data in currentData, binds every view, calls setMediaData to
 * choose video or carousel, then re-registers the view as a lifecycle observer on lifecycleOwner.
 * The carousel path fills the adapter with 100 cyclic items and starts a Timer running
 * AutoScrollTask, while the video path cancels that timer and builds a MediaSnippetType1VideoVM.
 * Lifecycle events and window attach/detach pause playback, reset the player, and stop or restart
 * auto-scrolling.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.WaveView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.utils.setAspectRatioSize
import eightbitlab.com.blurview.BlurView
import java.util.Timer
import unnamed.AutoScrollTask
import unnamed.DataBindable
import unnamed.ImageTextType12Renderer
import unnamed.LoadMoreAdapter
import unnamed.ResourceUtils
import unnamed.ServiceRegistry
import unnamed.SnippetListHolder
import unnamed.CardTouchListener
import unnamed.BaseSnippetRenderer
import unnamed.VideoDataBinder
import unnamed.VideoItemData
import unnamed.WidthAnimationListener
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.createBlurView
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidth
import unnamed.setBottomRoundedOutline
import unnamed.applyPadding
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault

/**
 * Custom card view: it inflates its own layout in init and is bound through setData, which may be
 * called again with new data on the same instance.
 */
class ZV2ImageTextSnippetType76
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, 0),
    DataBindable<V2ImageTextSnippetType76Data?>,
    LifecycleEventObserver {
        private val baseSpacing: Int
        private val picoSpacing: Int
        private val defaultAspectRatio: Float
        private val blurView: BlurView
        private val blurViewRight: BlurView
        private val bottomContainerTitle: ZTextView
        private val recyclerTopView: View
        private val recyclerView: RecyclerView
        private val rightButton: ZButton
        private val rightTitle: ZTextView
        private val subtitle: ZTextView
        private val title: ZTextView
        private val bgImage: ZRoundedImageView
        private val titleImage: ZRoundedImageView
        private val titleImageContainer: FrameLayout
        private val topRightImage: ZRoundedImageView
        private val topLeftImage: ZRoundedImageView
        private val videoView: MediaSnippetType1VideoView
        private val infoContainer: LinearLayout
        private val adapter: LoadMoreAdapter
        // Must be set before setData for lifecycle events to reach onStateChanged, because setData
        // registers this view as an observer only on the owner present at bind time.
        var lifecycleOwner: LifecycleOwner? = null
        // Click listeners read this field when the click happens, so callbacks always receive the
        // most recently bound data rather than the data present when the listener was attached.
        var currentData: V2ImageTextSnippetType76Data? = null
        // At most one timer is kept here; scheduleAutoScroll cancels any previous timer before
        // creating a new one, and the video path and detach both cancel it and set it to null.
        private var autoScrollTimer: Timer? = null

        var interaction: Interaction? = interaction

        init {
            // Used only as the corner radius of the two blur backdrops below.
            val microSpacing = getPixelOffset(context, com.calvizo.storeob.R.dimen.sushi_spacing_macro)
            defaultAspectRatio = 2f
            baseSpacing = getPixelOffset(getContext(), com.calvizo.storeob.R.dimen.sushi_spacing_base)
            picoSpacing = getPixelOffset(getContext(), com.calvizo.storeob.R.dimen.sushi_spacing_pico)

            // Inflated with attachToRoot true, so the layout's children become children of this
            // view and every findViewById that follows depends on it.
            LayoutInflater.from(context).inflate(com.calvizo.storeob.R.layout.layout_v2_image_text_snippet_type_76, this, true)
            blurView = findViewById(com.calvizo.storeob.R.id.blur_view)
            blurViewRight = findViewById(com.calvizo.storeob.R.id.blur_view_right)
            bottomContainerTitle = findViewById(com.calvizo.storeob.R.id.bottom_container_title)
            recyclerTopView = findViewById(com.calvizo.storeob.R.id.recycler_top_view)
            recyclerView = findViewById(com.calvizo.storeob.R.id.recycler_view)
            rightButton = findViewById(com.calvizo.storeob.R.id.right_button)
            rightTitle = findViewById(com.calvizo.storeob.R.id.right_title)
            subtitle = findViewById(com.calvizo.storeob.R.id.subtitle1)
            title = findViewById(com.razorpay.R.id.title)
            bgImage = findViewById(com.calvizo.storeob.R.id.bgImage)
            titleImage = findViewById(com.calvizo.storeob.R.id.titleImage)
            titleImageContainer = findViewById(com.calvizo.storeob.R.id.titleImageContainer)
            topRightImage = findViewById(com.calvizo.storeob.R.id.topRightImage)
            val separatorContainer: LinearLayout = findViewById(com.calvizo.storeob.R.id.separator1)
            topLeftImage = findViewById(com.calvizo.storeob.R.id.top_left_image)
            videoView = findViewById(com.calvizo.storeob.R.id.video_view)
            infoContainer = findViewById(com.calvizo.storeob.R.id.info_container)

            // The state list animator drives property changes on view state (for example pressed)
            // as defined in the animator resource, and it works together with the elevation set
            // here.
            elevation = resources.getDimensionPixelOffset(com.calvizo.storeob.R.dimen.elevation_medium).toFloat()
            stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, com.calvizo.storeob.R.animator.scale_animator)
            clipToPadding = false
            // The card itself, the carousel top view and the video surface all report
            // onPrimaryAction; only the right button reports onSecondaryAction.
            setOnClickListener { this.interaction?.onPrimaryAction(currentData) }

            rightButton.setOnClickListener { this.interaction?.onSecondaryAction(currentData) }
            // recyclerTopView is hidden and shown together with recyclerView in the media methods,
            // so its click routing applies only while the carousel is showing.
            recyclerTopView.setOnTouchListener(CardTouchListener())
            recyclerTopView.setOnClickListener {
                this.interaction?.onPrimaryAction(currentData)
            }
            // If the player has no video surface view at this point, no click listener is attached
            // to the video.
            videoView.playerView.videoSurfaceView?.setOnClickListener {
                this.interaction?.onPrimaryAction(currentData)
            }

            // Both blur views use the same radius of 20 and the same rounded rectangle background
            // built below.
            blurView.createBlurView(this).apply {
                blurRadius = 20f
            }

            val backBgColor = GradientDrawable()
            backBgColor.shape = GradientDrawable.RECTANGLE
            backBgColor.cornerRadius = microSpacing.toFloat()
            blurView.background = backBgColor
            // The outline is taken from the rounded background, and clipToOutline makes the
            // blurred content follow those microSpacing corners.
            blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
            blurView.clipToOutline = true

            blurViewRight.createBlurView(this).apply {
                blurRadius = 20f
            }

            val backBgColorRight = GradientDrawable()
            backBgColorRight.shape = GradientDrawable.RECTANGLE
            backBgColorRight.cornerRadius = microSpacing.toFloat()
            blurViewRight.background = backBgColorRight
            blurViewRight.outlineProvider = ViewOutlineProvider.BACKGROUND
            blurViewRight.clipToOutline = true

            // The carousel has a single renderer, which handles the ImageTextSnippetDataType12
            // items that setMediaData adds.
            val clickableSnippetRenderers = arrayListOf<BaseSnippetRenderer<*, *>>(ImageTextType12Renderer(viewWidth = 3))
            adapter = LoadMoreAdapter(clickableSnippetRenderers)
            // Horizontal layout manager whose smooth scrolls run at a fixed, slower speed (see
            // TopSmoothScroller).
            recyclerView.layoutManager = SmoothScrollLayoutManager()
            recyclerView.adapter = adapter

            val waveSize = context.resources.getDimensionPixelOffset(com.calvizo.storeob.R.dimen.size_20)
            val waveHeight = context.resources.getDimensionPixelOffset(com.calvizo.storeob.R.dimen.dimen_10)

            // Clears whatever the layout put in the separator so only the generated waves remain.
            separatorContainer.removeAllViews()

            val screenWidth = getScreenWidth()
            // Enough half-overlapping waves to span the full screen width
            val totalBlocks = (screenWidth / (waveSize / 2)) + 1

            // Inclusive range, so exactly totalBlocks waves are added; for example, with
            // screenWidth 1080 and waveSize 40 the count is 1080 / 20 + 1 = 55.
            for (i in 1..totalBlocks) {
                val waveView = WaveView(getContext())
                val waveLayoutParams = ConstraintLayout.LayoutParams(waveSize, waveHeight)
                waveView.layoutParams = waveLayoutParams

                waveView.apply {
                    // Each wave gets a solid fill of the semi-transparent white color resource,
                    // and its shadow is turned off.
                    val fillColorRes = context.getResources().getColor(com.calvizo.storeob.R.color.color_white_with_alpha_sixty)
                    val fillPaint = Paint().apply {
                        style = Paint.Style.FILL
                        color = fillColorRes
                    }
                    waveFillPaint = fillPaint
                    applyShadow = false
                }

                separatorContainer.addView(waveView)
            }
        }

        // Chooses the branch by an exact match of currentData's media type against "video"; any
        // other type, or null media, takes the carousel branch.
        private fun setMediaData(data: V2ImageTextSnippetType76Data?) {
            when (currentData?.media?.type) {
                "video" -> {
                    // Stops auto-scrolling so the hidden carousel no longer receives scroll tasks
                    // while the video is shown.
                    autoScrollTimer?.cancel()
                    autoScrollTimer = null

                    setVideo(data)
                }
                else -> {
                    // togglePlayback is reached here only while the video is playing, so in this
                    // branch it acts as a pause before the player is hidden.
                    if (videoView.visibility == View.VISIBLE && videoView.isPlaying) {
                        videoView.videoVM?.togglePlayback()
                    }
                    videoView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    recyclerTopView.visibility = View.VISIBLE
                    // Clearing first keeps rebinding from appending a second set of 100 items.
                    adapter.clear()

                    // Example: with 3 images, items 0..99 take images 0,1,2,0,1,2,… For an empty
                    // or null image list, listSize is 0, every item gets a null image, and 100
                    // items are still added.
                    val listSize = currentData?.images?.size ?: 0

                    // Repeats the images cyclically so the carousel can keep scrolling
                    for (i in 0 until 100) {
                        val modifiedData = ImageTextSnippetDataType12(
                            image = currentData?.images?.takeIf { listSize > 0 }?.let { getItemOrNull(i % listSize, it) },
                        )
                        adapter.addItem(modifiedData)
                    }

                    // Called after the adapter is filled, so the scheduled task receives the item
                    // count of 100.
                    scheduleAutoScroll(recyclerView)
                }
            }
        }

        // The carousel is hidden before the payload cast, so a payload that is not
        // NetworkVideoData leaves the carousel hidden and returns without showing or binding the
        // video view.
        private fun setVideo(data: V2ImageTextSnippetType76Data?) {
            if (currentData?.media?.type != "video") return
            recyclerView.visibility = View.GONE
            recyclerTopView.visibility = View.GONE
            val payload =
                data
                    ?.media
                    ?.payload as? NetworkVideoData
                    ?: return

            // Falls back to defaultAspectRatio (2) when the thumbnail gives no ratio.
            val aspectRatio = payload.thumbnail?.aspectRatio ?: defaultAspectRatio
            videoView.apply {
                visibility = View.VISIBLE
                pausePlayRewindForward.visibility = View.GONE
                leftBottomControlsContainer.visibility = View.GONE
                setPaddingFromResources(
                    com.calvizo.storeob.R.dimen.dimen_0,
                    com.calvizo.storeob.R.dimen.dimen_0,
                    com.calvizo.storeob.R.dimen.dimen_0,
                    com.calvizo.storeob.R.dimen.dimen_0,
                )

                val padding = resources.getDimension(com.calvizo.storeob.R.dimen.dimen_0)
                playerViewContainer.applyPadding(padding)
                applyPadding(padding)

                thumbnailView.bindImageVisibility(payload.thumbnail, null)

                val videoViewData =
                    VideoItemData().apply {
                        // The video does not autoplay, its controls are hidden, and showMute is
                        // set to 0 only when getConfig returns a config.
                        autoPlay = false
                        controlsVisible = false
                        VideoDataBinder.copyFrom(this, payload)
                        getConfig()?.showMute = 0
                        this.aspectRatio = aspectRatio
                    }

                // Height follows the layout width and the ratio; for example, width 1000 and ratio
                // 2 give a height of 500.
                layoutParams = layoutParams.also { it.height = (it.width / aspectRatio).toInt() }

                (
                    infoContainer
                        .layoutParams as? ConstraintLayout.LayoutParams
                )?.apply {
                    // Inside videoView.apply, id resolves to videoView's id, which anchors the
                    // info container under the video.
                    topToBottom = id // Position below videoView
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToStart = rightButton.id
                }
                (
                    bottomContainerTitle.layoutParams as? ConstraintLayout.LayoutParams
                )?.apply {
                    topToBottom = infoContainer.id
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }

                // Within this object, videoVM resolves to the video view's videoVM property,
                // because the local val of the same name is declared after it.
                val videoVMCallbacks =
                    object : MediaSnippetType1VideoVM.VideoVMCallbacks {
                        override fun onPrepared() {}

                        override fun onReset() {
                            videoVM?.clearPlayer()
                        }

                        override fun onRelease() {}
                    }

                // Order: build the VM with the item data, give it the item, attach its helper to
                // playerView, wire interaction, and finally bind the same data to the view.
                val videoVM = MediaSnippetType1VideoVM(this, videoViewData, videoVMCallbacks)
                videoVM.setItem(videoViewData)
                videoVM.createHelper(playerView)
                setupVideoVMInteraction(videoVM)
                setData(videoViewData)
                playerView.resizeMode = 4
                // Same reset that ON_RESUME performs: a visible but idle player is cleared right
                // after binding.
                if (visibility == View.VISIBLE && !isPlaying) {
                    this.videoVM?.clearPlayer()
                }
            }
        }

        // Animates an int from 0 to the target over 3000 ms with deceleration;
        // WidthAnimationListener applies each value. The target defaults to 400 when extraValue is
        // null, while innerPadding receives the raw, possibly null, extraValue.
        fun animateWidth(
            view: View,
            contentView: ZTextView?,
            extraValue: Int?,
        ) {
            val targetValue = extraValue ?: 400
            ValueAnimator.ofInt(0, targetValue).apply {
                duration = 3000
                interpolator = DecelerateInterpolator()
                addUpdateListener(
                    WidthAnimationListener(
                        view = view,
                        widthValue = targetValue,
                        contentView = contentView,
                        snippetView = this@ZV2ImageTextSnippetType76,
                        innerPadding = extraValue,
                    ),
                )
                start()
            }
        }

        // The item count is captured when the task is scheduled. java.util.Timer.schedule(task,
        // delay) runs the task once, on the timer's own thread, after 1000 ms; whether it repeats
        // depends on AutoScrollTask.
        fun scheduleAutoScroll(recyclerView: RecyclerView) {
            autoScrollTimer?.cancel()
            val itemCount = adapter.itemCount
            // An empty adapter leaves no timer behind, since the previous one was already
            // cancelled.
            if (itemCount == 0) return
            autoScrollTimer = Timer()
            autoScrollTimer?.schedule(AutoScrollTask(recyclerView, itemCount), 1000)
        }

        companion object {
            const val DEFAULT_INDEX = 0
        }

        // Has effect only while the bound media is video; every other event, and every event in
        // carousel mode, returns without action.
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event,
        ) {
            if (currentData?.media?.type != "video") return
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // On resume, a visible video that is not playing has its player cleared.
                    if (videoView.visibility == View.VISIBLE && !videoView.isPlaying) {
                        videoView.videoVM?.clearPlayer()
                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // On pause, a visible, playing video is toggled, which pauses it.
                    if (videoView.visibility == View.VISIBLE && videoView.isPlaying) {
                        videoView.videoVM?.togglePlayback()
                    }
                }
                else -> return
            }
        }

        // Restarts auto-scroll because onDetachedFromWindow cancels the timer, and resets the
        // player before the superclass call.
        override fun onAttachedToWindow() {
            scheduleAutoScroll(recyclerView)
            videoView.videoVM?.clearPlayer()
            super.onAttachedToWindow()
        }

        // Stops the timer and pauses any playing video so neither keeps running while the view is
        // off screen.
        override fun onDetachedFromWindow() {
            autoScrollTimer?.cancel()
            autoScrollTimer = null
            if (videoView.isPlaying) {
                videoView.videoVM?.togglePlayback()
            }
            super.onDetachedFromWindow()
        }

        // currentData is assigned first because setMediaData, setVideo and the click listeners all
        // read currentData rather than their arguments.
        override fun setData(data: V2ImageTextSnippetType76Data?) {
            currentData = data
            subtitle.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    22,
                    data?.subtitleData,
                    defaultTextColor = com.calvizo.storeob.R.color.sushi_black,
                ),
            )
            titleImage.setAspectRatioSize(currentData?.titleImage, 5.16.toFloat(), com.calvizo.storeob.R.dimen.size_30)
            titleImage.bindImageVisibility(currentData?.titleImage, null)

            // Runs only when shouldAnimate is true and isSelected is explicitly false; a null
            // isSelected skips the animation.
            if (currentData?.shouldAnimate == true) {
                if (currentData?.isSelected == false) {
                    // Both widths are set to 0 so the animation grows them from zero.
                    val params = titleImageContainer.layoutParams
                    params?.width = 0
                    val subTitleParams = subtitle.layoutParams
                    subTitleParams?.width = 0

                    // Target width: the image width normalized by ServiceRegistry if present;
                    // otherwise height × aspectRatio converted from dp, for example height 20 and
                    // ratio 3 give 60 dp before conversion; otherwise null, which makes
                    // animateWidth use 400.
                    val dummySize =
                        when {
                            currentData?.titleImage?.width != null ->
                                currentData?.titleImage?.width?.let { ServiceRegistry.normalizeInteger(it) }
                            currentData?.titleImage?.aspectRatio != null ->
                                currentData
                                    ?.titleImage
                                    ?.height
                                    ?.toFloat()
                                    ?.times(currentData?.titleImage?.aspectRatio ?: 1f)
                                    ?.dpToPxSystem()
                            else -> null
                        }

                    animateWidth(titleImageContainer, subtitle, dummySize)
                }
            }

            title.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    57,
                    currentData?.titleData,
                    defaultTextColor = com.calvizo.storeob.R.color.sushi_black,
                ),
            )
            rightTitle.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    57,
                    currentData?.rightTitle,
                    defaultTextColor = com.calvizo.storeob.R.color.sushi_black,
                ),
            )

            bgImage.bindImageVisibility(currentData?.bgImage, null)
            topRightImage.setAspectRatioSize(currentData?.topRightImage, 2.3.toFloat(), com.calvizo.storeob.R.dimen.size24)
            topRightImage.bindImageVisibility(currentData?.topRightImage, null)

            // The right blur backdrop is shown only when the top-right image has a non-blank URL;
            // the left backdrop follows the same rule for the top-left image below.
            val urlRight = currentData?.topRightImage?.url
            val isRightVisible = urlRight?.isNotBlank() == true
            blurViewRight.visibility = if (isRightVisible) View.VISIBLE else View.GONE
            rightButton.setButtonData(currentData?.rightButton)

            // Media binding happens mid-way through setData, after the right-side views are bound
            // and before the top-left image is bound.
            setMediaData(currentData)

            topLeftImage.setAspectRatioSize(currentData?.topLeftImageData, 4.093.toFloat(), com.calvizo.storeob.R.dimen.dimen_17)

            topLeftImage.bindImageVisibility(currentData?.topLeftImageData, null)

            val url = currentData?.topLeftImageData?.url
            val isVisible = url?.isNotBlank() == true
            blurView.visibility = if (isVisible) View.VISIBLE else View.GONE

            bottomContainerTitle.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    33,
                    currentData?.bottomContainer?.title,
                    defaultTextColor = com.calvizo.storeob.R.color.sushi_white,
                ),
            )

            // The bottom strip falls back to white when the data has no usable color.
            val bgTitleColor =
                getColorFromData(context, currentData?.bottomContainer?.bgColor)
                    ?: ContextCompat.getColor(context, com.calvizo.storeob.R.color.sushi_white)
            bottomContainerTitle.setBackgroundColor(bgTitleColor)

            // data.ratio, if set, is the corner radius; otherwise baseSpacing is used. The same
            // radius feeds the card background and the bottom rounded outlines of both the
            // carousel and the card.
            val cornerRadius = currentData?.ratio ?: baseSpacing.toFloat()
            val bgColor = getColorFromData(context, currentData?.bgColor)
                ?: ContextCompat.getColor(context, com.calvizo.storeob.R.color.sushi_white)
            val borderColor = getColorFromData(context, currentData?.borderColor)
                ?: ContextCompat.getColor(context, com.calvizo.storeob.R.color.sushi_white)

            setShapeBackgroundDefault(
                this,
                bgColor,
                cornerRadius,
                borderColor,
                picoSpacing,
            )

            setBottomRoundedOutline(cornerRadius, 0, recyclerView)
            setBottomRoundedOutline(cornerRadius, 0, this)
            // Removing before adding means repeated setData calls keep a single registration. If
            // lifecycleOwner is null, nothing is registered.
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner?.lifecycle?.addObserver(this)
        }

        // The layout manager is created with a null context; the smooth scroller instead takes its
        // context from the RecyclerView passed to smoothScrollToPosition.
        class SmoothScrollLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State?,
                position: Int,
            ) {
                // Any exception thrown while starting the scroll is logged through ResourceUtils
                // and not rethrown, so a failed auto-scroll step does not crash the caller.
                try {
                    val topSmoothScroller =
                        TopSmoothScroller(recyclerView.context).apply {
                            targetPosition = position
                        }
                    startSmoothScroll(topSmoothScroller)
                } catch (exception: Exception) {
                    ResourceUtils.logException(exception)
                }
            }

            class TopSmoothScroller(
                context: Context?,
            ) : LinearSmoothScroller(context) {
                /**
                 * Returns 50 ms per pixel regardless of display metrics, so a 100-pixel scroll
                 * takes about 5 seconds.
                 */
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float = 50f
            }
        }

        // Implemented by the host. onPrimaryAction covers the card, carousel overlay and video
        // surface; onSecondaryAction covers the right button. Both receive currentData, which may
        // be null.
        interface Interaction {
            fun onPrimaryAction(item: V2ImageTextSnippetType76Data?)

            fun onSecondaryAction(item: V2ImageTextSnippetType76Data?)
        }
    }
