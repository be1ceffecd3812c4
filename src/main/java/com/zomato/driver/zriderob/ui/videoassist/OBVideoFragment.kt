/*
 * Runs one onboarding video step: it binds its views by hand, fills a list from the page response,
 * plays the step's video in an ExoPlayer and runs a once-a-second ticker. The ticker moves the
 * seek bar, unlocks the bottom button and highlights list items at set playback seconds.
 * setOnboardingResponse is where a response reaches the screen; it rebuilds the list and makes a
 * new player only when the video URL changes. The ticker and the seek bar listener share
 * currentPosition, onboardingData, highlightsByTime and the player. The ticker reposts itself on
 * mainHandler, so stopVideoProgress and onDestroy clear that handler to end it. Subclasses supply
 * the form id, items, spacing and page-state rendering.
 */
package com.zomato.driver.zriderob.ui.videoassist

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import androidx.constraintlayout.widget.Guideline
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.calvizo.storeob.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.library.zomato.uikit.data.HighlightId
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.blurview.ZBlurView
import com.zomato.driver.zriderob.network.base.BaseOnboardingData
import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel
import com.zomato.driver.zriderselfie.data.SelfieCaptureConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

import kotlin.math.max

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import unnamed.BackgroundVerificationAction
import unnamed.BannerType
import unnamed.GradientItemDecoration
import unnamed.ChildrenHolder
import unnamed.CompletionListener2
import unnamed.Direction
import unnamed.FragmentObVideoBinding
import unnamed.HighlightPopupManager
import unnamed.HighlightState
import unnamed.HorizontalListAdapterDelegate
import unnamed.Labeled
import unnamed.ListUtils
import unnamed.LoadMoreAdapter
import unnamed.OnboardingBackClickListener
import unnamed.SnippetClickListener24
import unnamed.OnboardingHelpClickListener
import unnamed.ListenerDispatcher
import unnamed.ViewClickDispatcher
import unnamed.ClickListener
import unnamed.ImageViewerClickDispatcher
import unnamed.OnboardingDeepLinkHandler
import unnamed.OnboardingToolTipClickListener
import unnamed.SnippetClickListener31
import unnamed.OnboardingVideoClickListener
import unnamed.ResourceObserver
import unnamed.ResourceUtils
import unnamed.ScrollToHighlightAction
import unnamed.RecyclerHeightAdjuster
import unnamed.SpacingItemDecoration2
import unnamed.VideoPageTracker
import unnamed.VideoPlayerEventAdapter
import unnamed.VideoPlayerHelper
import unnamed.VideoSource
import unnamed.VideoSpacingProvider
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.bindTextDataDefaults
import unnamed.buildCornerRadii
import unnamed.enableView
import unnamed.getColorFromData
import unnamed.getOrientationFromData
import unnamed.hide
import unnamed.onLayoutComplete
import unnamed.removeWindowFlag
import unnamed.setCircleBackground
import unnamed.setGradientBackground
import unnamed.setMarginsDefaults
import unnamed.setPaddingKeepingNulls
import unnamed.show
import unnamed.updateVideoProgress

/**
 * Abstract base for the video step; as a CompletionListener2 it passes completion straight to the
 * highlight popup manager.
 */
abstract class OBVideoFragment : Hilt_OBVideoFragment<FragmentObVideoBinding>(), CompletionListener2 {

    override fun onComplete() {
        // Only the popup manager reacts to completion; the player and ticker are left as they are.
        stateHolder.onComplete()
    }

    /**
     * Hook with an empty default; nothing in this class calls it.
     */
    open fun onSelfieCaptureConfig(data: SelfieCaptureConfig?) {
        // Override in subclasses if needed
    }

    /**
     * Pauses without releasing the player, so onResume or a play tap can carry on from the same
     * position. Clearing every callback on mainHandler also drops the pending progressTicker run,
     * which is what stops the seek bar, button and highlight updates.
     */
    fun stopVideoProgress() {
        updatePlayIcon(true)
        videoPlayer?.playWhenReady = false
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * true shows the play glyph (paused look) and false the pause glyph; both IconData values are
     * built once as fields.
     */
    fun updatePlayIcon(showPlay: Boolean) {
        if (showPlay) {
            playIcon.bindIconFontData(ZIconData.create(playIconData))
        } else {
            playIcon.bindIconFontData(ZIconData.create(pauseIconData))
        }
    }

    /**
     * Subclasses render the given verification state for the given form; onViewCreated calls it
     * with NORMAL before any data arrives.
     */
    abstract fun applyPageState(state: BackgroundVerificationAction, formId: String)

    fun refreshPageState(state: BackgroundVerificationAction) {
        // The form id comes from the deep-link handler's current step, not from getFormId.
        applyPageState(state, OnboardingDeepLinkHandler.getOnboardingStep())
    }

    override fun getPageTitle(): String {
        // The page title is the form id, and ncvTag reads this getter, so the tracker tag is the
        // form id as well.
        return getFormId()
    }

    // region ui cycle

    abstract fun createItemList(): ArrayList<Any>

    // Adapter
    @JvmField
    var adapter: LoadMoreAdapter? = null
    /**
     * Made in setOnboardingResponse, released and nulled in onDestroy or when a new URL replaces
     * it; every use is null-safe.
     */
    var videoPlayer: ExoPlayer? = null
    /**
     * One adapter object is added to the player as both a player listener and an analytics
     * listener.
     */
    var playerListener: VideoPlayerEventAdapter? = null
    /**
     * Null until setOnboardingResponse runs, or if the response data is not BaseOnboardingData;
     * readers fall back to 0, false or empty.
     */
    var onboardingData: BaseOnboardingData? = null
    /**
     * Whole-number playback percent (0 to 100) from the last ticker run; makeVideoProgressCall
     * sends this value.
     */
    var currentPosition: Int = 0
    /**
     * Highest percent any ticker run has seen; it only grows, because each run takes max with the
     * new value.
     */
    var maxPosition: Int = 0
    /**
     * The URL behind the current player, so a repeat response with the same URL keeps the player
     * and its position.
     */
    var lastVideoUrl: String? = null
    /**
     * The pending auto-hide of the blur view; handleBlurViewJob replaces it and onPause cancels
     * it.
     */
    var blurViewJob: Job? = null
    /**
     * Shows the help-button popup during playback and receives onComplete.
     */
    val stateHolder: HighlightPopupManager = HighlightPopupManager()
    /**
     * Lazy because ncvTag calls the abstract getFormId, which subclasses answer only once they are
     * built.
     */
    val videoPageTracker: VideoPageTracker by lazy { VideoPageTracker(ncvTag) }

    /** Set once the page data has come in; only then does a ready player start playing. */
    private var pageReady: Boolean = false

    fun setReady(ready: Boolean) {
        pageReady = ready
    }

    /**
     * Returns the flag last given to setReady; it starts false.
     */
    fun isReady(): Boolean = pageReady
    // The same instance as baseViewModel, so a step that calls through either name reaches the
    // observers below.
    val viewModel: BaseOnboardingViewModel
        get() = baseViewModel
    /**
     * Lazy, so the helper is built only when setOnboardingResponse first needs a player.
     */
    val playerProvider: VideoPlayerHelper by lazy { VideoPlayerHelper() }
    /**
     * Bound to the main looper so the ticker can touch views; every post on it is dropped together
     * by removeCallbacksAndMessages(null).
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Playback second to highlight ids. The ticker looks up currentPosition / 1000, so 12 500 ms
     * reads key 12. Config durations must be whole seconds to match.
     */
    val highlightsByTime: HashMap<Long, List<HighlightId?>> = HashMap()
    /**
     * Built while the fragment object is constructed, so createLargeIcon's dimension lookup runs
     * then.
     */
    val pauseIconData: IconData = createLargeIcon("e89c")
    val playIconData: IconData = createLargeIcon("ea17")
    /**
     * The forward icon goes on as a suffix, after the "10" label.
     */
    val forwardButtonData: ButtonData = createButtonData(forwardIcon = createMediumIcon("e89b"))
    /**
     * The rewind icon goes on as a prefix, before the "10" label.
     */
    val rewindButtonData: ButtonData = createButtonData(backIcon = createMediumIcon("e89d"))
    /**
     * These controls live inside the player view's controller layout, not the fragment binding.
     * They are lazy because binding exists only after createBinding, so they must not be read
     * earlier.
     */
    val playIcon: ZIconFontTextView by lazy {
        binding.playerViewFullscreen.findViewById<ZIconFontTextView>(R.id.play_icon)
    }
    val forwardButton: ZButton by lazy {
        binding.playerViewFullscreen.findViewById<ZButton>(R.id.forward_icon)
    }
    val rewindButton: ZButton by lazy {
        binding.playerViewFullscreen.findViewById<ZButton>(R.id.rewind_icon)
    }

    /**
     * Inflates the layout into root, then finds each required child in a fixed order. missingId
     * always holds the id being checked, so the exception names the first absent view. The
     * guideline must exist but is not kept in the binding. The title id comes from another
     * library's R class.
     */
    override fun createBinding(root: ZDrawableConstraintLayout): FragmentObVideoBinding {
        layoutInflater.inflate(R.layout.fragment_ob_video, root)
        var missingId = R.id.blur_content_view
        val blurContentView = ViewBindings.findChildViewById<ZBlurView>(root, R.id.blur_content_view)
        if (blurContentView != null) {
            missingId = R.id.bottom_button
            val bottomButton = ViewBindings.findChildViewById<ZButton>(root, R.id.bottom_button)
            if (bottomButton != null) {
                missingId = R.id.guideline
                if (ViewBindings.findChildViewById<Guideline>(root, R.id.guideline) != null) {
                    missingId = R.id.help_button
                    val helpButton = ViewBindings.findChildViewById<ZButton>(root, R.id.help_button)
                    if (helpButton != null) {
                        missingId = R.id.icon_back
                        val iconBack = ViewBindings.findChildViewById<ZIconFontTextView>(root, R.id.icon_back)
                        if (iconBack != null) {
                            missingId = R.id.icon_info
                            val iconInfo = ViewBindings.findChildViewById<ZIconFontTextView>(root, R.id.icon_info)
                            if (iconInfo != null) {
                                missingId = R.id.icon_language
                                val iconLanguage =
                                    ViewBindings.findChildViewById<ZIconFontTextView>(root, R.id.icon_language)
                                if (iconLanguage != null) {
                                    missingId = R.id.icon_mute
                                    val iconMute =
                                        ViewBindings.findChildViewById<ZIconFontTextView>(root, R.id.icon_mute)
                                    if (iconMute != null) {
                                        missingId = R.id.player_view_fullscreen
                                        val playerViewFullscreen = ViewBindings.findChildViewById<StyledPlayerView>(
                                            root,
                                            R.id.player_view_fullscreen
                                        )
                                        if (playerViewFullscreen != null) {
                                            missingId = R.id.replay_icon
                                            val replayIcon = ViewBindings.findChildViewById<ZIconFontTextView>(
                                                root,
                                                R.id.replay_icon
                                            )
                                            if (replayIcon != null) {
                                                missingId = R.id.rv_video
                                                val rvVideo =
                                                    ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_video)
                                                if (rvVideo != null) {
                                                    missingId = R.id.seekBar
                                                    val seekBar =
                                                        ViewBindings.findChildViewById<SeekBar>(root, R.id.seekBar)
                                                    if (seekBar != null) {
                                                        missingId = com.razorpay.R.id.title
                                                        val title = ViewBindings.findChildViewById<ZTextView>(
                                                            root,
                                                            com.razorpay.R.id.title
                                                        )
                                                        if (title != null) {
                                                            return FragmentObVideoBinding(
                                                                root,
                                                                blurContentView,
                                                                bottomButton,
                                                                helpButton,
                                                                iconBack,
                                                                iconInfo,
                                                                iconLanguage,
                                                                iconMute,
                                                                playerViewFullscreen,
                                                                replayIcon,
                                                                rvVideo,
                                                                seekBar,
                                                                title
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs before any page data exists: it paints the page black, hides the base toolbar, progress
     * and play icon, and fills the list from createItemList so the screen has content.
     * setOnboardingResponse later swaps the items and binds the header and player.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        val blackColor = ResourceUtils.getColor(R.color.sushi_black)
        baseBinding.root.setBackgroundColor(blackColor)
        baseBinding.toolbar.hide()
        baseBinding.progress.hide()
        playIcon.hide()
        applyPageState(BackgroundVerificationAction.NORMAL, OnboardingDeepLinkHandler.getOnboardingStep())

        val list = createItemList()
        // adapter is also a field on RecyclerView, so the inner assignment needs the labelled this
        // to reach the fragment's adapter.
        adapter = LoadMoreAdapter(list)
        binding.rvVideo.apply {
            adapter = this@OBVideoFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // The spacing comes from the subclass; the gradient decoration gets both the list and
            // this fragment.
            addItemDecoration(SpacingItemDecoration2(createSpacingConfig()))
            addItemDecoration(GradientItemDecoration(VideoSpacingProvider(this, this@OBVideoFragment)))

            // Each listener gets this fragment so its click can call back into it; the leading
            // integers are passed as they stand.
            binding.bottomButton.setOnClickListener(OnboardingVideoClickListener(this@OBVideoFragment))
            binding.iconBack.setOnClickListener(OnboardingBackClickListener(0, this@OBVideoFragment))
            binding.iconMute.setOnClickListener(SnippetClickListener31(2, this@OBVideoFragment))
            binding.helpButton.setOnClickListener(OnboardingHelpClickListener(2, this@OBVideoFragment))
            binding.iconInfo.setOnClickListener(OnboardingToolTipClickListener(1, this@OBVideoFragment))
            binding.iconLanguage.setOnClickListener(ListenerDispatcher(1, this@OBVideoFragment))
            binding.replayIcon.setOnClickListener(ClickListener(1, this@OBVideoFragment))
            playIcon.setOnClickListener(ViewClickDispatcher(1, this@OBVideoFragment))
            forwardButton.setOnClickListener(SnippetClickListener24(1, this@OBVideoFragment))
            rewindButton.setOnClickListener(ImageViewerClickDispatcher(1, this@OBVideoFragment))
            // startBlur may return null, in which case none of the blur settings are applied.
            binding.blurContentView.startBlur(binding.rvVideo)?.apply {
                blurEnabled = true
                setShouldBlur(true)
                view?.invalidate()
                overlayAlpha = 2f
            }
        }
    }

    /**
     * Each stream is observed against viewLifecycleOwner, so callbacks stop once the view is
     * destroyed. handleResource gets three handler objects per stream, each built around this
     * fragment.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.currentStepLiveData.observe(viewLifecycleOwner) { resource ->
            ResourceObserver.handleResource(
                resource,
                VideoRetryAction(this),
                StepDataHandler(this),
                VideoLinkHandler(this)
            )
        }

        viewModel.completeStepResultLiveData.observe(viewLifecycleOwner) { resource ->
            ResourceObserver.handleResource(
                resource,
                VideoReloadAction(this),
                StepResponseHandler(this),
                VideoSourceHandler(this)
            )
        }

        viewModel.pageDataLiveData.observe(viewLifecycleOwner) { resource ->
            ResourceObserver.handleResource(
                resource,
                EmptyAction,
                DataReadyHandler(this),
                PageOpenFailedHandler(this)
            )
        }
    }

    override fun onDestroy() {
        // Teardown happens after the superclass call; the player may already be null if no URL
        // ever came in.
        super.onDestroy()
        // This stops the screen staying awake once playback is torn down. It undoes the flag added
        // in onResume.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Stop before release, then null, so later null-safe calls such as onResume's play do
        // nothing.
        videoPlayer?.stop()
        videoPlayer?.release()
        videoPlayer = null
        // Drops a ticker run that may still be queued, since it would read binding after teardown.
        mainHandler.removeCallbacksAndMessages(null)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun getFormId(): String

    /**
     * Resolves through getPageTitle to getFormId.
     */
    override val ncvTag: String
        get() = getPageTitle()

    /**
     * Clears highlights, stops playback and sends progress. If the list has a ChildrenHolder, only
     * the first one is cleared: each Labeled child gets an ItemChangeEvent with Empty at that row.
     * Otherwise each top-level Labeled item gets an Empty payload.
     */
    override fun onPause() {
        super.onPause()
        val visibleItemIndex =
            adapter?.items?.indexOfFirst { item -> item is ChildrenHolder } ?: -1

        if (visibleItemIndex == -1) {
            adapter?.items?.forEachIndexed { index, data ->
                if (data is Labeled) {
                    adapter?.notifyItemChanged(index, HighlightState.Empty())
                }
            }
        } else {
            (adapter?.getItem(visibleItemIndex) as? ChildrenHolder)?.let { holder ->
                holder.children?.forEachIndexed { index, item ->
                    if (item is Labeled) {
                        adapter?.notifyItemChanged(
                            visibleItemIndex,
                            HorizontalListAdapterDelegate.HorizontalListEvent.ItemChangeEvent(
                                index,
                                HighlightState.Empty()
                            )
                        )
                    }
                }
            }
        }
        // Stops the player attached to the view; after setOnboardingResponse this is the same
        // object as videoPlayer.
        binding.playerViewFullscreen.player?.stop()
        blurViewJob?.cancel()
        binding.blurContentView.hide()
        // stopVideoProgress also ends the ticker, so currentPosition is fixed by the time the next
        // line reads it.
        stopVideoProgress()
        // Reports the last ticker percent.
        makeVideoProgressCall()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the existing player; nothing is made here, so before a response arrives this
        // does nothing.
        videoPlayer?.play()
        // The icon is set to the play glyph even though playback has just been asked to resume.
        updatePlayIcon(true)
        // The screen is kept on while this fragment plays and is released in onDestroy.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        // Content is drawn behind a transparent status bar with light icons. onStop restores the white
        // bar with dark icons.
        activity?.let { hostActivity ->
            hostActivity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            hostActivity.removeWindowFlag()
            hostActivity.window.statusBarColor = Color.TRANSPARENT
            val window = hostActivity.window
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        super.onStop()
        // This reverts the window changes made in onStart.
        activity?.let { hostActivity ->
            hostActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // onStart and onStop both call removeWindowFlag; only the status bar colour, icon
            // contrast and layout flags differ.
            hostActivity.removeWindowFlag()
            hostActivity.window.statusBarColor = Color.WHITE
            val window = hostActivity.window
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
        }
    }

    /**
     * Binds a page response: items, header, buttons, seek bar and, for a new URL, a new player. It
     * can run more than once; the URL check keeps repeat calls from restarting playback.
     */
    fun setOnboardingResponse(response: GenericObResponse?) {
        onboardingData = response?.data as? BaseOnboardingData

        // Written on the response object itself before anything else reads it.
        onboardingData?.videoConfigData?.videoFlag = false
        // padding is a resource id for setMarginsDefaults, while paddingInt is the pixel value
        // used for the corner radii.
        val padding = R.dimen.dimen_12dp
        val paddingInt = ResourceUtils.getDimen(R.dimen.dimen_12dp)
        // Margins and the gradient background are applied only when the config has a gradient.
        // Orientation falls back to TOP_BOTTOM when it cannot be read.
        if (onboardingData?.rvConfig?.gradient != null) {
            binding.rvVideo.setGradientBackground(
                data = GradientColorData(
                    colors = onboardingData?.rvConfig?.gradient?.colors,
                    cornerRadiusArray = CornerRadiusData(
                        null,
                        null,
                        null,
                        null,
                        true
                    ).buildCornerRadii(paddingInt).toList()
                ),
                orientation = onboardingData?.rvConfig?.gradient.getOrientationFromData()
                    ?: GradientDrawable.Orientation.TOP_BOTTOM
            )
            binding.rvVideo.setMarginsDefaults(padding, end = padding, bottom = padding)
        }

        // Results pass through the subclass's buildVideoItems before they replace the items from
        // createItemList.
        adapter?.setItems(
            buildVideoItems(
                ListUtils.toArrayList(onboardingData?.results)
            )
        )

        binding.seekBar.show()
        // Set here, not in onViewCreated, because the listener reads onboardingData and the
        // player.
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
        ZButton.setButtonData(binding.helpButton, onboardingData?.header?.helpButton)
        // The ticker compares highlight parent ids with this tag to decide when to show the popup
        // on the help button.
        binding.helpButton.tag = onboardingData?.header?.helpButton?.label
        binding.helpButton.compoundDrawablePadding = ResourceUtils.getDimenPixels(R.dimen.dimen_4dp)
        ZButton.setButtonData(binding.bottomButton, onboardingData?.bottomButton)
        // The button starts enabled only when isMandatoryVideo is explicitly false; this comes after
        // the button data, which enables it. Null data, or a null flag, leaves it disabled until the
        // ticker reaches the threshold.
        binding.bottomButton.isEnabled = onboardingData?.videoConfigData?.isMandatoryVideo == false
        binding.iconBack.bindIconData(onboardingData?.header?.iconBack)
        binding.iconMute.bindIconData(onboardingData?.videoConfigData?.iconMute)
        binding.iconInfo.bindIconData(onboardingData?.header?.iconInfo)
        binding.iconLanguage.bindIconData(onboardingData?.videoConfigData?.iconLanguage)

        // Each round icon gets the same translucent black circle behind it.
        applyIconBackground(binding.iconBack)
        applyIconBackground(binding.iconInfo)
        applyIconBackground(binding.iconLanguage)
        applyIconBackground(binding.iconMute)
        applyIconBackground(playIcon)

        binding.title.bindTextDataDefaults(ZTextData.create(24, onboardingData?.title))

        if (onboardingData?.showLottie == true) {
            baseBinding.lottie.show()
        }

        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // Pushes the help button below the status bar, which onStart makes transparent and draws
        // content under. For example a frame top of 63 gives 87; the null sides are left
        // unchanged.
        setPaddingKeepingNulls(
            binding.helpButton,
            left = null,
            top = rect.top + 24,
            right = 12,
            bottom = null
        )

        playIcon.bindIconFontData(ZIconData.create(playIconData))
        ZButton.setButtonData(rewindButton, rewindButtonData)
        ZButton.setButtonData(forwardButton, forwardButtonData)
        forwardButton.compoundDrawablePadding = ResourceUtils.getDimenPixels(R.dimen.dimen_10)
        rewindButton.compoundDrawablePadding = ResourceUtils.getDimenPixels(R.dimen.dimen_10)
        // The subclass height adjustment runs once the list has laid out its new items.
        binding.rvVideo.onLayoutComplete(RecyclerHeightAdjuster(this))

        // Highlights are rebuilt only for a new URL. The map is still cleared when the new URL is
        // empty, but the old player is kept then. A null duration maps to 0 and a null id list to
        // empty. When two configs share a second, the later one wins.
        if (lastVideoUrl != onboardingData?.videoConfigData?.url) {
            highlightsByTime.clear()
            onboardingData?.videoConfigData?.highlightConfig?.forEach {
                highlightsByTime[it.duration ?: 0L] = it.highlightId ?: arrayListOf()
            }
            if (onboardingData?.videoConfigData?.url.isNullOrEmpty().not()) {
                lastVideoUrl = onboardingData?.videoConfigData?.url
                // The old player is paused and released before its replacement exists, so two
                // players never hold the view.
                videoPlayer?.playWhenReady = false
                videoPlayer?.release()
                videoPlayer = null
                // The non-null assertion is covered by the isNullOrEmpty check above.
                val player = playerProvider.createPlayer(
                    requireContext(),
                    VideoSource(onboardingData?.videoConfigData?.url!!),
                    BannerType.BASEVIDEO.name,
                    true,
                    false
                )
                videoPlayer = player
                val listener = VideoPlayerEventAdapter(this)
                playerListener = listener
                // The same listener is added as an analytics listener below, so both event kinds
                // reach it.
                player?.addListener(listener)
                binding.playerViewFullscreen.player = videoPlayer
                playerListener?.let { videoPlayer?.addAnalyticsListener(it) }
                // The controller auto-hides after 1 500 ms; the seek bar listener turns it on at
                // the first progress change.
                binding.playerViewFullscreen.controllerShowTimeoutMs = 1500
            }
        }
    }

    open fun onVideoReady() {
        // Default implementation - override in subclasses if needed
    }

    /**
     * Shows the blur overlay and hides it 2 000 ms later. Cancelling the previous job first means
     * repeated highlights push the hide back instead of stacking. lifecycleScope cancels the job
     * on destroy.
     */
    fun handleBlurViewJob() {
        binding.blurContentView.show()
        blurViewJob?.cancel()
        blurViewJob = null
        blurViewJob = lifecycleScope.launch {
            delay(2000)
            if (isActive) {
                binding.blurContentView.hide()
            }
        }
    }

    /**
     * Builds the white "10" text button for the seek controls; the caller passes only one icon, as
     * prefix or suffix.
     */
    fun createButtonData(
        backIcon: IconData? = null,
        forwardIcon: IconData? = null
    ): ButtonData =
        ButtonData().apply {
            text = "10"
            color = ColorData("white")
            type = "text"
            size = "large"
            prefixIcon = backIcon
            suffixIcon = forwardIcon
        }

    /**
     * 32dp icons for the forward and rewind buttons.
     */
    fun createMediumIcon(icon: String): IconData =
        IconData(
            code = icon,
            size = ResourceUtils.getDimenPixels(R.dimen.dimen_32dp),
            color = ColorData("white")
        )

    /**
     * 40dp icons for the centre play/pause control.
     */
    fun createLargeIcon(icon: String): IconData =
        IconData(
            code = icon,
            size = ResourceUtils.getDimenPixels(R.dimen.dimen_40dp),
            color = ColorData("white")
        )

    /**
     * Runs once a second while playing and reposts itself until mainHandler is cleared. It sets
     * the seek bar to the whole percent and enables the bottom button from the threshold on. For
     * example 37.8% gives 37, which enables it at a threshold of 30; a null threshold enables it
     * on the first run. It then fires the highlights for the current second.
     */
    val progressTicker = object : Runnable {
        override fun run() {
            currentPosition = progressPercent.toInt()
            maxPosition = max(maxPosition, currentPosition)
            binding.seekBar.progress = currentPosition
            if (currentPosition >= (onboardingData?.videoConfigData?.buttonEnabledPercentage ?: 0)) {
                enableView(binding.bottomButton)
            }
            val highlights =
                highlightsByTime[binding.playerViewFullscreen.player?.let { it.currentPosition / 1000 } ?: 0L]
            if (highlights != null) {
                for (highlightId in highlights) {
                    val indexOfFirst =
                        adapter?.items?.indexOfFirst { it is ChildrenHolder } ?: -1
                    // With no ChildrenHolder in the list, highlights target top-level Labeled
                    // items whose label matches the parent id, and each hit also shows the blur.
                    if (indexOfFirst == -1) {
                        val itemIndex =
                            adapter?.items?.indexOfFirst { item ->
                                (item as? Labeled)?.label == highlightId?.parentId
                            } ?: -1
                        if (itemIndex == -1) {
                            // An unmatched parent id ends the loop, so later ids for the same
                            // second are skipped.
                            break
                        }
                        adapter?.notifyItemChanged(
                            itemIndex,
                            HighlightState.Highlighted(highlightId)
                        )
                        handleBlurViewJob()
                    } else {
                        // With a horizontal row, the first ChildrenHolder is scrolled to the
                        // matching child. The highlight itself is left to ScrollToHighlightAction
                        // once layout completes, so it runs after the scroll.
                        val childrenHolder = adapter?.getItem(indexOfFirst) as? ChildrenHolder
                        val childrenHolderIndex =
                            childrenHolder?.children?.indexOfFirst { item ->
                                (item as? Labeled)?.label == highlightId?.parentId
                            } ?: -1
                        if (childrenHolderIndex == -1) {
                            break
                        }
                        adapter?.notifyItemChanged(
                            indexOfFirst,
                            HorizontalListAdapterDelegate.HorizontalListEvent.ScrollToPositionEvent(
                                childrenHolderIndex
                            )
                        )
                        binding.rvVideo.onLayoutComplete(
                            ScrollToHighlightAction(
                                this@OBVideoFragment,
                                indexOfFirst, childrenHolderIndex, highlightId
                            )
                        )
                    }
                }
            }
            // A second lookup for the same second shows the help popup when any id's parent equals
            // the help button's tag set from its label.
            highlightsByTime[binding.playerViewFullscreen.player?.let { it.currentPosition / 1000 } ?: 0L]
                ?.forEach { highlightId ->
                    if (highlightId?.parentId == binding.helpButton.tag) {
                        stateHolder.showPopup(binding.helpButton, null)
                    }
                }
            // Forward skip is always offered on a non-mandatory video. On a mandatory one it hides
            // once playback reaches watchedProgress. For example, with watchedProgress 60 it shows
            // at 45% and hides at 60%.
            if (onboardingData?.videoConfigData?.isMandatoryVideo == false) {
                forwardButton.show()
            } else {
                if ((onboardingData?.videoConfigData?.watchedProgress
                        ?: 0) <= progressPercent.toInt()
                ) {
                    forwardButton.hide()
                } else {
                    forwardButton.show()
                }
            }
            // Reposting this same object means one removeCallbacksAndMessages(null) call ends the
            // loop.
            mainHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Playback position as a percent of the duration, for example 45 000 ms of 120 000 ms gives
     * 37.5. With no player attached it returns 0.
     */
    val progressPercent: Float
        get() {
            val duration = binding.playerViewFullscreen.player?.duration?.toFloat() ?: return 0f
            val player = binding.playerViewFullscreen.player
            val positionPercent = ((player?.currentPosition ?: 0L).toFloat()) / duration
            return positionPercent * 100
        }

    /**
     * User drags seek the player; mandatory videos may not move forward past watchedProgress.
     * Setting seekBar.progress from code runs onProgressChanged again with fromUser false. The
     * early return stops that from seeking a second time.
     */
    val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            // Any change, including the ticker's, turns the controller on.
            binding.playerViewFullscreen.useController = true
            if (!fromUser) {
                return
            }
            val duration = binding.playerViewFullscreen.player?.duration?.toFloat() ?: 0f
            val newPositionMillis = (duration * progress.toFloat() / 100).toLong()
            // Direction compares the dragged percent with live playback, not with the bar's old
            // value.
            when (if (progress.toFloat() > progressPercent) Direction.FORWARD else Direction.BACKWARD) {
                Direction.FORWARD -> {
                    if (onboardingData?.videoConfigData?.isMandatoryVideo == false) {
                        videoPlayer?.seekTo(newPositionMillis)
                        binding.seekBar.progress = progress
                    } else {
                        if (progress <= (onboardingData?.videoConfigData?.watchedProgress
                                ?: 0)
                        ) {
                            videoPlayer?.seekTo(newPositionMillis)
                            binding.seekBar.progress = progress
                        } else {
                            // Clamps a forward drag on a mandatory video to watchedProgress. For
                            // example, with a 200 000 ms video and watchedProgress 40, a drag to
                            // 70 seeks to 80 000 ms and puts the bar back at 40.
                            videoPlayer?.seekTo(
                                ((binding.playerViewFullscreen.player?.duration?.toFloat()
                                    ?: 0f) * (onboardingData?.videoConfigData?.watchedProgress
                                    ?: 0).toFloat() / 100).toLong()
                            )
                            binding.seekBar.progress =
                                onboardingData?.videoConfigData?.watchedProgress ?: 0
                        }
                    }
                }

                Direction.BACKWARD -> {
                    // Backward drags are never limited.
                    videoPlayer?.seekTo(newPositionMillis)
                    binding.seekBar.progress = progress
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }
    // endregion

    abstract fun createSpacingConfig(): SpacingItemDecoration2.SpacingProvider

    /**
     * Turns the response results into the adapter's items; setOnboardingResponse passes its output
     * to setItems.
     */
    abstract fun buildVideoItems(items: ArrayList<Any?>): List<Any?>

    /**
     * Fills a circle behind the icon with black at 0.4 alpha when a context exists, else with the
     * sushi_black resource.
     */
    fun applyIconBackground(view: ZIconFontTextView) {
        view.setCircleBackground(
            context?.getColorFromData(ColorData("black", "500", null, null, 0.4))
                ?: ResourceUtils.getColor(R.color.sushi_black),
            null,
            null
        )
    }
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Sends the ticker's last percent for this form and step. A new scope is made per call and
     * nothing here cancels it. The read runs on IO, while the send is launched in the view model's
     * scope, so it is not tied to this fragment's lifecycle. Exceptions in the outer coroutine are
     * logged rather than thrown.
     */
    fun makeVideoProgressCall() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ResourceUtils.logException(throwable)
        }
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(exceptionHandler + Dispatchers.IO) {
            val vwaVM = viewModel
            val formId = getFormId()
            val viewEditId = stepId
            // A missing section is sent as an empty string.
            val section = onboardingData?.videoConfigData?.section ?: ""
            val currentPos = currentPosition
            // Progress is only sent for a page with its form and step ids
            if (formId.isNotEmpty() && !viewEditId.isNullOrEmpty()) {
                vwaVM.viewModelScope.launch {
                    vwaVM.updateVideoProgress(formId, viewEditId, section, currentPos)
                }
            }
        }
    }
}
