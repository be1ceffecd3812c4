/*
 * Renders a banner that shows a video, a GIF, a Lottie animation or a still image, chosen in
 * setData from the bound BannerInfo's media type. setData sizes the view from the screen width,
 * the margins and the aspect ratio, then switches which media view is visible. One PlayerEngine is
 * held at a time. setData, onDragEnd and, when no lifecycle observer was given, detaching all
 * release it. Page selection pauses it, and scroll end resumes it with a one-second progress loop.
 * Attaching subscribes a listener on EventBus under BannerKey, and detaching unsubscribes it.
 */
package com.library.zomato.uikit.snippets.type65

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import unnamed.AnimationStateListener2
import unnamed.BannerType
import unnamed.BindableSnippet
import unnamed.DeepLinkUtils
import unnamed.EventBus
import unnamed.FastForwardClickListener
import unnamed.KeyedItem
import unnamed.LottieFailureListener
import unnamed.MediaBannerPlayerListener
import unnamed.PlayerEngine
import unnamed.PortraitButtonClickListener
import unnamed.ResourceUtils
import unnamed.RiderMediaBannerRequestListener
import unnamed.ScrollStateListener2
import unnamed.SnippetClickListener38
import unnamed.SnippetViewUtils
import unnamed.TrackingHelper
import unnamed.VideoPlayerHelper
import unnamed.VideoSource
import unnamed.ViewClickHandler2
import unnamed.ViewGroupClickRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline

/**
 * The lifecycle observer and the interaction are optional. An observer passed here is registered
 * in init, but one assigned later is not. Whether an observer is present also changes what
 * onDetachedFromWindow tears down.
 */
class ZRiderMediaBanner @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = defaultValue,
    var lifecycleObserver: ZLifecycleObserver? = null,
    var interaction: Interaction? = null
) : FrameLayout(ctx, set, i), BindableSnippet<BannerInfo>, ScrollStateListener2 {

    var bannerInfo: BannerInfo? = null
    private val context: Context? = ctx

    // Constants
    private val aspectRatio = 1.86f
    /**
     * Default corner radius in pixels. It is used on the image at creation and as the fallback
     * when the data gives no radius.
     */
    private val cornerRadius = ctx.getPixelOffset(R.dimen.sushi_spacing_macro)

    // Player State
    var player: PlayerEngine? = null
    private var playerListener: MediaBannerPlayerListener? = null
    private val helper = VideoPlayerHelper()

    // Views
    val bannerImage: ZRoundedImageView
    val overlayContainer: FrameLayout
    val videoPlayerView: StyledPlayerView
    private val lottieView: ZLottieAnimationView
    private val portraitButton: ImageButton

    /**
     * Subscribed to EventBus under BannerKey while the view is attached.
     */
    private val lifecycleListener = AnimationStateListener2(this)
    /**
     * Handle to the running progress loop. It is cancelled before a new loop starts, on release
     * and on page selection, so at most one loop runs.
     */
    private var videoProgressJob: Job? = null

    init {
        View.inflate(ctx, R.layout.item_rider_banner_info, this)

        bannerImage = findViewById(R.id.banner_image)
        overlayContainer = findViewById(R.id.banner_overlay_container)
        videoPlayerView = findViewById(R.id.video_player_view)
        lottieView = findViewById(R.id.lottie_view)
        portraitButton = findViewById(R.id.exo_portrait_btn)

        val ffwdBtn = findViewById<TextView>(R.id.exo_ffwd)
        val rewBtn = findViewById<TextView>(R.id.exo_rew)

        // The fixed 1.86 ratio and the default radius apply until setData sets the height from the
        // data.
        bannerImage.setAspectRatio(aspectRatio)
        bannerImage.setCornerRadius(cornerRadius.toFloat())

        lifecycleObserver?.let { it.register(this) }

        portraitButton.setOnClickListener(PortraitButtonClickListener(0, this))

        ffwdBtn.setOnClickListener(FastForwardClickListener(this, 0))
        rewBtn.setOnClickListener(SnippetClickListener38(this, 1))
    }

    override fun onScrollStart() {

    }

    /**
     * Shows the overlay again and stops the drawable only if it is animatable; any other drawable
     * is left as it is.
     */
    fun stopGifAnimation() {
        overlayContainer.visibility = View.VISIBLE
        (bannerImage.drawable as? Animatable)?.stop()
    }

    /**
     * Does nothing when there is no player. The listener is removed before release and the field
     * is cleared, so later player?. calls do nothing and a second call returns at once.
     */
    fun releasePlayer() {
        player?.let { p ->
            videoProgressJob?.cancel(null)
            playerListener?.let { p.removeListener(it) }
            p.release()
            player = null
        }
    }

    /**
     * Plays the GIF and hides the overlay only when autoPlay is exactly true. False, null or no
     * bound data stop it and show the overlay.
     */
    fun updateGifPlayback() {
        if (bannerInfo?.autoPlay == true) {
            overlayContainer.visibility = View.GONE
            (bannerImage.drawable as? Animatable)?.start()
        } else {
            stopGifAnimation()
        }
    }

    override fun onScrollEnd() {
        startVideoProgressTimer()
    }

    /**
     * Pauses instead of releasing, so the same player can resume in startVideoProgressTimer.
     */
    override fun onPageSelected() {
        player?.playWhenReady = false
        videoProgressJob?.cancel(null)
    }

    /**
     * Stops a running GIF and releases the player.
     */
    override fun onDragEnd() {
        // Any failure while stopping or releasing is logged, not thrown.
        try {
            (bannerImage.drawable as? Animatable)?.takeIf {
                it.isRunning
            }?.let {
                stopGifAnimation()
            }
            releasePlayer()
        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }
    }

    override fun onDragStart() {
        interaction?.let {
            player?.currentPosition
            player?.duration
            it.onRelease()
        }
    }

    /**
     * Starts playback and reports progress to [interaction] every second.
     */
    fun startVideoProgressTimer() {
        // Playback is requested even when no lifecycle owner is found; in that case no loop starts
        // and videoProgressJob becomes null.
        player?.playWhenReady = true
        videoProgressJob?.cancel(null)
        // The loop is launched in the owner's lifecycleScope, so it also ends when that lifecycle
        // is destroyed.
        videoProgressJob = findViewTreeLifecycleOwner()?.let { lifeCycleHolder ->
            lifeCycleHolder.lifecycleScope.launch {
                while (isActive) {
                    try {
                        // The loop ends once the player has been released and the field is null.
                        val currentPosition = player?.currentPosition ?: break
                        val videoLength = player!!.duration
                        val progress = (currentPosition * 100 / videoLength)
                        interaction?.onProgress()
                    } catch (e: Exception) {
                        TrackingHelper.logException(e)
                    }
                    // The delay sits outside the try, so cancellation during the wait ends the
                    // loop instead of being logged.
                    delay(1000)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.subscribe(BannerKey, lifecycleListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.unsubscribe(BannerKey, lifecycleListener)

        // When an observer was supplied, detaching leaves the GIF and the player as they are.
        if (this.lifecycleObserver == null) {
            try {
                (bannerImage.drawable as? Animatable).takeIf {
                    it?.isRunning == true
                }?.let {
                    stopGifAnimation()
                }
                releasePlayer()
            } catch (e: Exception) {
                TrackingHelper.logException(e)
            }
        }
    }

    override fun setData(data: BannerInfo?) {
        bannerInfo = data

        // Width is the screen width minus both side margins. Each margin is a dimension resource
        // id resolved to pixels and defaults to sushi_spacing_base. Height is width divided by the
        // aspect ratio. For example, a 1080 px screen with 48 px per side gives 984 px, and at
        // 1.86 the height is 529 px after truncation.
        val screenWidth = DeepLinkUtils.getScreenWidth()
        val margin = bannerInfo?.bannerMargin?.left
            ?: com.calvizo.storeob.R.dimen.sushi_spacing_base
        val marginWidth = screenWidth - ResourceUtils.getDimensionPixelOffset(margin)
        val margin2 = bannerInfo?.bannerMargin?.right
            ?: com.calvizo.storeob.R.dimen.sushi_spacing_base
        val finalWidth = marginWidth - ResourceUtils.getDimensionPixelOffset(margin2)
        val aspectRatio = bannerInfo?.bannerAspectRatio ?: this.aspectRatio

        val finalHeight = (finalWidth / aspectRatio)
        // Requires layoutParams to be set already, otherwise this line throws.
        layoutParams.height = finalHeight.toInt()

        val cornerRadius = bannerInfo?.bannerCornerRadius ?: this.cornerRadius.toFloat()
        val overlayBgColor = ResourceUtils.getColor(R.color.color_black_with_alpha)
        setBackgroundRounded(cornerRadius, overlayBgColor, overlayContainer)

        val cornerRadiusF = data?.bannerCornerRadius ?: this.cornerRadius.toFloat()
        // String?.equals returns false for a null mediaType, so a missing type falls through to
        // the still-image branch.
        val isBannerVideo = data?.mediaType.equals("VIDEO", ignoreCase = true)

        if (isBannerVideo) {

            SnippetViewUtils.hideView(bannerImage)
            SnippetViewUtils.showView(videoPlayerView)

            // load video
            data?.mediaUrl?.let { url ->
                val autoPlay = data.autoPlay
                val isMuted = data.muted
                // The previous player is released before a new one replaces the field, so its
                // listener and progress loop go with it.
                releasePlayer()
                context?.let {
                    // A null autoPlay or muted value defaults to true.
                    player = helper.createPlayer(it, VideoSource(url), BannerType.RIDER_BANNER.name, autoPlay ?: true, isMuted ?: true)
                }
                overlayContainer.visibility = View.GONE

                videoPlayerView.setPlayer(player)
                player?.playWhenReady = true
                // A fresh listener is attached to each new player, and releasePlayer detaches it
                // again.
                playerListener = MediaBannerPlayerListener(this)
                playerListener?.let { player?.addListener(it) }

                videoPlayerView.hideController()
                overlayContainer.setOnClickListener(ViewClickHandler2(0, this))
            }
            setBottomRoundedOutline(cornerRadiusF, 0, videoPlayerView)
        } else if (data?.mediaType.equals("GIF", ignoreCase = true)) {

            // DATA disk caching stores the downloaded GIF bytes. Without a URL the image is
            // hidden, but playback state and click routing are still set.
            bannerInfo?.mediaUrl?.let {
                bannerImage.visibility = View.VISIBLE
                Glide.with(getContext()).asGif()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .load(it)
                    .placeholder(R.color.sushi_grey_200)
                    .listener(RiderMediaBannerRequestListener(this))
                    .into(bannerImage)
            } ?: run {
                bannerImage.visibility = View.GONE
            }
            updateGifPlayback()
            bannerImage.setOnClickListener(ViewGroupClickRouter(this, 0))
            setBottomRoundedOutline(cornerRadiusF, 0, bannerImage)
            setBottomRoundedOutline(cornerRadiusF, 0, overlayContainer)
        } else if (data?.mediaType.equals("LOTTIE", ignoreCase = true)) {
            // LOTTIE
            lottieView.apply {
                SnippetViewUtils.showView(this)
                SnippetViewUtils.hideView(videoPlayerView)
                SnippetViewUtils.hideView(bannerImage)
                SnippetViewUtils.hideView(overlayContainer)
                try {
                    clearAnimation()
                    setFailureListener(LottieFailureListener())
                    setAnimationFromUrl(bannerInfo?.mediaUrl)
                    playAnimation()
                    bannerInfo?.metaData?.let {
                        // The repeat count is set only when metadata exists, and a null loopCount
                        // falls back to 2.
                        setRepeatCount(it.loopCount ?: 2)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while starting the animation are logged here; load
                    // failures reported later go to the failure listener set above.
                    TrackingHelper.logException(e)
                }
            }
            setBottomRoundedOutline(cornerRadiusF, 0, bannerImage)
            setBottomRoundedOutline(cornerRadiusF, 0, overlayContainer)
        } else {
            SnippetViewUtils.hideView(videoPlayerView)
            SnippetViewUtils.hideView(lottieView)
            // A plain image hides the overlay. Without a URL the image view is hidden as well.
            bannerInfo?.mediaUrl?.let { path ->
                SnippetViewUtils.showView(bannerImage)
                overlayContainer.visibility = View.GONE
                Glide.with(getContext())
                    .load(path)
                    .placeholder(R.color.sushi_grey_200)
                    .into(bannerImage)
            } ?: run {
                bannerImage.visibility = View.GONE
            }
            setBottomRoundedOutline(cornerRadiusF, 0, bannerImage)
            setBottomRoundedOutline(cornerRadiusF, 0, overlayContainer)
        }

        // The portrait button is hidden when showSoundButton is true and shown when it is false or
        // null.
        if (data?.showSoundButton == true) {
            SnippetViewUtils.hideView(portraitButton)
        } else {
            SnippetViewUtils.showView(portraitButton)
        }
    }

    /**
     * Its canonical class name serves as the EventBus key, so subscribe and unsubscribe always use
     * the same key.
     */
    object BannerKey : KeyedItem {
        override fun getKey(): String? = BannerKey::class.java.canonicalName
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * Of these callbacks, only onRelease and onProgress are called from this class.
     */
    interface Interaction {
        fun onPlayClick()
        fun onRelease()
        fun onError()
        fun onLoaded()
        fun onProgress()
    }
}
