/*
 * Shows one type-4 story page. The page has a full-screen background taken from an image or a
 * video thumbnail, and an optional bottom block with title, subtitles, rating and gradient. It
 * also has share, more and bookmark icons, a tinted progress bar and an optional toggle message.
 * onCreateView finds each required view, throws when one is absent, and packs them into
 * PageBinding. onViewCreated reads a StoryDataHolder from the arguments, takes its first entry as
 * ZStoryType4Data and binds or hides each section by its own null check. startProgressAnimation
 * fills the progress bar over a duration and then either hands off to EventLoggerUtils.logger for
 * auto-scroll or loops. updateVolumeIcon shows the mute state and hides it 700 ms later, and both
 * rely on binding, so they may only run between onCreateView and onDestroyView.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleTextAnimationData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PlaybackException
import unnamed.AnalyticsHelper
import unnamed.ButtonBookmarkHelper
import unnamed.ContainerBinding
import unnamed.EventLoggerUtils
import unnamed.LoadingCallback
import unnamed.LongPressHideListener
import unnamed.PageBinding
import unnamed.ResourceUtils
import unnamed.StoryBookmarkListener
import unnamed.StoryDataHolder
import unnamed.ViewTaskRunnable
import unnamed.StoryFragmentTouchListener
import unnamed.StoryImageLoadCallback
import unnamed.StoryMoreClickListener
import unnamed.StoryShareClickListener
import unnamed.SwipeUpAnimator
import unnamed.ToggleListener
import unnamed.MessageListener
import unnamed.VideoPlayable
import unnamed.ZStoryFragmentType4ClickListener
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getGravityFromString
import unnamed.getScreenWidthPixels
import unnamed.loadImageWithCallback
import unnamed.resolveColorData
import unnamed.setCircleBackground
import unnamed.setMarginsDefaults
import unnamed.TaskRunnable8
import unnamed.setMarginsFromResources

/**
 * Story page for ZStoryType4Data. Views are bound by hand in onCreateView, and the story is read
 * from the arguments in onViewCreated. The fragment owns a main-thread coroutine scope whose
 * coroutines are cancelled when the view is destroyed.
 */
class ZStoryFragmentType4 : BaseCommonsKitFragment(), LoadingCallback {

    /**
     * Set in onViewCreated. It is true only when a left_to_right_text_animation toggle has a
     * message bound to animationMessage, and false when that toggle has no message or when there
     * is no toggle animation at all.
     */
    var isMessageShown = false

    /**
     * Shortcuts to children of the bottom container, copied from binding in onViewCreated and
     * nulled in onDestroyView. Their safe calls become no-ops once the view is gone.
     */
    private var clickContainer: View? = null
    private var containerImage: ZRoundedImageView? = null
    private var containerSubtitle: ZTextView? = null
    private var containerSubtitle2: ZTextView? = null
    private var bottomLeftText: ZTextView? = null
    private var bottomRightText: ZTextView? = null
    private var subtitleDivider: View? = null
    private var containerTitle: ZTextView? = null
    private var ratingSnippetItem: RatingSnippetItem? = null
    private var closeIcon: ZIconFontTextView? = null

    /**
     * Assigned in onCreateView and cleared last in onDestroyView. Methods that use binding!! throw
     * NullPointerException if called outside that window.
     */
    var binding: PageBinding? = null
    var isMuted = false
    var isAnimating = false
    private var mediaController: StoryBookmarkListener? = null

    /**
     * The first vibesList entry's page data, cast to ZStoryType4Data. It is null when the
     * arguments lack a holder, the list is empty or the entry has another type, and it is set to
     * null again in onDestroyView.
     */
    var storyData: ZStoryType4Data? = null
    var storyWrapper: StoryDataHolder? = null
    var progressAnimator: ObjectAnimator? = null
    var isAutoPlay = false
    /**
     * Starts true and is set from the media payload type in onViewCreated. A payload that is
     * neither ImageData nor NetworkVideoData leaves it as it was. When the progress loop restarts,
     * it decides whether the video is rewound and released first.
     */
    var isVideoStory = true
    /**
     * Rewound and released when a non-auto-play progress loop restarts on a video story. In
     * onDestroyView it is removed as a lifecycle observer, cleared with clearPlayer2 and dropped.
     */
    var videoPlayer: MediaVideoControls? = null

    init {
        PlaybackInfo()
    }

    /**
     * Cancelling this job's children in onDestroyView stops any pending volume-icon hide from touching a
     * destroyed binding.
     */
    private val job = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    var swipeOffset = -400f
    /**
     * Overwritten in onViewCreated by the left_to_right_text_animation config: a Float duration in
     * seconds times 1000, otherwise 1000 ms.
     */
    var animationDuration = 500L

    /**
     * Passed as the alpha to getBlackColorWithAlpha for the circle backgrounds behind the share,
     * more and bookmark icons.
     */
    private val iconScale = 0.32f
    var touchDownX = 0f
    var touchDownY = 0f

    /**
     * Attached to centerView in onViewCreated only after the story data checks pass, and nulled in
     * onDestroyView so the fragment is no longer reachable from the listener field.
     */
    var longClickListener: LongPressHideListener? = LongPressHideListener(this)

    /**
     * The lint suppression covers setting a touch listener on centerView without a matching
     * performClick override. The listener is attached in onViewCreated and nulled in
     * onDestroyView.
     */
    @SuppressLint("ClickableViewAccessibility")
    var touchListener: StoryFragmentTouchListener? = StoryFragmentTouchListener(this)

    /**
     * This page exposes no MessageListener to the base fragment.
     */
    override fun getCommonsListener(): MessageListener? = null

    companion object {

        const val INITIAL_VALUE = 0

        /**
         * True only when storyData is non-null and its shouldAutoScroll is true, so it reads false
         * after onDestroyView has cleared storyData.
         */
        fun isAutoPlayEnabled(type: ZStoryFragmentType4): Boolean {
            val data = type.storyData
            val value = data?.shouldAutoScroll == true
            return value
        }

        /**
         * Starts SwipeUpAnimator only when swipe-up data exists and its container animation type
         * equals "y_axis_translate". A null animation type compares unequal, so nothing starts.
         * ProgressListener calls this on each progress change.
         */
        fun startSwipeUpAnimation(type: ZStoryFragmentType4) {
            val storyData = type.storyData
            val swipeUpData = storyData?.swipeUpAnimationData

            if (swipeUpData != null &&
                swipeUpData.animationData?.containerAnimationType.equals("y_axis_translate")
            ) {
                SwipeUpAnimator.start(type)
            }
        }

        /**
         * Waits 700 ms, then hides the volume icon on the main thread. The safe calls make the
         * hide a no-op if binding has already been cleared, and cancelling the scope's children
         * during the delay skips it entirely.
         */
        suspend fun waitAndPlay(type: ZStoryFragmentType4) {
            delay(700)
            withContext(Dispatchers.Main) {
                type.binding?.volumeIcon?.visibility = View.GONE
            }
        }
    }

    /**
     * Shows centerOffIcon when unmuted and centerOnIcon when muted, on a half-transparent black
     * circle. It then schedules the hide through waitAndPlay. Each call launches its own hide
     * coroutine.
     */
    fun updateVolumeIcon(isMuted: Boolean) {
        if (!isMuted) {
            binding!!.volumeIcon.bindIconData(storyData?.centerOffIcon)
        } else {
            binding!!.volumeIcon.bindIconData(storyData?.centerOnIcon)
        }
        binding!!.volumeIcon.visibility = View.VISIBLE

        binding!!.volumeIcon.setCircleBackground(ResourceUtils.getColor(R.color.color_black_trans_fifty), null, null)

        // The delay runs on the IO dispatcher, and waitAndPlay switches back to Main before
        // touching the view.
        coroutineScope.launch(Dispatchers.IO) {
            waitAndPlay(this@ZStoryFragmentType4)
        }
    }

    /**
     * Animates the bar's progress property linearly from 0 to 1000000 over duration milliseconds,
     * with null treated as 0. For example, a duration of 5000 advances progress by 200000 per
     * second. A new animator replaces progressAnimator on every call, including the loop restarts
     * from onAnimationEnd.
     */
    fun startProgressAnimation(duration: Long?) {
        progressAnimator =
            ObjectAnimator.ofInt(binding!!.vibesProgressBar, "progress", 0, 1000000)
        // A negative duration returns after the animator is created but before any listener is
        // added or the start runnable is posted.
        if (duration != null && duration < 0) return
        progressAnimator?.duration = duration ?: 0L
        progressAnimator?.repeatCount = 0
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // Acts only when the activity exists, is not finishing and the fragment is at least
            // RESUMED. Otherwise the bar stays full and nothing follows.
            override fun onAnimationEnd(p0: Animator) {
                if (activity != null &&
                    activity?.isFinishing != true
                ) {
                    // Auto-scroll case: logs "tap7" with the story's tracking data and calls
                    // onLoading on EventLoggerUtils.logger, and only when that logger is set.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                        isAutoPlayEnabled(this@ZStoryFragmentType4)
                    ) {
                        val autoScrollListener = EventLoggerUtils.logger
                        if (autoScrollListener != null) {
                            autoScrollListener.onLoading()
                            AnalyticsHelper.instance.trackWithType(
                                BaseTrackingData.create(storyData?.trackingDataList),
                                "tap7",
                                mapOf("var3" to 0)
                            )
                        }
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                        !isAutoPlayEnabled(
                            this@ZStoryFragmentType4
                        )
                    ) {
                        if (!isVideoStory) {
                            startProgressAnimation(duration)
                        } else {
                            videoPlayer?.onSeekTo(0L)
                            videoPlayer?.releaseItem()
                            startProgressAnimation(duration)
                        }
                    }
                }
            }

            // Resets the bar to 0. onDestroyView cancels the animator before it clears binding, so
            // this binding!! still finds the view on that path.
            override fun onAnimationCancel(p0: Animator) {
                binding!!.vibesProgressBar.progress = 0
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        // Posted so the animator starts after the progress bar is attached and laid out; the
        // runnable also attaches ProgressListener for the swipe-up check.
        binding!!.vibesProgressBar.post(TaskRunnable8(3, this))
    }

    /**
     * No-op LoadingCallback implementations.
     */
    override fun onLoadingStarted() {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Builds the exception thrown by onCreateView when a required view id is missing. The message
     * uses the id's full resource name.
     */
    private fun missingViewException(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Inflates fragment_story_type_4 without attaching it to the container, then finds each
     * required view. Bottom-container children are searched inside bottom_container. Any missing
     * id throws from missingViewException, and the views are gathered into ContainerBinding and
     * then PageBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_story_type_4, container, false)

        val animationMessageView = ViewBindings.findChildViewById<ZTextView>(view, R.id.animation_message)
            ?: throw missingViewException(view, R.id.animation_message)
        val bgImageView = ViewBindings.findChildViewById<ZRoundedImageView>(view, R.id.bg_image)
            ?: throw missingViewException(view, R.id.bg_image)
        val bookmarkContainerView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bookmark_container)
            ?: throw missingViewException(view, R.id.bookmark_container)
        val bottomContainerView = ViewBindings.findChildViewById<View>(view, R.id.bottom_container)
            ?: throw missingViewException(view, R.id.bottom_container)

        // Children of the bottom container are looked up inside it
        val bottomLeftTextView = ViewBindings.findChildViewById<ZTextView>(bottomContainerView, R.id.bottom_left_text)
            ?: throw missingViewException(bottomContainerView, R.id.bottom_left_text)
        val bottomRightTextView = ViewBindings.findChildViewById<ZTextView>(bottomContainerView, R.id.bottom_right_text)
            ?: throw missingViewException(bottomContainerView, R.id.bottom_right_text)
        val clickContainerView = ViewBindings.findChildViewById<View>(bottomContainerView, R.id.click_container)
            ?: throw missingViewException(bottomContainerView, R.id.click_container)
        val containerImageView = ViewBindings.findChildViewById<ZRoundedImageView>(bottomContainerView, R.id.container_image)
            ?: throw missingViewException(bottomContainerView, R.id.container_image)
        val containerSubtitleView = ViewBindings.findChildViewById<ZTextView>(bottomContainerView, R.id.container_subtitle)
            ?: throw missingViewException(bottomContainerView, R.id.container_subtitle)
        val containerSubtitle2View = ViewBindings.findChildViewById<ZTextView>(bottomContainerView, R.id.container_subtitle2)
            ?: throw missingViewException(bottomContainerView, R.id.container_subtitle2)
        val subtitleDividerView = ViewBindings.findChildViewById<View>(bottomContainerView, R.id.container_subtitle_divider)
            ?: throw missingViewException(bottomContainerView, R.id.container_subtitle_divider)
        val subtitleDivider2View = ViewBindings.findChildViewById<View>(bottomContainerView, R.id.container_subtitle_divider_2)
            ?: throw missingViewException(bottomContainerView, R.id.container_subtitle_divider_2)
        val containerTitleView = ViewBindings.findChildViewById<ZTextView>(bottomContainerView, R.id.container_title)
            ?: throw missingViewException(bottomContainerView, R.id.container_title)
        val ratingSnippetItemView = ViewBindings.findChildViewById<RatingSnippetItem>(bottomContainerView, R.id.rating_snippet_item)
            ?: throw missingViewException(bottomContainerView, R.id.rating_snippet_item)
        val closeIconView = ViewBindings.findChildViewById<ZIconFontTextView>(bottomContainerView, R.id.top_right_close_icon)
            ?: throw missingViewException(bottomContainerView, R.id.top_right_close_icon)
        // bottom_container must be a ConstraintLayout, or the cast throws. onViewCreated later
        // clones its constraints into ConstraintSet.
        val bottomContainerBinding = ContainerBinding(
            bottomContainerView as ConstraintLayout,
            bottomLeftTextView, bottomRightTextView, clickContainerView, containerImageView, containerSubtitleView,
            containerSubtitle2View, subtitleDividerView, subtitleDivider2View, containerTitleView, ratingSnippetItemView,
            closeIconView
        )

        val bottomGradientContainerView = ViewBindings.findChildViewById<View>(view, R.id.bottom_gradient_container)
            ?: throw missingViewException(view, R.id.bottom_gradient_container)
        val bottomRightBookmarkView = ViewBindings.findChildViewById<ZButton>(view, R.id.bottom_right_bookmark)
            ?: throw missingViewException(view, R.id.bottom_right_bookmark)
        val bottomRightMoreView = ViewBindings.findChildViewById<ZIconFontTextView>(view, R.id.bottom_right_more)
            ?: throw missingViewException(view, R.id.bottom_right_more)
        val bottomRightShareView = ViewBindings.findChildViewById<ZIconFontTextView>(view, R.id.bottom_right_share)
            ?: throw missingViewException(view, R.id.bottom_right_share)
        val centerView = ViewBindings.findChildViewById<View>(view, R.id.center_view)
            ?: throw missingViewException(view, R.id.center_view)
        // The layout root must be a ConstraintLayout. It is returned as the fragment's view and
        // fills two PageBinding constructor slots.
        val rootLayout = view as ConstraintLayout
        val dummyAnimationView = ViewBindings.findChildViewById<View>(view, R.id.dummy_animation_view)
            ?: throw missingViewException(view, R.id.dummy_animation_view)
        // dummy_stripe is only checked for presence, and the view found is discarded.
        ViewBindings.findChildViewById<View>(view, R.id.dummy_stripe)
            ?: throw missingViewException(view, R.id.dummy_stripe)
        val flAnimationContainerView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_animation_container)
            ?: throw missingViewException(view, R.id.fl_animation_container)
        val playerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.player_view)
            ?: throw missingViewException(view, R.id.player_view)
        val progressBarView = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: throw missingViewException(view, R.id.progress_bar)
        val stickerContainerView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.sticker_container)
            ?: throw missingViewException(view, R.id.sticker_container)
        val vibesProgressBarView = ViewBindings.findChildViewById<ZProgressBar>(view, R.id.vibes_progress_bar)
            ?: throw missingViewException(view, R.id.vibes_progress_bar)
        val volumeIconView = ViewBindings.findChildViewById<ZIconFontTextView>(view, R.id.volume_icon)
            ?: throw missingViewException(view, R.id.volume_icon)

        binding = PageBinding(
            rootLayout, animationMessageView, bgImageView, bookmarkContainerView, bottomContainerBinding,
            bottomGradientContainerView, bottomRightBookmarkView, bottomRightMoreView, bottomRightShareView, centerView,
            rootLayout, dummyAnimationView, flAnimationContainerView, playerView, progressBarView,
            stickerContainerView, vibesProgressBarView, volumeIconView
        )
        return rootLayout
    }

    /**
     * Binds the story in sections: the background colour and media, the bottom container, the
     * right icons and bookmark, the progress bar tint, and the toggle message animation. It
     * returns early with nothing bound and no touch listeners attached when the holder or its
     * first story is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickContainer = binding!!.bottomContainer.clickContainer
        containerImage = binding!!.bottomContainer.containerImage
        containerSubtitle = binding!!.bottomContainer.containerSubtitle
        containerSubtitle2 = binding!!.bottomContainer.containerSubtitle2
        subtitleDivider = binding!!.bottomContainer.containerSubtitleDivider
        containerTitle = binding!!.bottomContainer.containerTitle
        ratingSnippetItem = binding!!.bottomContainer.ratingSnippetItem
        closeIcon = binding!!.bottomContainer.topRightCloseIcon
        bottomLeftText = binding!!.bottomContainer.bottomLeftText
        bottomRightText = binding!!.bottomContainer.bottomRightText

        // A missing argument or a value of another type gives null through the safe cast, which
        // leads to the early return below.
        storyWrapper = arguments?.getSerializable("z_story_type_4_data") as? StoryDataHolder
        // Only index 0 of vibesList is read, and getOrNull turns an empty list into null.
        storyData = storyWrapper?.vibesList?.getOrNull(0)?.storyPageData as? ZStoryType4Data

        if (storyWrapper == null) {
            return
        }
        if (storyData == null) {
            return
        }

        binding!!.centerView.setOnLongClickListener(longClickListener)
        binding!!.centerView.setOnTouchListener(touchListener)

        closeIcon?.visibility = View.GONE
        val data = storyData ?: return
        val activity = activity
        // The view binding below runs when the fragment has no activity or the activity is not
        // finishing. The toggle animation block after it runs in either case.
        if (activity == null || !activity.isFinishing) {

            System.currentTimeMillis()
            // Clears a previous background animation and any stickers before rebinding.
            binding!!.bgImage.clearAnimation()

            binding!!.stickerContainer.removeAllViews()
            val rootContext: Context? = binding!!.storyContainer.context
            // Uses the story's bgColorData, and falls back to black when there is no context or
            // the colour does not resolve.
            binding!!.storyContainer.setBackgroundColor(
                rootContext?.resolveColorData(data.bgColorData)
                    ?: ResourceUtils.getColor(android.R.color.black)
            )

            // An image payload is shown directly and a video payload shows its thumbnail. Each
            // also records whether this is a video story for the progress loop.
            val imageData = when (val payload = data.media?.payload) {
                is ImageData -> {
                    isVideoStory = false
                    payload
                }
                is NetworkVideoData -> {
                    isVideoStory = true
                    payload.thumbnail
                }
                else -> null
            }

            if (imageData != null) {
                // The image starts transparent and fades to full alpha. The fade starts right away
                // rather than waiting for StoryImageLoadCallback.
                binding!!.bgImage.alpha = 0f
                binding!!.bgImage.loadImageWithCallback(imageData, callback = StoryImageLoadCallback(this@ZStoryFragmentType4))
                binding!!.bgImage.animate()?.alpha(1f)?.start()
            }

            // --- sticker setup ---
            val stickerDataList = data.stickerData
            if (!stickerDataList.isNullOrEmpty() && stickerDataList[0] != null) {
                context?.getScreenWidthPixels()
            }
            // With bottom container data the block is shown and each part is bound or hidden on
            // its own; without it the whole block is hidden.
            val topContainer = data.bottomContainer
            if (topContainer != null) {
                binding!!.bottomContainer.root.visibility = View.VISIBLE

                containerImage?.bindImageVisibility(topContainer.imageData, null)
                // Rounds the container image corners by the size_40 dimension, converted to
                // pixels.
                containerImage?.setCornerRadius(ResourceUtils.getDimensionPixelOffset(R.dimen.size_40).toFloat())
                containerTitle?.bindMarkdownTextDefaults(
                    ZTextData.create(
                        44,
                        topContainer.titleData,
                        colorRes = R.color.sushi_white
                    )
                )
                containerSubtitle?.bindMarkdownTextDefaults(
                    ZTextData.create(
                        14,
                        topContainer.subtitleData,
                        colorRes = R.color.sushi_white
                    )
                )

                val layout = binding!!.bottomContainer.root
                if (layout != null) {
                    // Ends the title at the rating item's start edge, so the two share the row
                    // without overlapping.
                    val set = ConstraintSet()
                    set.clone(layout)
                    set.connect(R.id.container_title, ConstraintSet.END, R.id.rating_snippet_item, ConstraintSet.START)
                    set.applyTo(layout)
                } else {
                    containerTitle?.visibility = View.GONE
                }
                clickContainer?.setOnClickListener(ZStoryFragmentType4ClickListener(this, topContainer, 1))

                val subtitle2Data = topContainer.subtitle2Data
                // With a second subtitle, it is bound with micro drawable padding and a 16 dp end
                // margin, and the divider is shown with size_4 margins on all sides. Without one
                // only the divider is hidden, and containerSubtitle2 keeps its layout visibility.
                if (subtitle2Data != null) {
                    containerSubtitle2?.compoundDrawablePadding =
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    containerSubtitle2?.bindMarkdownTextDefaults(
                        ZTextData.create(
                            14,
                            subtitle2Data,
                            colorRes = R.color.sushi_white
                        )
                    )
                    containerSubtitle2?.setMarginsDefaults(end = R.dimen.dimen_16)
                    subtitleDivider?.visibility = View.VISIBLE
                    subtitleDivider?.setMarginsFromResources(
                        R.dimen.size_4,
                        R.dimen.size_4,
                        R.dimen.size_4,
                        R.dimen.size_4,
                    )
                } else {
                    subtitleDivider?.visibility = View.GONE
                }

                val bottomLeftData = topContainer.bottomLeftData
                val leftText = bottomLeftText
                // The left text is bound only when both the data and the view exist, and hidden
                // otherwise.
                if (bottomLeftData != null && leftText != null) {
                    leftText.bindMarkdownTextDefaults(ZTextData.create(49, bottomLeftData, colorRes = R.color.sushi_white))
                } else {
                    bottomLeftText?.visibility = View.GONE
                }
                val bottomRightData = topContainer.bottomRightData
                if (bottomRightData != null) {
                    bottomRightText?.bindMarkdownTextDefaults(ZTextData.create(49, bottomRightData, colorRes = R.color.sushi_white))
                    // Text alignment comes from the data's alignment string via
                    // getGravityFromString.
                    bottomRightText?.gravity = bottomRightData.alignment.getGravityFromString()
                } else {
                    bottomRightText?.visibility = View.GONE
                }

                val bindDataParent = binding!!.bottomContainer.root
                val ratingItems = topContainer.ratingData
                // When rating data exists, the rating item is detached from its start constraint,
                // centred vertically on click_container and pinned to the parent's end. Together
                // with the title constraint above, this places it to the right of the title.
                if (ratingItems != null) {
                    ratingSnippetItem?.bindRatingData("300", ratingItems)
                    val _constraintSet = ConstraintSet()
                    _constraintSet.clone(bindDataParent)
                    _constraintSet.clear(R.id.rating_snippet_item, ConstraintSet.START)
                    _constraintSet.connect(R.id.rating_snippet_item, ConstraintSet.TOP, R.id.click_container, ConstraintSet.TOP)
                    _constraintSet.connect(R.id.rating_snippet_item, ConstraintSet.BOTTOM, R.id.click_container, ConstraintSet.BOTTOM)
                    _constraintSet.connect(R.id.rating_snippet_item, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    _constraintSet.applyTo(bindDataParent)
                } else {
                    ratingSnippetItem?.visibility = View.GONE
                }

                val gradient = topContainer.backgroundGradient
                // The gradient needs a context to build its drawable. Without one the gradient
                // container is hidden even though data exists.
                if (gradient != null) {
                    binding!!.bottomGradientContainer.visibility = View.VISIBLE
                    context?.let {
                        val drawable = gradient.getLinearGradientColorDrawable(it)
                        binding!!.bottomGradientContainer.background = drawable
                    } ?: run {
                        binding!!.bottomGradientContainer.visibility = View.GONE
                    }
                } else {
                    binding!!.bottomGradientContainer.visibility = View.GONE
                }
            } else {
                binding!!.bottomContainer.root.visibility = View.GONE
            }

            // right icons
            val shareIcon = data.rightIconsContainer?.shareIcon
            // Share and more icons are bound or hidden by their own data. Their click listeners
            // and circle backgrounds are set in both cases.
            if (shareIcon != null) {
                binding!!.bottomRightShare.bindIconData(shareIcon)
            } else {
                binding!!.bottomRightShare.visibility = View.GONE
            }
            val moreIcon = data.rightIconsContainer?.moreIcon
            if (moreIcon != null) {
                binding!!.bottomRightMore.bindIconData(moreIcon)
            } else {
                binding!!.bottomRightMore.visibility = View.GONE
            }
            binding!!.bottomRightShare.setOnClickListener(StoryShareClickListener(1, this, data))
            binding!!.bottomRightMore.setOnClickListener(StoryMoreClickListener(this, data, 1))
            binding!!.bottomRightShare.setCircleBackground(ResourceUtils.getBlackColorWithAlpha(iconScale), null, null)
            binding!!.bottomRightMore.setCircleBackground(ResourceUtils.getBlackColorWithAlpha(iconScale), null, null)
            // The bookmark container is visible only when the toggle button container holds a
            // toggleButton.
            binding!!.bookmarkContainer.visibility = if (data.rightIconsContainer?.toggleButtonContainer?.toggleButton != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding!!.bookmarkContainer.setCircleBackground(ResourceUtils.getBlackColorWithAlpha(iconScale), null, null)
            // The bookmark button shows themeColor600 when selected and white when not, and
            // StoryBookmarkListener receives its toggles.
            ButtonBookmarkHelper.bindButtonData(
                binding!!.bottomRightBookmark,
                data.rightIconsContainer?.toggleButtonContainer?.toggleButton,
                StoryBookmarkListener(this),
                selectedColor = ResourceUtils.getColorFromAttr(R.attr.themeColor600),
                unselectedColor = ResourceUtils.getColor(R.color.sushi_white)
            )

            // Layer 1 of the progress drawable is the fill, tinted with SRC_IN. Layer 0 is the
            // track, also tinted with SRC_IN. Each layer falls back to a fixed colour when the data
            // gives no colour or there is no context.
            if (!data.shouldShowProgressBar) {
                binding!!.vibesProgressBar.visibility = View.GONE
            } else {
                binding!!.vibesProgressBar.visibility = View.VISIBLE

                // defaultTrackColor is the fallback for layer 1, the fill, and
                // defaultProgressColor the fallback for layer 0, the track, as the branches below
                // apply them.
                val defaultTrackColor = ResourceUtils.getColor(R.color.color_white_trans_eighty)
                val defaultProgressColor = ResourceUtils.getColor(R.color.white_trans_twenty)

                // Only the first entry of progressColors tints the fill.
                val progressColorData = data.progressBarData?.progressColors?.getOrNull(0)
                val trackColorData = data.progressBarData?.bgColor

                val progressColor = context?.let {
                    it.resolveColorData(progressColorData)
                }
                if (progressColor != null) {
                    (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)?.getDrawable(1)?.setColorFilter(
                        progressColor,
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)?.getDrawable(1)?.setColorFilter(
                        defaultTrackColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }

                val secondaryProgressColor = context?.let {
                    it.resolveColorData(trackColorData)
                }

                if (secondaryProgressColor != null) {
                    (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)?.getDrawable(0)?.let { drawable ->
                        drawable.setColorFilter(secondaryProgressColor, PorterDuff.Mode.SRC_IN)
                    } ?: run {
                        (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)?.getDrawable(0)?.setColorFilter(
                            defaultProgressColor,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                } else {
                    (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)?.getDrawable(0)?.setColorFilter(
                        defaultProgressColor,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // Starts the bar empty so the next startProgressAnimation fills it from 0.
            binding!!.vibesProgressBar.progress = 0
        }

        val container = data.rightIconsContainer
        val animationType = container?.toggleButtonContainer?.animation
        if (animationType != null) {
            // Only the left_to_right_text_animation type is handled. Any other type just clears
            // isMessageShown and leaves the message views as they are.
            if (animationType.containerAnimationType.equals("left_to_right_text_animation")) {
                // With no animation config the duration is 0, an Int, which the Float check below
                // turns into the 1000 ms default.
                val duration = animationType.containerAnimationConfig?.duration ?: 0
                val animationData = (animationType.containerAnimationData as? ToggleTextAnimationData)
                val color = animationData?.colorData
                val message = animationData?.message

                        if (message != null) {
                            binding!!.animationMessage.bindMarkdownTextDefaults(
                                ZTextData.create(
                                    14,
                                    message,
                                    colorRes = R.color.sushi_white
                                )
                            )
                            isMessageShown = true

                            val messageView = binding!!.animationMessage
                            // The message view runs ViewTaskRunnable on a later main-thread pass,
                            // with the colour data and 0, rather than inside onViewCreated.
                            messageView.post(ViewTaskRunnable(this, messageView, color, 0))
                        } else {
                            binding!!.dummyAnimationView.visibility = View.INVISIBLE
                            binding!!.animationMessage.visibility = View.GONE
                            isMessageShown = false
                        }

                // Only a Float duration is scaled, so 1.5f gives 1500 ms and any other type gives
                // 1000 ms.
                val durationValue = duration as? Float
                animationDuration = if (durationValue != null) {
                    (durationValue.times(1000)).toLong()
                } else {
                    1000L
                }

            } else {
                isMessageShown = false
            }
        } else {
            binding!!.dummyAnimationView.visibility = View.INVISIBLE
            binding!!.animationMessage.visibility = View.GONE
            isMessageShown = false
        }

    }

    /**
     * Calls startSwipeUpAnimation on every progress change the bar reports.
     */
    inner class ProgressListener : ZProgressBar.ProgressChangeListener {
        override fun onProgressChanged() {
            startSwipeUpAnimation(this@ZStoryFragmentType4)
        }
    }

    /**
     * Tears down in an order that matters. Pending volume-icon hides are cancelled, and the
     * progress animator is cancelled while binding is still set, because its cancel callback uses
     * binding!!. Listeners and child views are then dropped, the player is detached from the
     * lifecycle and cleared, and binding is cleared last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // cancelChildren leaves the parent Job active, so coroutineScope can still launch if a new
        // view is created later.
        job.cancelChildren()
        // With storyData null, isAutoPlayEnabled reads false for any callback that arrives after
        // this point.
        storyData = null
        progressAnimator?.cancel()
        progressAnimator = null
        longClickListener = null
        touchListener = null
        clickContainer= null
        containerImage= null
        containerSubtitle2= null
        containerSubtitle= null
        bottomLeftText= null
        bottomRightText= null
        subtitleDivider= null
        containerTitle= null
        ratingSnippetItem= null
        closeIcon= null
        job.cancelChildren()
        if (mediaController != null) {
            mediaController = null
        }
        // The player stops observing this fragment's lifecycle before it is cleared, so lifecycle
        // events no longer reach it.
        videoPlayer?.let { lifecycle.removeObserver(it) }
        videoPlayer?.clearPlayer2()
        videoPlayer = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Video controls tied to this page. Most overrides pass straight to
     * NonContainerVideoAllControlsType1VM.
     */
    inner class MediaVideoControls : NonContainerVideoAllControlsType1VM() {

        override fun setProgressVisible(visible: Boolean) {
            super.setProgressVisible(visible)
        }

        override fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {
            super.onPlayerStateChanged(playbackState, playWhenReady)
            if (playbackState == Player.STATE_BUFFERING) {
                System.currentTimeMillis()
            }
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            System.currentTimeMillis()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
        }

        /**
         * Timeline changes are dropped: super is not called.
         */
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun createHelper(playerControl: PlayerView?): VideoPlayable? {
            return super.createHelper(playerControl)
        }

        /**
         * Returns false for every playback error without calling super.
         */
        override fun handlePlayerError(error: PlaybackException): Boolean {
            return false
        }
    }
}
