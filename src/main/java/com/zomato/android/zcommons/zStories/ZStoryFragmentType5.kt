/*
 * Shows one story page: the first story in the argument's StoryGroupData supplies a background
 * image or Lottie animation, a top image, a bottom button and a list of text containers that are
 * shown one after another. reset() starts the page through startStory(), or sets startPending so
 * that onViewCreated starts it once views exist. startStory() shows the first container.
 * showTextContainer() inflates its lines and posts TextContainerRunnable to fade them in.
 * TextChainAnimationListener then waits for that container's duration, fades it out and passes the
 * next index on. The flags animationCancelled and animationsPaused are shared by the listeners and
 * the touch handler.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ApiCallUtils
import unnamed.ActionClickListener6
import unnamed.Callback2
import unnamed.EventLoggerUtils
import unnamed.MessageListener
import unnamed.NextTextContainerListener
import unnamed.Resettable
import unnamed.SnippetDelegatingHolder
import unnamed.StoryAnimatorListener
import unnamed.StoryGroupData
import unnamed.StoryPauseOnLongClickListener
import unnamed.SwitchClickListener3
import unnamed.TextClickListener
import unnamed.TrackingEventSender
import unnamed.ViewAnimations2
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getItemOrNull
import unnamed.loadImageWithCallback
import unnamed.setPaddingFromResources
import unnamed.toPixelsSystem

class ZStoryFragmentType5 :
    BaseCommonsKitFragment(), Resettable {

        companion object {
            /**
             * Used both to pick the story out of the group and to pick the first text container.
             */
            const val initialIndex = 0
        }

    var bgImage: ZRoundedImageView? = null
    var topImage: ZRoundedImageView? = null
    var bgLottieView: ZLottieAnimationView? = null
    var bottomButton: ZButton? = null
    var textContainer: LinearLayout? = null


    var leftTapView: View? = null
    var rightTapView: View? = null


    var storyData: ZStoryType5Data? = null
    val textAnimDuration = 1000L

    /**
     * Set by reset() while the fragment is not added, and cleared at the end of onViewCreated
     * after the deferred start.
     */
    var startPending = false

    /**
     * Holds the fade-out set built by TextChainAnimationListener, so that startStory and
     * onDestroyView can cancel it.
     */
    var textAnimator: AnimatorSet? = null
    /**
     * Holds the text fade-in animator stored by TextContainerRunnable, not a background animation.
     */
    var bgAnimator: Animator? = null
    /**
     * Read by touchListener on ACTION_UP, which resumes paused animators and then clears it.
     */
    var animationsPaused = false
    var wasInteracted = false
    /**
     * Set by AnimationCancelListener and consumed once by TextChainAnimationListener, so a
     * cancelled fade-in does not move on to the next container.
     */
    var animationCancelled = false

    // No commons listener for this story type
    override fun getCommonsListener(): MessageListener? {
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or differently typed argument leaves storyData null, and then onViewCreated
        // binds nothing and startStory does nothing.
        val storiesData= arguments?.getSerializable("zstory_type_data") as? StoryGroupData
        storyData = storiesData?.stories?.getItemOrNull(initialIndex)?.storyPageData as? ZStoryType5Data
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_z_stories_type_5, container, false)
        return view
    }

    /**
     * Listeners are removed before cancel() because cancelling fires onAnimationCancel and
     * onAnimationEnd, which could otherwise schedule the next container on a destroyed view.
     */
    override fun onDestroyView() {
        textAnimator?.removeAllListeners()
        textAnimator?.cancel()
        bgAnimator?.removeAllListeners()
        bgAnimator?.cancel()
        super.onDestroyView()
    }

    fun showTextContainer(data: TextContainerData?, index: Int) {
        // Skips all work when the fragment is detached or its activity is finishing or destroyed,
        // since inflation and resources need a live host.
        if (isAdded.not() || activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        textContainer?.removeAllViews()
        // Keeps the new lines invisible until TextContainerRunnable fades the container in.
        textContainer?.alpha = 0f

        data?.content?.forEach { content ->
            val view = layoutInflater.inflate(
                R.layout.single_text_view_layout, textContainer, false
            )
            val textView = view.findViewById<ZTextView>(com.razorpay.R.id.title)
            textView.bindMarkdownTextDefaults(ZTextData.create(
                49,
                content.title,
                textColor = R.color.sushi_white
            ))
            // With no font given, the size falls back to the 38sp dimension, applied in pixels
            // because getDimension returns pixels.
            if(content.title?.font == null){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.text_size_38sp))
            }
            // Bottom padding is the content's bottomPadding in dp converted to pixels, or 8 when
            // it is null.
            view.setPadding(0,0,0,content.bottomPadding?.dpToPxSystem() ?: 8.toPixelsSystem())
            textContainer?.addView(view)
        }
        // Posting runs the fade-in on a later main-thread pass, after the new children have been
        // added.
        textContainer?.post(TextContainerRunnable(index, this, data))
    }

    /**
     * Starts right away when attached, otherwise defers the start to onViewCreated through
     * startPending.
     */
    override fun reset() {
        if (isAdded) {
            startStory()
        } else {
            startPending = true
        }
    }

    val longClickListener = StoryPauseOnLongClickListener(this)

    val touchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // Forwards the event to the view itself so that its click and long-click handling
            // still run.
            v?.onTouchEvent(event)
            return when (event.action) {
                MotionEvent.ACTION_UP -> {

                    // Without a pause, ACTION_UP is consumed here. After a long-press pause it
                    // resumes whichever animators are paused, along with the Lottie view, and
                    // clears the flag.
                    if(animationsPaused.not()) {
                        return true
                    } else {
                        bgAnimator?.let {
                            if(it.isPaused)
                                it.resume()
                        }

                        textAnimator?.let {
                            if(it.isPaused)
                                it.resume()
                        }

                        bgLottieView?.resumeAnimation()

                        animationsPaused = false

                        false
                    }

                }
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bgImage = view.findViewById(R.id.bgImage)
        topImage = view.findViewById(R.id.topImage)
        bgLottieView = view.findViewById(R.id.bg_lottie_view)
        bottomButton = view.findViewById(R.id.bottomButton)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        textContainer = view.findViewById(R.id.textContainer)


        storyData?.let { storyData ->
            bottomButton?.setOnClickListener(TextClickListener(1, this))
            topImage?.bindImageVisibility(storyData.topImage, null)
            val bgImageData =  storyData.bgImage?.animationData

            // The static image shows by default, and the swap to Lottie happens only when
            // animation data with a non-empty URL exists.
            bgLottieView?.visibility = View.GONE
            bgImage?.visibility = View.VISIBLE

            val imageData = storyData.bgImage
                ?: this.storyData?.bgImage?.animationData?.fallbackImage

            bgImage?.loadImageWithCallback(imageData)

            if (bgImageData != null && bgImageData.url.isNullOrEmpty().not()) {
                bgImage?.visibility = View.GONE
                bgLottieView?.visibility = View.VISIBLE

                // A null repeat count becomes 0, so the animation plays once.
                bgLottieView?.repeatCount = bgImageData.repeatCount ?: 0
                bgLottieView?.setAnimationFromUrl(bgImageData.url)
                // Paused right after loading so it only plays when startStory calls playAnimation.
                bgLottieView?.pauseAnimation()
            }


            //interactions
            leftTapView?.setOnTouchListener(touchListener)
            leftTapView?.setOnLongClickListener(longClickListener)
            leftTapView?.setOnClickListener(SwitchClickListener3(1, this))
            rightTapView?.setOnTouchListener(touchListener)
            rightTapView?.setOnLongClickListener(longClickListener)
            rightTapView?.setOnClickListener(Callback2(0, this))
            bottomButton?.apply {
                bindButtonData(
                    data = storyData.bottomButton,
                    sideSpacing = R.dimen.sushi_spacing_macro
                )
                setButtonType(0)
                setButtonColorData(
                ColorData(
                    type = "white",
                    tint = "500",
                    alpha = 0.88,
                ))
                setPaddingFromResources(
                    start = R.dimen.size24,
                    top = R.dimen.dimen_14,
                    end = R.dimen.size24,
                    bottom = R.dimen.dimen_14
                )
                cornerRadius = resources.getDimensionPixelSize(R.dimen.size_48)
            }

            bottomButton?.setOnClickListener(ActionClickListener6(1, this))

        }

        // Completes a reset() that arrived before the views were bound.
        if (startPending) {
            startStory()
            startPending = false
        }
    }

    fun startStory() {
        storyData?.let { storyData ->
            storyData.textContainers?.map {
                it?.duration
            }
            bgLottieView?.playAnimation()
            // Cancelling the previous fade-in makes AnimationCancelListener set
            // animationCancelled, so the stale chain listener stops instead of advancing.
            bgAnimator?.cancel()
            textAnimator?.cancel()
            storyData.textContainers?.let {
                val firstItem = it.getItemOrNull(initialIndex)
                // An empty or null container list shows no text, but the API call and tracking
                // below still run.
                if(firstItem != null)
                showTextContainer(firstItem, initialIndex)
            }

            (storyData.indexTrackingData?.actionData as? ApiCallActionData)?.let {
                ApiCallUtils.performApiCall(
                    commonsTag,
                    it
                )
            }

            // Checks the activity again before logging, because requireActivity() throws when the
            // fragment has no activity.
            if(activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
                return
            }
            EventLoggerUtils.logger?.run {
                onLoading()
                TrackingEventSender.instance.reportFailure(
                    BaseTrackingData.create(
                        storyData.trackingDataList
                    )
                )
            }
        }

    }



    fun handleBottomButtonClick() {
        // Ignores clicks once the activity is gone or closing, because SnippetDelegatingHolder
        // needs requireActivity().
        if(activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }

        EventLoggerUtils.logger?.run {
            onLoading()
            TrackingEventSender.instance.reportFailure(storyData?.bottomButton)
        }


        // Hands the button's click action to SnippetDelegatingHolder together with this story
        // type's interaction source key.
        val br = SnippetDelegatingHolder(
            commonsTag,
            requireActivity(),
            "key_interaction_source_story_type_5"
        )
        br.handleClickActionEvent(storyData?.bottomButton?.clickAction)
    }

    /**
     * Attached to each container's fade-in. When it ends normally, it schedules a fade-out of the
     * same view after the container's duration and hands the next index to
     * NextTextContainerListener.
     */
    class TextChainAnimationListener(private val index: Int, private val fragment: ZStoryFragmentType5, private val data: TextContainerData?): Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // After a cancel the flag is reset and the chain stops here, so the next start begins
            // with the flag clear.
            if(fragment.animationCancelled){
                fragment.animationCancelled = false
                return
            }
            val nextIndex = index + 1
            val currentDuration = data?.duration
            val totalCount = fragment.storyData?.textContainers?.size ?: 0
            // With 3 containers, ending index 2 gives nextIndex 3, which is not below 3, so the
            // last container stays on screen.
            if (nextIndex < totalCount) {
                val nextData = fragment.storyData?.textContainers?.getItemOrNull(nextIndex)
                fragment.textContainer?.let {
                    val anim: AnimatorSet = ViewAnimations2.Animations.fadeOutSlideDown(
                        view = it,
                        duration = fragment.textAnimDuration / 2,
                        finalYOffset = 0f
                    )
                    anim.addListener(NextTextContainerListener(nextIndex, fragment, nextData))
                    anim.addListener(StoryAnimatorListener(fragment))
                    // Duration is taken in seconds: a duration of 2 delays the fade-out by 2000
                    // ms, and a null duration delays it by 3000 ms.
                    anim.startDelay = currentDuration?.times(1000)?.toLong() ?: 3000L
                    anim.start()
                    fragment.textAnimator = anim
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }

    /**
     * Needs textContainer to be bound when it runs, because of the non-null assertion below.
     */
    class TextContainerRunnable(private val index: Int,private val fragment: ZStoryFragmentType5, private val data: TextContainerData?): Runnable {
        override fun run() {
            val animatorSet: Animator = ViewAnimations2.Animations.fadeInSlideUp(
                view = fragment.textContainer!!,
                duration = fragment.textAnimDuration / 2,
                0f
            )
            animatorSet.addListener(
                TextChainAnimationListener(
                index = index,
                fragment = fragment,
                data = data
            ))

            // Animator sends onAnimationCancel before onAnimationEnd, so this flag is already set
            // when the chain listener's end callback checks it.
            animatorSet.addListener(AnimationCancelListener(fragment))

            animatorSet.start()

            fragment.bgAnimator = animatorSet
        }
    }

    /**
     * Only reports cancellation through the fragment's shared flag, leaving the other callbacks
     * empty.
     */
    class AnimationCancelListener(private val fragment: ZStoryFragmentType5): Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
            fragment.animationCancelled = true
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }


}
