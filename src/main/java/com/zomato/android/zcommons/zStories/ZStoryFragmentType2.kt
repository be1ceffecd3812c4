/*
 * Shows one page of a story group: it builds a segmented progress bar with one bar per story,
 * binds text, images, a Lottie or video background and an optional snippet list from a
 * ZStoryType2Data, and then fills the current bar with an ObjectAnimator that acts as the page
 * timer. Loading starts in startStoryLoading, which runs setUpView on an IO coroutine; setUpView
 * switches to Main to build the bars and call bindStoryData. Views are looked up in onViewCreated,
 * so a reset that arrives before the fragment is added is deferred through pendingLoad. For a
 * video payload, MediaVideoControls attaches the player, and its state callbacks pause, resume or
 * restart the timer so the timer follows playback. The isFromCommonStoryFragment flag, read from
 * arguments, turns off the bars, close icon and timer, and makes pause and resume act on the
 * background Lottie view instead.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.VideoDataBinder
import unnamed.VideoPlayable
import unnamed.PlaybackException
import unnamed.SoundState
import unnamed.AnalyticsHelper
import unnamed.ApiCallUtils
import unnamed.EventLoggerUtils
import unnamed.CrossClickListener
import unnamed.ClickListener2
import unnamed.ListUtils
import unnamed.LoadingCallback
import unnamed.LockdownStoriesData
import unnamed.PrefsUtils
import unnamed.DispatchRunnable8
import unnamed.LoadMoreAdapter
import unnamed.RendererAdapter
import unnamed.Resettable
import unnamed.ResourceUtils
import unnamed.ClickListener3
import unnamed.ScrollListener
import unnamed.SnippetDelegatingHolder
import unnamed.SnippetListFactory2
import unnamed.VisionHelper
import unnamed.SnippetSpacingDecoration
import unnamed.SpanSourceAdapter
import unnamed.StoryClickListener
import unnamed.StoryLongClickListener
import unnamed.StoryProgressAnimationListener
import unnamed.StoryRecyclerSizer
import unnamed.VideoItemData
import unnamed.MessageListener
import unnamed.bindIconData
import unnamed.bindImage
import unnamed.bindTextData
import unnamed.onLayoutComplete

class ZStoryFragmentType2 : BaseCommonsKitFragment(), LoadingCallback, Resettable {

    /**
     * Set by reset when the fragment is not added yet. onViewCreated then loads with
     * isImmediateLoad true and clears the flag.
     */
    var pendingLoad: Boolean = false

    /**
     * Always true. startProgressAnimation posts its runnable only when this is set.
     */
    val isProgressEnabled = true

    /**
     * Copy of the top container's icon data from the last bound story. It is only assigned in
     * bindStoryData.
     */
    var topIconData: IconData? = null
    var topCloseIcon: ZIconFontTextView? = null
    var backgroundImage: ZRoundedImageView? = null
    var backgroundLottieView: ZLottieAnimationView? = null
    var bottomButton: ZTextView? = null
    var bottomContainer: View? = null
    var bottomIcon: ZIconFontTextView? = null
    var bottomSeparator: ZSeparator? = null
    var container: ConstraintLayout? = null
    var storyImage: ImageView? = null
    var snippetRecyclerView: RecyclerView? = null
    /**
     * Cancelled in onDestroyView and never recreated, so coroutineScope cannot run new work after
     * the first view is destroyed. Story loading uses viewLifecycleOwner's scope, not this one.
     */
    val job = Job()
    val coroutineScope: CoroutineScope = CoroutineScope(
        Dispatchers.Main + job
    )
    var rightTapArea: View? = null
    var leftTapArea: View? = null
    var progressContainer: LinearLayout? = null
    var subtitle1View: ZTextView? = null
    var subtitle2View: ZTextView? = null
    var titleView: ZTextView? = null
    var topImageView: ImageView? = null
    var tagView: ZTag? = null

    /**
     * The same instance is passed to attachPlayer on every video bind.
     */
    val playbackInfo = PlaybackInfo()
    var playerView: PlayerView? = null
    var videoProgressBar: ProgressBar? = null
    /**
     * Set when a video story is bound. onRenderedFirstFrame subtracts it from the current time to
     * report the time to the first frame.
     */
    var videoStartTime: Long = 0
    var videoControls: MediaVideoControls? = null
    /**
     * Incremented on each player error by handlePlayerError, which stops retrying once the count
     * exceeds 3. It is reset to 0 when the video progress is hidden.
     */
    var playerErrorCount = 0

    /**
     * Sent as "var8" with the video analytics events.
     */
    val analyticsSource = ""

    /**
     * Index of the current story in the group, and -1 until first set. onStart sets it from the
     * "position" argument, and setUpView then overwrites it with the group's startIndex, or 0. It
     * selects which progress bar to animate and decides whether the story is the last one.
     */
    var storyPosition = -1
    var storyData: ZStoryType2Data? = null

    var storyGroup: LockdownStoriesData? = null
    var progressAnimator: ObjectAnimator? = null
    /**
     * Set to true just before onLoadingStarted cancels a running animator. Nothing in this class
     * resets it.
     */
    var wasAnimationCancelled = false

    /**
     * Read from the "is_from_common_story_fragment" argument in onCreate.
     */
    var isFromCommonStoryFragment = false

    var wasStarted = false
    var wasResumed = false

    override fun getCommonsListener(): MessageListener? {
        return null
    }

    /**
     * A null group is ignored. viewLifecycleOwner exists only while the view does, so call this
     * after onCreateView. The launched coroutine is cancelled together with the view.
     */
    fun startStoryLoading(storyGroupData: LockdownStoriesData?, isImmediateLoad: Boolean) {
        if (storyGroupData == null)
            return
        this.storyGroup = storyGroupData
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            setUpView(storyGroupData, isImmediateLoad)
        }
    }

    /**
     * Takes the position from startIndex, or DEFAULT_POSITION when that is null. It then binds the
     * page data of the story at index 0, and returns without drawing anything if that story is
     * missing or its page data is not a ZStoryType2Data.
     */
    private suspend fun setUpView(storyGroup: LockdownStoriesData, isImmediateLoad: Boolean) {
        storyPosition = storyGroup.startIndex ?: DEFAULT_POSITION
        val storyData = storyGroup.stories?.let { ListUtils.getSafely(0, it) }?.storyPageData as? ZStoryType2Data ?: return
        withContext(Dispatchers.Main) {
            // Removes the old bars first, so repeated loads from reset or onStart do not stack
            // extra bars.
            progressContainer?.removeAllViews()
            if (!isFromCommonStoryFragment) {
                // One bar per story. For example, with 4 stories and storyPosition 2, bars 0 and 1
                // are drawn full, bar 2 is filled later by the animator and bar 3 stays empty.
                storyGroup.stories.forEachIndexed { index, _ ->
                    val progress = layoutInflater.inflate(
                        R.layout.zstory_progress_view, progressContainer, false
                    ) as? ProgressBar
                    (progress?.progressDrawable as? LayerDrawable)?.getDrawable(1)
                        ?.setColorFilter(ResourceUtils.getColor(R.color.color_white_trans_eighty), PorterDuff.Mode.SRC_IN)
                    // Width 0 with weight 1 gives every bar an equal share of the container's
                    // width.
                    val layoutParam = LinearLayout.LayoutParams(
                        0,
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                        1f
                    )
                    // Only the gaps between bars get an end margin. The last bar has none, so the
                    // row ends flush.
                    if (index < storyGroup.stories.size - 1)
                        layoutParam.setMargins(0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano), 0)
                    else
                        layoutParam.setMargins(0, 0, 0, 0)
                    progress?.layoutParams = layoutParam
                    if (index < storyPosition)
                        // This is the same end value that startProgressAnimation animates to, so
                        // earlier stories show as complete.
                        progress?.progress = 1000000
                    progressContainer?.addView(progress)
                }
            }
            bindStoryData(storyData)
        }
    }

    /**
     * Returns early for null data or a finishing activity. It rebinds every view from scratch, so
     * calling it again replaces the previous story's state.
     */
    fun bindStoryData(storyData: ZStoryType2Data?) {
        if (storyData == null)
            return
        if (activity?.isFinishing == true)
            return

        this.storyData = storyData

        // For example, with 3 stories the position 2 counts as the last, so the group id is
        // recorded as watched.
        if (storyPosition == ((storyGroup?.stories?.size ?: 0) - 1)) {
            markStoryWatched()
        }

        if (!isFromCommonStoryFragment) {
            this.topCloseIcon?.bindIconData(storyData.topContainer?.iconData)
        } else {
            this.topCloseIcon?.visibility = View.GONE
        }

        container?.apply {
            // A null gradient sets the background to null.
            background = storyData.gradient?.getLinearGradientColorDrawable(context)
        }

        val snippetResponseData = storyData.snippetResponseData
        val fragment = if (isAdded) this else null
        // The snippet list is built only while the fragment is added and its activity is neither
        // finishing nor destroyed.
        fragment?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            snippetRecyclerView?.apply {
                // Starts INVISIBLE, and becomes GONE when the story has no snippet data.
                visibility = View.INVISIBLE

                if (snippetResponseData == null) {
                    visibility = View.GONE
                } else {
                    (snippetRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // A size of 0 in ConstraintLayout means match constraints, so the list
                        // fills the space between its constraints.
                        width = 0
                        height = 0
                    }

                    val renderers = SnippetListFactory2.getAllSnippets(
                        SnippetDelegatingHolder(
                            commonsTag,
                            requireActivity(),
                            "key_interaction_source_story_type_2",
                            null
                        ), null, 254
                    )
                    val adapter = LoadMoreAdapter(renderers)

                    layoutAnimation = LayoutAnimationController(
                        AnimationUtils.loadAnimation(
                            context, R.anim.fade_in_slow
                        ), 0.1f
                    )
                    this.adapter = adapter
                    val spanSourceAdapter = SpanSourceAdapter(adapter)
                    // Grid of 6 spans. Each item's span comes from SpanSourceAdapter, which wraps
                    // the same adapter.
                    layoutManager = SpanLayoutConfigGridLayoutManager(context, 6, provider = spanSourceAdapter)

                    val spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    val spacingDecoration = SnippetSpacingDecoration(spacing, adapter)
                    val scrollListener = ScrollListener(spacingDecoration)

                    // Clear existing ItemDecorations if needed
                    if (itemDecorationCount > 0) {
                        for (i in 0 until itemDecorationCount) {
                            removeItemDecorationAt(i)
                        }
                    }
                    // The ScrollListener wraps the spacing decoration and is added as the list's
                    // item decoration.
                    addItemDecoration(scrollListener)

                    ArrayList<SnippetResponseData>().add(snippetResponseData)

                    // The items come from the logger's getItems(), not from snippetResponseData.
                    // The list is always cleared first, so a null result leaves it empty.
                    val componentAPIsList = EventLoggerUtils.logger?.getItems()
                    adapter.clearItems()
                    if (componentAPIsList != null) {
                        adapter.addItems(componentAPIsList)
                    }
                    onLayoutComplete(StoryRecyclerSizer(componentAPIsList, this@ZStoryFragmentType2))
                }
            }
        }

        // The Lottie animation is taken from the ImageData payload's animationData, or else from
        // the payload itself when it is AnimationData. It is dropped when its url is null or
        // empty.
        val imageBgData = (storyData.media?.payload) as? ImageData
        var animationItem = imageBgData?.animationData ?: ((storyData.media?.payload) as? AnimationData)
        animationItem = animationItem?.takeUnless { it.url.isNullOrEmpty() }
        val isLottieAdded = if (animationItem != null) {
            this.backgroundLottieView?.visibility = View.VISIBLE
            // With no repeat count, the animation loops forever.
            backgroundLottieView?.repeatCount = animationItem.repeatCount ?: LottieDrawable.INFINITE
            this.backgroundLottieView?.setAnimationFromUrl(animationItem.url)
            backgroundLottieView?.playAnimation()
            // Counts as added only when the Lottie view exists, so otherwise the branch below
            // hides it.
            backgroundLottieView != null
        } else {
            false
        }
        if (!isLottieAdded)
            this.backgroundLottieView?.visibility = View.GONE
        // Bound even while a Lottie animation plays. For a video payload the cast yields null.
        backgroundImage?.bindImage((storyData.media?.payload) as? ImageData)

        this.topIconData = storyData.topContainer?.iconData

        storyImage?.bindImage(storyData.image, 0.95f)

        topImageView?.bindImage(storyData.topImage, 2.6f)

        titleView?.bindTextData(ZTextData.Companion.create(26, storyData.title, colorResId = R.color.sushi_white))

        subtitle1View?.bindTextData(ZTextData.Companion.create(25, storyData.subtitle1, colorResId = R.color.sushi_grey_200))

        subtitle2View?.bindTextData(ZTextData.Companion.create(23, storyData.subtitle2, colorResId = R.color.sushi_grey_300))

        tagView?.setTagData(storyData.tagData)

        // A null icon or a null code still passes this check, because only an empty code fails.
        // For example, a title with a null icon shows the bottom row with the fallback share
        // glyph.
        val isBottomDataSet = storyData.bottomContainer?.title != null &&
            storyData.bottomContainer?.icon?.code?.isEmpty() != true

        if (isBottomDataSet) {
            bottomButton?.visibility = View.VISIBLE
            bottomSeparator?.visibility = View.VISIBLE
            bottomIcon?.visibility = View.VISIBLE

            bottomButton?.bindTextData(
                ZTextData.Companion.create(25, storyData.bottomContainer?.title, colorResId = R.color.sushi_white)
            )

            val isBottomIconSet = storyData.bottomContainer?.icon != null &&
                storyData.bottomContainer?.icon?.code?.isEmpty() != true

            // Here an icon is needed as well. When it is missing, the icon-font share glyph is
            // shown instead.
            if (isBottomIconSet) {
                bottomIcon?.bindIconData(storyData.bottomContainer?.icon)
            } else {
                bottomIcon?.text = ResourceUtils.getString(
                    R.string.icon_font_share_droid
                )
            }
            // The whole bottom container is the click target, not just the button.
            bottomContainer?.setOnClickListener(StoryClickListener(1, this, storyData))
        } else {
            // Hides the button, separator and icon, but leaves the container's old click listener
            // in place.
            bottomButton?.visibility = View.GONE
            bottomSeparator?.visibility = View.GONE
            bottomIcon?.visibility = View.GONE
        }

        val videoData = this.storyData?.media?.payload as? NetworkVideoData
        var isVideoAttached = false
        if (videoData != null) {
            videoStartTime = System.currentTimeMillis()
            // These holders are created fresh for each bind and shared only with this story's
            // MediaVideoControls, so buffering state does not carry over between stories.
            val videoLastPlayedTime = Ref.LongRef()
            videoLastPlayedTime.element = System.currentTimeMillis()
            val wasPlaying = Ref.BooleanRef()
            val wasReady = Ref.BooleanRef()
            val controls = MediaVideoControls(this, wasPlaying, wasReady, videoLastPlayedTime)
            // The previous controls are cleared and unregistered first, so only one controls
            // object receives lifecycle events at a time.
            videoControls?.let {
                it.clearPlayer2()
                lifecycle.removeObserver(it)
            }
            videoControls = controls
            lifecycle.addObserver(controls)

            // Re-applies the shared sound setting, notifying its observers, each time a video is
            // bound.
            if (SoundState.enabled) {
                SoundState.SettingsUpdater.setEnabled(true)
            } else {
                SoundState.SettingsUpdater.setEnabled(false)
            }

            val player = playerView
            videoControls?.let { videoControls ->
                if (player != null) {
                    val videoItem = VideoItemData()
                    VideoDataBinder.copyFrom(videoItem, videoData)
                    videoControls.attachPlayer(player, videoItem, playbackInfo)
                    isVideoAttached = true
                }
            }
        }
        // With no video attached, the player is hidden and the timer runs on the story's own
        // duration. For a video, the timer is started later from the Ready state.
        if (!isVideoAttached) {
            playerView?.visibility = View.GONE
            if (!isFromCommonStoryFragment) {
                startProgressAnimation(this, storyPosition, getDurationMillis())
            }
            videoControls?.clearPlayer()
        }

        // The tap handlers are reassigned on every bind, so they act on the newly bound story.
        leftTapArea?.setOnClickListener(ClickListener2(2, this))
        rightTapArea?.setOnClickListener(ClickListener3(1, this))

        (storyData.indexTrackingData?.actionData as? ApiCallActionData)?.let {
            // When the index tracking data carries an API call action, that call is made each time
            // the story binds.
            ApiCallUtils.performApiCall(commonsTag, it)
        }

        if (!isFromCommonStoryFragment) {
            EventLoggerUtils.logger?.let {
                it.onLoading()
                AnalyticsHelper.instance.trackEvent(storyData, "page_success", mapOf(), mapOf(), mapOf())
            }
        }
    }

    /**
     * Video duration when known, else the story's duration in seconds converted to millis.
     */
    fun getDurationMillis(): Long {
        // Uses the player's video duration only when it is positive. Otherwise it uses
        // storyData.duration × 1000, so a duration of 5 gives 5000. With neither value it falls
        // back to 8000.
        return if (videoControls != null && (playerView?.player?.duration ?: 0L) > 0)
            playerView?.player?.duration ?: 8000L
        else
            storyData?.duration?.times(1000) ?: 8000L
    }

    /**
     * Keeps a "#"-joined list of watched group ids in preferences. For example, "a#b" plus group
     * "c" becomes "a#b#c", and an id already in the list is left as it is. It needs storyGroup and
     * its id to be non-null, otherwise the !! throws.
     */
    fun markStoryWatched() {
        val previousStoryPref = PrefsUtils.getString("watched_stories_catch", "")!!
        val latestString = if (previousStoryPref.isEmpty()) {
            storyGroup?.id!!
        } else {
            if (previousStoryPref.split("#").contains(storyGroup?.id!!)) {
                return
            }
            "$previousStoryPref#${storyGroup?.id!!}"
        }
        PrefsUtils.putString("watched_stories_catch", latestString)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The group comes from the serialized "zstory_type_2_data" argument. A missing or mistyped
        // value leaves storyGroup null, and then loading does nothing.
        this.storyGroup = arguments?.getSerializable("zstory_type_2_data") as? LockdownStoriesData
        isFromCommonStoryFragment = arguments?.getBoolean("is_from_common_story_fragment") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_story_type2, container, false)
    }

    /**
     * The controls observer is removed before the job is cancelled. The player itself is not
     * cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoControls?.let {
            lifecycle.removeObserver(it)
        }
        job.cancel(null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * When the fragment is added, the group reloads from its start index. Otherwise the load waits
     * for onViewCreated.
     */
    override fun reset() {
        if (isAdded) {
            startStoryLoading(storyGroup, false)
        } else {
            pendingLoad = true
        }
    }

    /**
     * Runs on every start, so returning to the screen rebuilds the bars and rebinds the story. The
     * "should_start_timer" argument is read here, but the load itself ignores it.
     */
    override fun onStart() {
        super.onStart()

        storyPosition = arguments?.getInt("position") ?: DEFAULT_POSITION
        val isImmediateLoad = arguments?.getBoolean("should_start_timer") ?: false

        // Both tap areas share one long-press listener and one touch listener.
        leftTapArea?.setOnLongClickListener(longPressListener)
        leftTapArea?.setOnTouchListener(touchListener)
        rightTapArea?.setOnLongClickListener(longPressListener)
        rightTapArea?.setOnTouchListener(touchListener)

        if (!isFromCommonStoryFragment) {
            topCloseIcon?.setOnClickListener(CrossClickListener(1, this))
            startStoryLoading(storyGroup, isImmediateLoad)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * In standalone mode, true reloads the group and false cancels the running timer.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (!isFromCommonStoryFragment) {
            if (isLoading)
                startStoryLoading(
                    storyGroup, true
                )
            else
                onLoadingStarted()
        }
    }

    /**
     * Long-press handler shared by both tap areas.
     */
    val longPressListener = StoryLongClickListener(this)

    /**
     * Read by the touch listener when a press ends and by the video Ready state. The Ready state
     * uses it to decide between pausing and resuming the timer.
     */
    var isPaused = false

    /**
     * On release after a long press, resumes the paused story.
     */
    val touchListener = View.OnTouchListener { v, event ->
        v?.onTouchEvent(event)
        // The event is passed to the view's own onTouchEvent first, so its click and long-click
        // listeners still fire when this returns true. On ACTION_UP without a pause, the event is
        // consumed.
        if (event.action == MotionEvent.ACTION_UP) {
            if (!isPaused)
                return@OnTouchListener true
            if (isFromCommonStoryFragment) {
                backgroundLottieView?.resumeAnimation()
            } else if (progressAnimator?.isPaused == true) {
                progressAnimator?.resume()
            }
            isPaused = false
        }
        false
    }

    /**
     * Cancels the progress animation if it is running.
     */
    override fun onLoadingStarted() {
        val previousAnim = progressAnimator
        if (previousAnim?.isRunning == true) {
            // The flag is set before cancel, because cancel calls the animator's listeners at once
            // and the flag must already be true when they run.
            wasAnimationCancelled = true
            progressAnimator?.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topCloseIcon = view.findViewById(R.id.top_right_close_icon)
        backgroundImage = view.findViewById(R.id.bgImage)
        backgroundLottieView = view.findViewById(R.id.bg_lottie_view)
        bottomButton = view.findViewById(R.id.bottomButton)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomIcon = view.findViewById(R.id.bottomIcon)
        bottomSeparator = view.findViewById(R.id.bottomSeparator)
        container = view.findViewById(R.id.container)
        storyImage = view.findViewById(com.razorpay.R.id.image)
        snippetRecyclerView = view.findViewById(R.id.rv_snippet)
        leftTapArea = view.findViewById(R.id.leftTapView)
        progressContainer = view.findViewById(R.id.progressContainer)
        rightTapArea = view.findViewById(R.id.rightTapView)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        titleView = view.findViewById(com.razorpay.R.id.title)
        topImageView = view.findViewById(R.id.topImage)
        tagView = view.findViewById(R.id.tag_story)
        playerView = view.findViewById(R.id.playerView)
        videoProgressBar = view.findViewById(R.id.progress_bar_video)

        // The deferred load runs only after the views are found, because setUpView and
        // bindStoryData write to them.
        if (pendingLoad) {
            startStoryLoading(storyGroup, true)
            pendingLoad = false
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Picks the bar at the given position and does nothing if the container or that child is
         * missing. The old animator is cancelled before a new one is built. A negative duration is
         * only logged, which leaves the cancelled animator in place. A null duration becomes 0.
         * The method never calls start itself; it posts DispatchRunnable8 on the bar instead.
         */
        fun startProgressAnimation(zStoryFragment: ZStoryFragmentType2, position: Int, duration: Long?) {
            val group = zStoryFragment.progressContainer ?: return

            val progress = group.getChildAt(position)

            progress?.run {
                zStoryFragment.progressAnimator?.cancel()

                if (duration != null && duration < 0) {
                    VisionHelper.logException(
                        "StoryDurationError", listOf(
                            duration.toString(),
                            zStoryFragment.storyData?.id,
                            zStoryFragment.storyGroup?.id
                        )
                    )
                } else {
                    // Linear from 0 to 1000000. For example, a duration of 5000 ms advances the
                    // bar by 200 units per millisecond.
                    zStoryFragment.progressAnimator = ObjectAnimator.ofInt(this, "progress", 0, 1000000)
                    zStoryFragment.progressAnimator?.duration = duration ?: 0L
                    zStoryFragment.progressAnimator?.interpolator = LinearInterpolator()

                    zStoryFragment.progressAnimator?.addListener(
                        StoryProgressAnimationListener(zStoryFragment, this)
                    )
                    if (zStoryFragment.isProgressEnabled) {
                        post(DispatchRunnable8(1, zStoryFragment))
                    }
                }
            }
        }
    }

    /**
     * Video controller for one bound story. It shares the fragment and three holders with
     * bindStoryData. wasPlaying marks that buffering is in progress, wasReady marks that the video
     * has been ready at least once, and playStartTime records when buffering began.
     */
    class MediaVideoControls(
        private val fragment: ZStoryFragmentType2,
        private val wasPlaying: Ref.BooleanRef,
        private val wasReady: Ref.BooleanRef,
        private val playStartTime: Ref.LongRef
    ) : NonContainerVideoAllControlsType1VM() {

        /**
         * Added to every player that createHelper builds, and reports each bandwidth estimate as
         * analytics.
         */
        class PlayerEventListener(private val fragment: ZStoryFragmentType2) : AnalyticsListener {

            override fun onBandwidthEstimate(
                eventTime: AnalyticsListener.EventTime,
                totalLoadTimeMs: Int,
                totalBytesLoaded: Long,
                rate: Long
            ) {
                val currentData = fragment.storyData
                if (currentData != null) {
                    EventLoggerUtils.logger?.let {
                        it.onLoading()
                        // The rate is divided by 1000 using integer division, so a rate of
                        // 2,500,000 is reported as "2500".
                        AnalyticsHelper.instance.trackWithType(
                            currentData,
                            "event2",
                            mapOf(
                                "var3" to (rate / 1000).toString(),
                                "var8" to fragment.analyticsSource
                            )
                        )
                    }
                }
            }
        }

        /**
         * The counter is incremented before the check, so errors 1 to 3 are retried and the 4th
         * returns false. The rebind happens only while the player view is attached to a window,
         * yet the method reports the error as handled either way.
         */
        override fun handlePlayerError(error: PlaybackException): Boolean {
            // Allow 3 retries at max
            if (++fragment.playerErrorCount > 3)
                return false
            playerView?.takeIf { it.isAttachedToWindow }?.let {
                rebindPlayer(it)
            }
            return true
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            val timeSpent = System.currentTimeMillis() - fragment.videoStartTime
            EventLoggerUtils.logger?.let {
                it.onLoading()
                AnalyticsHelper.instance.trackWithType(
                    fragment.storyData,
                    "event1",
                    mapOf(
                        "var4" to timeSpent,
                        "var8" to fragment.analyticsSource
                    )
                )
            }
            // The background image is hidden 200 ms after the first frame, and only once the
            // fragment is started. This gives the video time to cover it.
            fragment.lifecycleScope.launchWhenStarted {
                delay(200)
                fragment.backgroundImage?.visibility = View.GONE
            }
        }

        override fun createHelper(playerView: PlayerView?): VideoPlayable? {
            val helper = super.createHelper(playerView)
            // The player buffer is set to 3000 ms, and PlayerEventListener reports its bandwidth
            // estimates.
            helper?.playerFactory = { context ->
                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(3000, 3000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, 3000)
                    .build()
                ExoPlayer.Builder(context).setLoadControl(loadControl).build().also {
                    it.addAnalyticsListener(PlayerEventListener(fragment))
                }
            }
            return helper
        }

        override fun onPlayerStateChanged(playbackState: Int, playWhenReady: Boolean) {
            super.onPlayerStateChanged(playbackState, playWhenReady)
            // 2 and 3 are ExoPlayer's buffering and ready states. Every other state pauses the
            // timer.
            when (playbackState) {
                // Buffering
                2 -> {
                    // Records when buffering began and pauses the timer, so that stalls do not use
                    // up the story's time.
                    playStartTime.element = System.currentTimeMillis()
                    wasPlaying.element = true
                    if (fragment.isFromCommonStoryFragment)
                        fragment.backgroundLottieView?.pauseAnimation()
                    else
                        fragment.progressAnimator?.pause()
                }

                // Ready
                3 -> {
                    // Only a buffering spell that follows an earlier Ready state is logged, so the
                    // initial load is not reported. For example, a stall from 10000 ms to 11500 ms
                    // logs "1500".
                    if (wasPlaying.element && wasReady.element) {
                        fragment.storyData?.let { data ->
                            EventLoggerUtils.logger?.let {
                                it.onLoading()
                                AnalyticsHelper.instance.trackEvent(
                                    data,
                                    "event3",
                                    mapOf("var3" to (System.currentTimeMillis() - playStartTime.element).toString())
                                )
                            }
                        }
                        wasPlaying.element = false
                    }

                    if (!fragment.isFromCommonStoryFragment)
                        // Each Ready state starts a new animator from 0 with the current duration,
                        // and for a loaded video that is the video's length.
                        startProgressAnimation(
                            fragment,
                            fragment.storyPosition,
                            fragment.getDurationMillis()
                        )

                    wasReady.element = true

                    // A press that is still held keeps the timer paused even after the video
                    // becomes ready.
                    if (fragment.isPaused) {
                        if (fragment.isFromCommonStoryFragment)
                            fragment.backgroundLottieView?.pauseAnimation()
                        else
                            fragment.progressAnimator?.pause()
                    } else {
                        if (fragment.isFromCommonStoryFragment)
                            fragment.backgroundLottieView?.resumeAnimation()
                        else
                            fragment.progressAnimator?.resume()
                    }

                    fragment.playerView?.visibility = View.VISIBLE
                }

                else -> {
                    if (fragment.isFromCommonStoryFragment)
                        fragment.backgroundLottieView?.pauseAnimation()
                    else
                        fragment.progressAnimator?.pause()
                    // Cleared so that a later Ready without a new buffering spell does not log a
                    // rebuffer time.
                    wasPlaying.element = false
                }
            }
        }

        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            // Ties the fragment's video progress bar to the enabled state.
            fragment.videoProgressBar?.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        override fun setProgressVisible(isVisible: Boolean) {
            super.setProgressVisible(isVisible)
            // Hiding the progress resets the error count, so a later failure gets 3 fresh retries.
            if (isVisible.not())
                fragment.playerErrorCount = 0
        }
    }
}
