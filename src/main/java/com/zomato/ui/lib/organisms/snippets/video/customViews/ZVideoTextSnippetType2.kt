/*
 * A LinearLayout that shows a video snippet with a title, a description, an optional restaurant
 * card with ratings, an action button and a share icon, and forwards playback events from a
 * VideoControlsPresenter to a VideoInteractionListener. setData copies the incoming video into a
 * new VideoItemData2 and sizes the video controls from the screen width and aspect ratio. It then
 * binds text and visibility and installs callbacks on the presenter. Call setupVideoVMInteraction
 * before setData, because setData only hands over the item and callbacks when videoViewModel is
 * already set. seekStartTime is shared by the start and stop callbacks so that watched time adds
 * up across pauses.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import unnamed.DataBindable
import unnamed.RatingSnippetItemData
import unnamed.SnippetClickListener19
import unnamed.StringEventListener
import unnamed.TextChangeHandler
import unnamed.VideoData
import unnamed.VideoDataBinder
import unnamed.VideoItemData2
import unnamed.VideoControlsPresenter
import unnamed.VideoPlaybackEvents
import unnamed.ViewGroupClickRouter
import unnamed.bindImageDataDefaults
import unnamed.bindTextDataDefaults
import unnamed.getScreenWidthPixels
import unnamed.parseMarkdownTextDefaults

class ZVideoTextSnippetType2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    interactionListener: VideoInteractionListener? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<VideoTextSnippetDataType2> {
    /**
     * Last bound data; its isTracked flag is changed here so the tracking event fires once per
     * data object.
     */
    var snippetData: VideoTextSnippetDataType2? = null
    /**
     * A fresh copy built on every setData call; the stop callback adds to its playbackPosition.
     */
    private var videoData: VideoItemData2? = null
    /**
     * Wall-clock time in milliseconds, written by the start callback and read by the stop
     * callback.
     */
    var seekStartTime = 0L

    interface VideoInteractionListener : VideoPlaybackEvents, StringEventListener {
        fun onVideoTracked()
        fun onResolutionChanged()
        fun onVideoCompleted()
        fun onPlayTracked()
        fun onMuteToggled()
        fun onVideoStarted()
        fun onVideoResumed()
        fun onVideoPaused()
        fun onVideoClosed()
        fun onActionClicked(actionItemData: ActionItemData?)
    }
    /**
     * Every forwarded event goes through this listener; when it is null the callbacks still run
     * but report nothing.
     */
    val interactionListener: VideoInteractionListener? = interactionListener

    private var videoViewModel: VideoControlsPresenter? = null

    private val videoControls: ZVideoSelectiveControlsType2
    private val actionButton: ZButton
    private val descriptionView: ZTextView
    private val ratingView: RatingSnippetItem
    private val resCardContainer: LinearLayout
    private val resImage: ZRoundedImageView
    private val resRating: ZTag
    private val resSubtitle: ZTextView
    private val resTitle: ZTextView
    private val titleView: ZTextView
    /**
     * Inflation must come first, since each findViewById below looks up a child of the inflated
     * layout.
     */
    init {
        View.inflate(context, R.layout.layout_video_text_snippet_type_2, this)
        videoControls = findViewById(R.id.videoSelectiveControlsType2)
        actionButton = findViewById(R.id.button)
        descriptionView = findViewById(R.id.description)
        ratingView = findViewById(R.id.ratingViewHorizontal)
        resCardContainer = findViewById(R.id.resCard)
        resImage = findViewById(R.id.resImage)
        resRating = findViewById(R.id.resRating)
        resSubtitle = findViewById(R.id.resSubtitle)
        resTitle = findViewById(R.id.resTitle)
        titleView = findViewById(com.razorpay.R.id.title)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Sizes the video by width; for example a 1080 px wide screen with aspect ratio 1.7778 gives a
     * height of 607 px.
     */
    private fun configureVideo() {
        (videoControls.layoutParams as? LinearLayout.LayoutParams)?.let {
            // Falls back to a portrait 9:16 ratio when the video has none
            it.height = (context.getScreenWidthPixels()
                    / (videoData?.aspectRatio ?: 0.5625f)).toInt()
            videoControls.layoutParams = it
        }
        // The presenter gets the item before the controls get their data, and the text-change
        // handler is attached last; with no presenter only the controls are updated.
        videoViewModel?.setItem(videoData)
        (videoData)?.let {
            videoControls.setData(it)
        }
        videoViewModel?.onTextChanged = TextChangeHandler(this)
    }

    /**
     * A null or empty list hides the rating strip; otherwise null entries are dropped before
     * binding, so the strip can show fewer items than the list holds.
     */
    private fun setUpRatingView(ratingList: List<RatingSnippetItemData?>?) {
        ratingList
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                ratingView.apply {
                    visibility = View.VISIBLE
                    bindRatingData(null, it.filterNotNull())
                }
            } ?: kotlin.run {
            ratingView.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Stores the presenter for later setData calls and passes it on to the inner controls.
     */
    fun setupVideoVMInteraction(videoVM: VideoControlsPresenter) {
        videoViewModel = videoVM
        videoControls.setupVideoVMInteraction(videoVM)
    }

    /**
     * Null data returns at once and leaves the views showing whatever was bound before.
     */
    override fun setData(data: VideoTextSnippetDataType2?) {
        data ?: return
        snippetData = data
        // The copy forces the preview to autoplay with a mute control but clears completed and
        // autoPlay, so earlier playback state does not carry over.
        videoData = VideoItemData2().apply {
            VideoDataBinder.copyFrom(this, snippetData?.video)
            previewConfig?.autoplay = 1
            previewConfig?.showMute = 1
            completed = false
            autoPlay = false
        }
        configureVideo()

        val resTag = snippetData?.restaurant
        // With no restaurant the whole card is hidden and none of its child views are rebound.
        if (resTag == null) {
            resCardContainer.visibility = View.GONE
        } else {
            resCardContainer.apply {
                visibility = View.VISIBLE
                stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
                setOnClickListener(ViewGroupClickRouter(this@ZVideoTextSnippetType2, 8))
            }
            resImage.bindImageDataDefaults(ZImageData.Companion.create(snippetData?.restaurant?.image))
            resRating.setZTagData(ZTagData.Companion.create(snippetData?.restaurant?.rating))
            setUpRatingView(snippetData?.restaurant?.ratingSnippetItemData)
            bindTextDataDefaults(
                resTitle,
                ZTextData.Companion.create(
                    25,
                    snippetData?.restaurant?.title,
                    defaultTextColorAttr = android.R.attr.textColorPrimary
                )
            )
            bindTextDataDefaults(
                resSubtitle,
                ZTextData.Companion.create(
                    13,
                    snippetData?.restaurant?.subtitle,
                    defaultTextColorAttr = android.R.attr.textColorPrimary
                )
            )
        }

        bindTextDataDefaults(
            titleView,
            ZTextData.Companion.create(35, snippetData?.title, defaultTextColorAttr = android.R.attr.textColorPrimary)
        )
        // The generic binding above sets the style, and this line then replaces the text with the
        // markdown-parsed version of the same title.
        titleView.setText(context.parseMarkdownTextDefaults(snippetData?.title?.text ?: ""))

        bindTextDataDefaults(
            descriptionView,
            ZTextData.Companion.create(13, snippetData?.description, defaultTextColorAttr = android.R.attr.textColorSecondary)
        )
        descriptionView.setText(context.parseMarkdownTextDefaults(snippetData?.description?.text ?: ""))

        // The click listener is set only when a button is present, so a hidden button keeps any
        // listener it had before.
        if (snippetData?.button == null) {
            actionButton.visibility = View.GONE
        } else {
            actionButton.apply {
                visibility = View.VISIBLE
                setButtonData(snippetData?.button)
                setOnClickListener(SnippetClickListener19(9, this@ZVideoTextSnippetType2))
            }
        }

        // The share icon lives inside the video controls layout and is shown only when the video
        // carries share data.
        snippetData?.video?.shareData?.let {
            videoControls.findViewById<ZIconFontTextView>(R.id.shareButton).let {
                it.visibility = View.VISIBLE
                it.setOnClickListener(ViewGroupClickRouter(this, 9))
            }
        } ?: kotlin.run {
            videoControls.findViewById<ZIconFontTextView>(R.id.shareButton).visibility = View.GONE
        }

        snippetData?.let { videoSnippetData ->
            if (!videoSnippetData.isTracked) {
                snippetData?.isTracked = true
                interactionListener?.onVideoTracked()
            }
        }

        // Playback errors are reported to the listener as completion.
        videoViewModel?.errorHandler = {
            interactionListener?.onVideoCompleted()
        }

        videoViewModel?.onSeekListener = { _, _ ->
            interactionListener?.onPlayTracked()
        }

        videoViewModel?.onFirstFrameListener = { _, _, _ ->
            interactionListener?.onResolutionChanged()
        }

        videoViewModel?.onStartCallback = {
            seekStartTime = System.currentTimeMillis()
        }

        // Adds the time since the last start to the stored position; starting at 10000, stopping
        // at 13000 with a position of 2000 gives 5000.
        videoViewModel?.onStopCallback = {
            val currentTime = System.currentTimeMillis()
            videoData?.let {
                it.playbackPosition = currentTime - seekStartTime + it.playbackPosition
            }
        }

        // On release the shared singleton below writes the current time into the video data.
        videoViewModel?.onReleaseCallback = CurrentTimeUpdater

        // On recycle the listener hears paused and then closed before the data is reset, so it
        // runs while the values are still intact.
        videoViewModel?.onRecycleCallback = { videoData ->
            videoData?.let { videoData1 ->
                videoData1.setDuration(System.currentTimeMillis())
                interactionListener?.onVideoPaused()
                interactionListener?.onVideoClosed()
                videoData1.reset()
            }
        }
    }

    /**
     * A stateless function object, so one instance serves every snippet.
     */
    object CurrentTimeUpdater : (VideoData?) -> Unit {
        override fun invoke(videoData: VideoData?) {
            videoData?.setPosition(System.currentTimeMillis())
        }
    }

}
