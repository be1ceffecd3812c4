/*
 * Renders a card that shows either an image or an autoplaying network video, with a title, tags, a
 * rating row, a gradient overlay and two corner icons. setData stores the item and then runs the
 * setup helpers in a fixed order; setMedia, which runs last, either wires a playback view model
 * into the shared player container or falls back to the static image. Player state callbacks from
 * that view model switch visibility between the image, the video container, the buffering spinner
 * and the sound icon. The sound icon's text doubles as the mute state, read by the click handler
 * and written by setSoundState. Playback hooks (pause, reset, show, hide, playback info) forward
 * to the view model, so they do nothing until a video item has been bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextSizeBuilder
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.snippets.ZImageTagView
import unnamed.*

class V2ImageTextSnippetType68 @JvmOverloads constructor(
    ctx: Context,
    var playerViewContainer: ZPlayerViewContainer,
    val listener: Listener?
) : ConstraintLayout(ctx, null, 0),
    DataBindable<V2ImageTextSnippetType68Data>,
    ViewCallbacks,
    PlaybackAware,
    SoundStateHandler,
    PlaybackInfoHolder {

    companion object {
        const val ZERO_VALUE = 0
    }

    // Callbacks for the host; every call goes through the nullable listener, so a missing listener
    // silently drops clicks and sound toggles.
    interface Listener {
        fun onSnippetClick(data: V2ImageTextSnippetType68Data)
        fun onVideoSoundToggle(data: V2ImageTextSnippetType68Data?, shouldMute: Boolean)
        fun onIconClick(data: IconData?)
    }

    // Current bound item, read by the click handlers, player callbacks and setSoundState; only
    // setData assigns it.
    var data: V2ImageTextSnippetType68Data? = null

        private set

    // Video
    private var playerView: PlayerView? = null
    // Set when playback reaches STATE_ENDED and cleared on STATE_READY; while set, getPlaybackInfo
    // returns null.
    private var isPlaybackEnded = false
    private var videoViewModel: V2ImageTextSnippetType68VM? = null
    // Counts player errors for the current item; setMedia resets it to 0 on every bind.
    private var retryCount = 0
    private var videoContainer: FrameLayout? = null

    // configs
    private val defaultAspectRatio = 1.671.toFloat()
    private val defaultCornerRadius = 16

    // Host-supplied hook invoked when a video ends; replaced by setResetPlaybackInfoListener and
    // reset to a no-op by removeResetPlaybackInfoListener.
    private var resetPlaybackInfo: () -> Unit = {}

    private val imageView: ZRoundedImageView
    private val topLeftIcon: ZIconFontTextView
    private val bottomRightIcon: ZIconFontTextView
    private val ratingSnippet: RatingSnippetItem
    private val nanoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    private val microSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    private val miniSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val macroSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val contentWidth: Int

    // Kotlin runs property initializers and init blocks in declaration order, so the layout must
    // be inflated here, before the findViewById properties below run, or they would not find their
    // views.
    init {
        val ctx = this.context
        val spacingMicro = ctx.getPixelOffset(R.dimen.sushi_spacing_micro)
        val iconSize = ctx.getPixelOffset(R.dimen.size_28)
        val spacingMini = ctx.getPixelOffset(R.dimen.sushi_spacing_mini)
        // screen width minus the horizontal paddings and the two side icons
        contentWidth = ctx.getScreenWidth() - spacingMini * 4 - spacingMicro * 2 - iconSize * 2

        View.inflate(ctx, R.layout.layout_image_text_v2_type68, this)
    }

    private val imageOverlay: View = findViewById(R.id.imageOverlay)
    private val titleView: ZTextView = findViewById(R.id.title)
    private val topLeftTag: ZImageTagView = findViewById(R.id.top_left_tag)
    private val bottomTag: ZImageTagView = findViewById(R.id.bottom_tag)
    private val titleOverlay: View = findViewById(R.id.title_overlay)
    private val topOverlayView: View = findViewById(R.id.top_overlay_view)
    private val videoContainerStub: ViewStub = findViewById(R.id.video_container_stub)
    private val bufferingIcon: ProgressBar = findViewById(R.id.buffering_icon)
    private val handler = Handler(Looper.getMainLooper())

    init {
        imageView = findViewById(R.id.imageView)
        topLeftIcon = findViewById(R.id.top_left_image)
        bottomRightIcon = findViewById(R.id.bottom_right_icon)
        ratingSnippet = findViewById(R.id.rating_snippet)

        // Tapping the top-left icon toggles the video sound.
        topLeftIcon.setOnClickListener {
            // The icon text alternates: if it shows icon_font_sound_no, shouldMute is true and
            // setSoundState switches it to icon_font_sound_on; the next tap sees that text, passes
            // false, and it switches back.
            val shouldMute = topLeftIcon.text?.toString() ==
                ResourceUtils2.getString(R.string.icon_font_sound_no)
            setSoundState(shouldMute)
            listener?.onVideoSoundToggle(data, shouldMute)
        }
        bottomRightIcon.setOnClickListener { listener?.onIconClick(data?.bottomRightIcon) }
        topLeftIcon.setTextColor(ResourceUtils2.getColor(R.color.sushi_white))
        val zIconFontSize =
            TextSizeBuilder().setSize(800).textViewType
        topLeftIcon.setTextSize(
            0, resources.getDimensionPixelOffset(ZTextView.getResource(zIconFontSize)).toFloat()
        )
    }

    // Resolves the corner radius, 16 when the data has none, converts it with toPixelsSystem and
    // applies it through setBottomRoundedOutline.
    private fun setConfigs(data: V2ImageTextSnippetType68Data) {
        val cornerRadius = data.cornerRadius ?: defaultCornerRadius
        val _cornerRadius = cornerRadius.toPixelsSystem()
        setBottomRoundedOutline(_cornerRadius, 0, this)
    }

    private fun setImage(data: V2ImageTextSnippetType68Data) {
        val imageData = data.mediaContent?.payload as? ImageData
        val shouldShowImageOverlay = data.shouldShowImageOverlay
        val aspectRatio = imageData?.aspectRatio ?: defaultAspectRatio
        imageView.aspectRatio = aspectRatio

        imageView.bindImageVisibility(imageData, null)

        // The overlay is hidden only when the flag is explicitly false; both null and true leave
        // it visible.
        shouldShowImageOverlay?.let {
            imageOverlay.visibility = if (it) View.VISIBLE else View.GONE
        } ?: run { imageOverlay.visibility = View.VISIBLE }
    }

    private fun setInteraction(data: V2ImageTextSnippetType68Data) {
        this.setOnClickListener {
            listener?.onSnippetClick(data)
        }
    }

    // Binds the video if the payload is NetworkVideoData; otherwise it shows the static image and
    // hides the player.
    private fun setMedia(data: V2ImageTextSnippetType68Data?) {
        val videoData: NetworkVideoData? = data?.mediaContent?.payload as? NetworkVideoData
        retryCount = 0
        videoData?.let {
            // inflate player view if deflated
            if (videoContainerStub.parent != null) {
                videoContainerStub.inflate()
                videoContainer = findViewById(R.id.video_container)
                videoContainer?.addView(playerViewContainer)
                playerView = playerViewContainer.findViewById(R.id.playerView)
                videoContainer?.visibility = View.GONE
            }

            // If the player view could not be found, nothing in this branch runs and the image
            // keeps whatever visibility setImage gave it.
            playerView?.let { v ->
                // Prepare viewmodel
                val videoItemData = VideoItemData(it)
                val playbackInfo = PlaybackInfo()
                videoViewModel = object : V2ImageTextSnippetType68VM(v, videoItemData, playbackInfo) {
                    override fun handlePlayerError(error: PlaybackException): Boolean {
                        // Errors 1 to 3 return true and rebind the player if it is still attached;
                        // the fourth returns false, leaving the error unhandled by this override.
                        if (++retryCount > 3) return false
                        playerView?.takeIf { it.isAttachedToWindow }?.let {
                            rebindPlayer(it)
                        }
                        return true
                    }

                    override fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {
                        super.onPlayerStateChanged(playbackState, playWhenReady)
                        val data: V2ImageTextSnippetType68Data? = this@V2ImageTextSnippetType68.data
                        when (playbackState) {
                            Player.STATE_READY -> {
                                isPlaybackEnded = false
                                imageView.visibility = View.GONE
                                videoContainer?.visibility = View.VISIBLE
                                videoContainer?.findViewById<AppCompatImageView>(R.id.thumbnailView)
                                    ?.visibility = View.GONE
                                topLeftIcon.visibility = View.VISIBLE
                                topOverlayView.visibility = View.VISIBLE
                                bufferingIcon.visibility = View.GONE
                            }
                            Player.STATE_BUFFERING -> {
                                // Here `it` is the NetworkVideoData from the outer let; the
                                // spinner appears only when enabled is exactly true.
                                if (it.enabled == true) {
                                    bufferingIcon.visibility = View.VISIBLE
                                }
                            }
                            Player.STATE_ENDED -> {
                                bufferingIcon.visibility = View.GONE
                                // Lets the host drop its stored position before the item is shown
                                // as ended.
                                resetPlaybackInfo.invoke()
                                imageView.visibility = View.VISIBLE

                                // check showPause
                                val vData: NetworkVideoData? =
                                    data?.mediaContent?.payload as? NetworkVideoData

                                // With showPause == 1 the container stays visible with its player
                                // and thumbnail views; any other value hides the whole container
                                // and only the image remains.
                                if (vData?.snippetVideoConfig?.showPause == 1) {
                                    videoContainer?.visibility = View.VISIBLE
                                    videoContainer?.findViewById<PlayerView>(R.id.playerView)
                                        ?.visibility = View.VISIBLE
                                    videoContainer?.findViewById<AppCompatImageView>(R.id.thumbnailView)
                                        ?.visibility = View.VISIBLE
                                } else {
                                    videoContainer?.visibility = View.GONE
                                }

                                topLeftIcon.visibility = View.GONE
                                topOverlayView.visibility = View.GONE
                                isPlaybackEnded = true
                            }
                        }
                    }
                }

                // Links the view model and the container in both directions so each can drive the
                // other.
                videoViewModel!!.controlsView = playerViewContainer.videoViewVMInteraction
                playerViewContainer.viewModelInteraction = videoViewModel

                // setup container
                val aspectRatio: Float = it.aspectRatio
                // Height follows the video's own aspect ratio, for example 848 / 1.6 = 530 px; the
                // default aspect ratio field is not used here.
                val containerHeight: Int = (contentWidth / aspectRatio).toInt()

                videoContainer?.visibility = View.VISIBLE
                v.visibility = View.VISIBLE
                playerViewContainer.setData(videoItemData)
                videoContainer?.layoutParams?.width = contentWidth
                videoContainer?.layoutParams?.height = containerHeight
                v.resizeMode = RESIZE_MODE_ZOOM
                imageView.visibility = View.GONE
                setSoundState(SoundState.debugMode)
            }
        } ?: run {
            // prep player and thumb image view
            playerView?.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            // this.data already holds the new item, whose payload is not NetworkVideoData, so
            // setSoundState takes its else branch and hides the sound icon and its overlay.
            setSoundState(false)
            videoViewModel?.clearPlayer()
        }
    }

    // Only the first rating item is shown; the row is hidden when the list is null or empty, or
    // when that first lookup yields null.
    private fun setRatingContainer(data: V2ImageTextSnippetType68Data) {
        val ratingSnippetItemData = data.ratingSnippetItemData
        if (!ratingSnippetItemData.isNullOrEmpty()) {
            ratingSnippet.visibility = View.VISIBLE
            CollectionUtils2.firstOrNull(ratingSnippetItemData)?.let {
                ratingSnippet.setRatingSnippetItem(ratingSnippetItemData = it)
            } ?: run { ratingSnippet.visibility = View.GONE }
        } else ratingSnippet.visibility = View.GONE
    }

    private fun setTitleAndTags(data: V2ImageTextSnippetType68Data) {
        // Falls back to bottomLeftLabel when titleData is missing, so either field can supply the
        // title.
        val titleData = data.titleData ?: data.bottomLeftLabel

        // Computed only when the suffix icon has a fontSize; otherwise the icon size falls back to
        // sushi_textsize_200 below.
        val textSizePx =
            titleData?.suffixIcon?.fontSize?.let { getIconTextViewType(titleData.suffixIcon) }
                ?.run {
                    ZTextView.getResource(this).let {
                        resources.getDimensionPixelOffset(it).toFloat()
                    }
                }

        val context: Context = this.context
        val formattedData = parseMarkdownTextDefaults(
            context, titleData?.text, isClickable, titleData?.markDownVersion ?: 1, null
        )

        val suffixIconText = titleData?.suffixIcon?.code
        val prefixIconText = titleData?.prefixIcon?.code

        // The suffix icon color falls back to white when it cannot be resolved; the same value is
        // also passed as the text color for the built string.
        val iconColor = context.resolveColorData(titleData?.suffixIcon?.color)
            .let { it ?: resources.getColor(R.color.sushi_white) }
        titleView.text = buildTextWithSuffix(
            context = context,
            text = formattedData,
            textColor = iconColor,
            iconEnd = suffixIconText.orEmpty(),
            iconStart = prefixIconText.orEmpty(),
            textSize = titleView.textSize,
            shouldCreateDrawables = false,
            colors = intArrayOf(iconColor),
            sizes = textSizePx?.let { floatArrayOf(it) }
                ?: floatArrayOf(resources.getDimension(R.dimen.sushi_textsize_200)),
            isFromMenuHorizontalLists = false)

        // Text type defaults to 35 when no font is given, and gravity defaults to START when no
        // alignment is given.
        titleView.setTextViewType(
            titleData?.font?.let { it.getTextViewTypeFromSize() }
                ?: 35
        )
        titleView.setTextColor(
            context.resolveColorData(titleData?.color)
                .let { it ?: resources.getColor(R.color.sushi_white) })
        titleView.gravity = titleData?.alignment?.run { this.getGravityFromString() }
            ?: Gravity.START

        val topLeftTag: ZImageTagView = topLeftTag
        ZImageTagView.bindCenteredTagData(topLeftTag, data.topLeftTag)
        // The top-left tag uses mini horizontal and nano vertical padding; the bottom tag uses
        // macro and micro respectively.
        topLeftTag.setPadding(miniSpacing, nanoSpacing, miniSpacing, nanoSpacing)

        val bottomTag: ZImageTagView = bottomTag
        ZImageTagView.bindCenteredTagData(bottomTag, data.bottomTag)
        bottomTag.setPadding(macroSpacing, microSpacing, macroSpacing, microSpacing)
    }

    private fun setupGradientView(data: V2ImageTextSnippetType68Data) {
        // Reads this.data, which setData assigned just before calling this, so it matches the
        // parameter.
        if (this.data?.gradientColorData != null) {
            titleOverlay.visibility = View.VISIBLE
            titleOverlay.setGradientBackground(
                data = data.gradientColorData ?: GradientColorData(
                    colors = listOf(
                        ColorData("black", "900"),
                        ColorData("black", "700", alpha = 0.8),
                        ColorData("black", "600", alpha = 0.6),
                        ColorData("black", "400", alpha = 0.2),
                        ColorData("black", "050", alpha = 0.0)
                    ),
                    cornerRadiusArray = listOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f
                    )
                ),
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
        } else {
            titleOverlay.visibility = View.GONE
        }
    }

    override fun pausePlayback() {
        // Clears the item when it is playing or when the playing state is unknown (null); a known
        // stopped player is left alone.
        if (videoViewModel?.playerHelper?.isPlaying() != false) {
            videoViewModel?.clearItem()
        }
    }

    override fun resetPlayback() {
        // The inverse test: releases only when the player is not known to be playing, including
        // when the state is null.
        if (videoViewModel?.playerHelper?.isPlaying() != true) {
            videoViewModel?.releaseItem()
        }
    }

    override fun getPlaybackInfo(): PlaybackInfo? {
        // An ended video reports no playback info, so the host does not restore a finished
        // position.
        return if (isPlaybackEnded) {
            null
        } else {
            videoViewModel?.playbackInfo
        }
    }

    fun removeResetPlaybackInfoListener() {
        resetPlaybackInfo = {}
    }

    override fun setResetPlaybackInfoListener(resetPlaybackInfo: () -> Unit) {
        this.resetPlaybackInfo = resetPlaybackInfo
    }

    // The icon and its overlay appear only when hasAudio == 1; in that case the mute flag goes to
    // the view model and picks one of the two icon strings, which the click handler later reads
    // back.
    override fun setSoundState(mute: Boolean) {
        val data = this.data
        val videoData: NetworkVideoData? = data?.mediaContent?.payload as? NetworkVideoData
        if (videoData?.snippetVideoConfig?.hasAudio == 1) {
            topLeftIcon.visibility = View.VISIBLE
            topOverlayView.visibility = View.VISIBLE

            // apply sound icon
            videoViewModel?.setMuted(mute)
            if (mute) topLeftIcon.text = ResourceUtils2.getString(R.string.icon_font_sound_on)
            else topLeftIcon.text = ResourceUtils2.getString(R.string.icon_font_sound_no)
        } else {
            topLeftIcon.visibility = View.GONE
            topOverlayView.visibility = View.GONE
        }
    }

    override fun onShow() {
        videoViewModel?.hideControls()
    }

    override fun setPlaybackInfo(playbackInfo: PlaybackInfo?) {
        // A null info is ignored; otherwise the player seeks to the stored resume position if a
        // player helper exists.
        playbackInfo?.let { info ->
            videoViewModel?.playerHelper?.seekTo(info.resumePosition)
        }
    }

    override fun onHide() {
        // Drops every pending callback and message on the main-thread handler before the player is
        // cleared.
        handler.removeCallbacksAndMessages(null)
        videoViewModel?.clearPlayer()
    }

    override fun setData(data: V2ImageTextSnippetType68Data?) {
        // Stored before the null check, so passing null clears the item but leaves all views
        // showing the previous binding.
        this.data = data
        val _data = data ?: return
        setConfigs(data = _data)
        setImage(data = _data)
        setInteraction(data = _data)
        setTitleAndTags(data = _data)
        setupGradientView(data = _data)
        setRatingContainer(data = _data)
        // Runs after the other setup steps and after this.data is set, because setSoundState
        // inside it reads this.data to decide on the sound icon.
        setMedia(data = _data)

        bottomRightIcon.bindIconData(_data.bottomRightIcon)
    }
}
