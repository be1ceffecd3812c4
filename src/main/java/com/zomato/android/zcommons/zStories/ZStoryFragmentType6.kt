/*
 * Shows one story page built from stacked full-screen images that each scale back to 1.0 over the
 * story's duration, plus a top image, a title, an optional button and left and right tap areas.
 * onCreate takes the first page of the story group passed in the arguments. onViewCreated looks up
 * the views and calls bindViews, which inflates one image per parallax entry and starts loading
 * each one. showContent reveals the page. A request to start the animations can come from reset
 * before the fragment is added or before the content is shown, so pendingAnimationStart and
 * shouldStartAnimation hold that request until bindViews or showContent can act on it.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.calvizo.storeob.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ZParallaxImageView
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.AnalyticsHelper
import unnamed.ApiCallUtils
import unnamed.ClickDispatcher10
import unnamed.ClickDispatcher15
import unnamed.EventLoggerUtils
import unnamed.IntHolder
import unnamed.Resettable
import unnamed.StoryGroupData
import unnamed.StoryImageLoadCallback2
import unnamed.StoryLongClickListener4
import unnamed.ViewAnimations2
import unnamed.bindImageVisibility
import unnamed.bindTextData
import unnamed.getOrNull
import unnamed.getScreenWidth
import unnamed.loadImageWithCallback
import unnamed.setMarginsIfChanged
import unnamed.setPaddingFromResources
import unnamed.toPixelsSystem

class ZStoryFragmentType6 : BaseCommonsKitFragment(), Resettable {
    var leftTapView: View? = null
    var rightTapView: View? = null
    /**
     * Set only by reset while the fragment is not added; bindViews reads it and clears it.
     */
    var pendingAnimationStart = false
    /**
     * Cleared by the touch listener on the release that follows a pause.
     */
    var isTouchPaused = false
    /**
     * Set by showContent; decides whether a start request runs now or waits in
     * shouldStartAnimation.
     */
    var isContentReady = false
    /**
     * A start request that is waiting for showContent, which runs the animations once and clears
     * this flag.
     */
    var shouldStartAnimation = false

    var storyData: ZStoryType6Data? = null

    var imageContainer: FrameLayout? = null
    var progressBar: ProgressBar? = null
    var bottomButton: ZButton? = null
    var topImage: ZRoundedImageView? = null
    var bottomContainerTitle: ZTextView? = null
    var errorText: ZTextView? = null
    var retryButton: ZButton? = null
    var retryContainer: LinearLayout? = null

    /**
     * Holds one slot per parallax entry, in the same order, so startParallaxAnimations can match
     * each view to its data by index; a slot is null when the inflated root is not itself a
     * ZParallaxImageView.
     */
    val imageViews = ArrayList<ZParallaxImageView?>()
    /**
     * The same pixel value sets the negative margins that enlarge each image and is the basis of
     * scaleStep in bindViews.
     */
    val parallaxOffset = 80.toPixelsSystem()
    val longClickListener = StoryLongClickListener4(this)

    // A release is consumed unless it ends a long-press pause.
    val touchListener =
        View.OnTouchListener { v, event ->
            v?.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP) {
                if (!isTouchPaused) {
                    return@OnTouchListener true
                }
                isTouchPaused = false
            }
            false
        }

    companion object {
        const val DEFAULT_STATE = 0

        // Shows the loaded content and starts animations that were waiting for it.
        fun showContent(fragment: ZStoryFragmentType6) {
            // Undoes the loading state set by bindViews: the content is visible again and the
            // progress bar and retry views are hidden.
            fragment.imageContainer?.visibility = View.VISIBLE
            fragment.progressBar?.visibility = View.GONE
            fragment.retryContainer?.visibility = View.GONE
            if (fragment.storyData?.buttonData != null) {
                fragment.bottomButton?.visibility = View.VISIBLE
            } else {
                fragment.bottomButton?.visibility = View.GONE
            }
            fragment.topImage?.visibility = View.VISIBLE
            fragment.isContentReady = true
            if (fragment.shouldStartAnimation) {
                fragment.startParallaxAnimations()
                fragment.shouldStartAnimation = false
            }
        }
    }

    fun bindViews() {
        // Half the offset divided by the screen width gives each layer's scaling step; with a 240
        // px offset and a 1080 px wide screen, the step is 120 / 1080 ≈ 0.111, so index 0 gets
        // 0.111 and index 1 gets 0.222.
        val scaleStep = (parallaxOffset / 2f) / getScreenWidth()
        // Clearing the container and the list first means a second bind does not stack old image
        // views under the new ones.
        imageContainer?.removeAllViews()
        imageViews.clear()
        // The page stays hidden behind the progress bar until showContent runs.
        imageContainer?.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE
        topImage?.bindImageVisibility(storyData?.topImage, null)
        bottomContainerTitle?.bindTextData(
            ZTextData.Companion.create(48, storyData?.bottomContainerData?.title)
        )
        // Both tap areas share the same touch and long-click listeners, so a pause and its release
        // are handled the same way on either side.
        leftTapView?.setOnTouchListener(touchListener)
        leftTapView?.setOnLongClickListener(longClickListener)
        leftTapView?.setOnClickListener(ClickDispatcher10(1, this))
        rightTapView?.setOnTouchListener(touchListener)
        rightTapView?.setOnLongClickListener(longClickListener)
        rightTapView?.setOnClickListener(ClickDispatcher15(1, this))
        bottomButton?.apply {
            bindButtonData(
                storyData?.buttonData,
                R.dimen.sushi_spacing_macro
            )
            setButtonType(0)
            setButtonColorData(
                ColorData(
                    "black",
                    "500", alpha = 0.45
                )
            )
            setPaddingFromResources(
                R.dimen.size24, R.dimen.dimen_14, R.dimen.size24,
                R.dimen.dimen_14
            )
            cornerRadius = 48.toPixelsSystem()
            setOnClickListener(ClickDispatcher15(1, this@ZStoryFragmentType6))
        }
        // These two counters are shared by every image's load callback, so the loads of all images
        // are counted together in one place.
        val imageCheck = IntHolder()
        val startCount = IntHolder()
        storyData?.parallaxImage?.forEachIndexed { index, it ->
            val view = layoutInflater.inflate(R.layout.z_full_page_image_view, imageContainer, false)
            val image = view.findViewById<ZParallaxImageView>(com.razorpay.R.id.image)
            val params = image?.layoutParams
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            image?.layoutParams = params
            image.loadImageWithCallback(it.image,callback = StoryImageLoadCallback2(startCount, imageCheck, this@ZStoryFragmentType6))
            // Negative margins of parallaxOffset on all four sides make each image larger than the
            // container by that amount on every edge.
            image.setMarginsIfChanged(-parallaxOffset,-parallaxOffset,-parallaxOffset, -parallaxOffset)

            val shouldIgnoreParallax =
                storyData?.parallaxImage?.let { list -> getOrNull(index, list) }?.shouldIgnoreParallax == true
            // An entry flagged to ignore parallax keeps its default scaling factor and is also
            // skipped by startParallaxAnimations.
            if (!shouldIgnoreParallax)
                image?.setScalingFactor((index + 1) * scaleStep)
            imageContainer?.addView(view)
            imageViews.add(view as? ZParallaxImageView)
        }
        // reset() sets this when isAdded was false. If content is already shown, start now. Otherwise
        // showContent starts the animations.
        if (pendingAnimationStart) {
            shouldStartAnimation = if (isContentReady) {
                startParallaxAnimations()
                false
            } else {
                true
            }
            pendingAnimationStart = false
        }
    }

    fun startParallaxAnimations() {
        // No animation runs while the fragment is detached or when the story turns animation
        // effects off.
        if (!isAdded || storyData?.isAnimationEffectDisabled == true) {
            return
        }
        var index = 0
        imageViews.forEach {
            val animateChild =
                storyData?.parallaxImage?.let { list -> getOrNull(index, list) }?.shouldIgnoreParallax != true
            if (animateChild) {
                it?.let { view ->
                    val duration: Long? = storyData?.duration?.let { seconds -> seconds * 1000 } ?: 1500L
                    // Cancelling the previous animator first keeps repeated starts from running
                    // two animations on the same view.
                    view.parallaxAnimator?.cancel()
                    view.parallaxAnimator = ViewAnimations2.Animations
                        .scaleXY(
                            view,
                            duration ?: 5000L,
                            view.scalingFactor,
                            1.0f
                        )
                    view.parallaxAnimator?.start()
                }
            }
            index++
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a StoryGroupData under this key, because the non-null cast
        // throws if the value is missing.
        val storyGroupData = arguments?.getSerializable(
            "zstory_type_data"
        ) as StoryGroupData
        // Only the first story in the group is used; storyData stays null when the list is empty
        // or that page is not type 6 data.
        storyData = getOrNull(0, storyGroupData.storyList)?.storyPageData as? ZStoryType6Data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_story_type6, container, false)
    }

    override fun getCommonsListener() = null

    override fun reset() {
        // When isAdded is false, the start is recorded in pendingAnimationStart and bindViews picks
        // it up.
        if (isAdded) {
            // Same start-or-defer rule as the end of bindViews: start at once if content is shown,
            // otherwise leave the request for showContent.
            shouldStartAnimation = if (isContentReady) {
                startParallaxAnimations()
                false
            } else {
                true
            }
            (storyData?.indexTrackingData?.actionData as? ApiCallActionData)?.let { apiActionData ->
                ApiCallUtils.performApiCall(commonsTag, apiActionData)
            }
            val activity = this.activity
            // Logging and reporting are skipped while the host activity is missing, finishing or
            // destroyed, and also when no logger is set.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                EventLoggerUtils.logger?.let { logger ->
                    logger.onLoading()
                    AnalyticsHelper.reportFailure(
                        BaseTrackingData.Companion.create(
                            storyData?.trackingDataList
                        ), null
                    )
                }
            }
        } else {
            pendingAnimationStart = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view reference must be set before bindViews runs, since bindViews reads them all;
        // a missing id leaves its field null and that view's binding is skipped.
        imageContainer = view.findViewById(R.id.imageContainer)
        bottomButton = view.findViewById(R.id.bottomButton)
        topImage = view.findViewById(R.id.topImage)
        errorText = view.findViewById(R.id.errorText)
        retryButton = view.findViewById(R.id.retryButton)
        retryContainer = view.findViewById(R.id.retryContainer)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        progressBar = view.findViewById(R.id.progress_bar)
        bottomContainerTitle = view.findViewById(R.id.bottom_container_title)
        bindViews()
    }
}
