/*
 * Binds an interactive toss snippet: a Lottie animation view, title, subtitle, two radio options,
 * a choice image and a submit button, all filled from InteractiveSnippetDataType1 in setData.
 * setData starts several Lottie loads by URL, and their results arrive through listener objects
 * built with this view, so the composition fields can still be null when they are read. The
 * tossState and showTossAnimation flags decide which views are visible and clickable, and binding
 * also writes back into snippetData (selectedOptionId, optionSelected, defaultAnimationUrl). One
 * MediaPlayer is prepared on each bind and released when the observed lifecycle reaches
 * ON_DESTROY. For that to happen, lifecycleOwner must be assigned before setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.LottieCompositionListener2
import unnamed.LottieResultListener2
import unnamed.CompositionResultListener
import unnamed.TailCompositionResultListener
import unnamed.MultiModeAnimatorListener
import unnamed.MediaPreparedListener
import unnamed.InteractiveSnippetLoadListener
import unnamed.SnippetClickListener17
import unnamed.SnippetClickListener30
import unnamed.SnippetClickListener35
import unnamed.TrackingEventSender
import unnamed.SnippetClickListener11
import unnamed.ClickHandler2
import unnamed.TaskRunnable11
import unnamed.ViewAnimations
import unnamed.AnalyticsHelper
import unnamed.TrackingRegistry
import unnamed.setBottomRoundedOutline
import unnamed.bindTextDataDefaults
import unnamed.bindTextData
import unnamed.bindImageVisibility
import unnamed.setGradientBackground

/**
 * JvmOverloads generates the usual View constructors, and interactionListener defaults to null, so
 * the callbacks are optional for XML inflation.
 */
class InteractiveSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
    val interactionListener: InteractionCallback? = null
) : LinearLayout(ctx, set, defStyle), DataBindable<InteractiveSnippetDataType1>, LifecycleEventObserver {

    /**
     * These three compositions start out null and are cleared again before each reload.
     * headComposition and tailComposition are read only when selectedOptionId is HEAD or TAIL.
     */
    var diceComposition: LottieComposition? = null
    var headComposition: LottieComposition? = null
    var tailComposition: LottieComposition? = null
    var snippetData: InteractiveSnippetDataType1? = null
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * One player lives as long as the view. It is reset before each new data source and released
     * only on ON_DESTROY.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * Property initializers and init blocks run in declaration order, so the layout must be
     * inflated here, before the findViewById calls below; placed after them, every view field
     * would be null.
     */
    init {
        View.inflate(ctx, R.layout.layout_interactive_snippet_type_1, this)
    }

    val diceLottieView = findViewById<ZLottieAnimationView>(R.id.diceLottieView)
    val lottieFrame = findViewById<FrameLayout>(R.id.lottieFrameGame2)
    val titleView = findViewById<ZTextView>(R.id.titleGame2)
    val subtitleView = findViewById<ZTextView>(R.id.subtitleGame2)
    private val evenRadioButton = findViewById<ZRadioButton>(R.id.evenRadioButton)
    private val oddRadioButton = findViewById<ZRadioButton>(R.id.oddRadioButton)
    private val oddRadioButtonText = findViewById<ZTextView>(R.id.oddRadioButtonText)
    private val radioButtonLayout = findViewById<LinearLayout>(R.id.radioButtonLayoutGame2)
    private val evenRadioButtonText = findViewById<ZTextView>(R.id.evenRadioButtonText)
    val submitButton = findViewById<ZButton>(R.id.submitGame2)
    val choiceImage = findViewById<ImageView>(R.id.choiceImage)
    /**
     * These listeners are created once, so the same instances can be removed and re-added on every
     * bind instead of piling up duplicates.
     */
    val stateListener = AnimationResultListener(this)
    private val animatorListener = AnimationStateListener(this)
    var headRadioData: RadioButtonData? = null
    var tailRadioData: RadioButtonData? = null
    private val animatorUpdateListener = MultiModeAnimatorListener(this, 1)
    private val preparedListener = MediaPreparedListener(this)

    override fun setData(p: InteractiveSnippetDataType1?) {
        // Removing and then adding leaves exactly one registration of animatorListener, however
        // many times setData is called.
        diceLottieView.removeAnimatorListener(animatorListener)
        diceLottieView.addAnimatorListener(animatorListener)
        snippetData = p
        titleView.bindTextDataDefaults(getProcessTitleData(p))
        // INVISIBLE rather than GONE keeps the title's space, so the layout does not jump when it
        // is shown again after the toss.
        if (p?.showTossAnimation == true) {
            titleView.visibility = View.INVISIBLE
        }
        subtitleView.bindTextData(getProcessSubTitleData(p))
        if (p?.showTossAnimation == true) {
            subtitleView.visibility = View.INVISIBLE
        }
        // Each image is loaded according to its animationData.imageName; see loadAnimation.
        loadAnimation(p?.firstImageData)
        loadAnimation(p?.secondImageData)
        setButtonOnStart(p?.showTossAnimation)
        bindImageVisibility(choiceImage, p?.choiceImageData, null)
        // The second call can undo the first: if secondRadioButtonData is null, the radio row and
        // choice image are hidden and any selection is cleared, even when the first option was
        // bound.
        setupRadioButtons(p?.firstRadioButtonData)
        setupRadioButtons(p?.secondRadioButtonData)
        // With no gradient data the view falls back to a solid background colour.
        val gradient = p?.gradientColorData
        if (gradient != null) {
            setGradientBackground(
                gradient,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            )
        } else {
            this.setBackgroundColor(context.resources.getColor(R.color.sushi_blue_500))
        }
        // The fallback below runs only when animationPlayed is exactly false and the toss path
        // gave null. That happens when there is no toss URL, or when processLoadAnimation took its
        // static branch while diceComposition was still null. Example: a URL is present,
        // showTossAnimation is true and animationPlayed is false; post returns a Boolean, so the
        // fallback is skipped.
        if (p?.tossAnimationImageData?.animationData?.url?.let {
                processLoadAnimation(it, p.showTossAnimation)
            } == null && snippetData?.animationPlayed == false
        ) {
            // With nothing selected, the view loops defaultAnimationUrl forever. loadAnimation may
            // have just set that URL from the head image.
            if (snippetData?.selectedOptionId == null) {
                snippetData?.defaultAnimationUrl?.let { diceLottieView.setAnimationFromUrl(it) }
                diceLottieView.repeatCount = LottieDrawable.INFINITE
                diceLottieView.visibility = View.VISIBLE
                diceLottieView.playAnimation()
            } else {
                diceLottieView.repeatCount = LottieDrawable.INFINITE
                diceLottieView.visibility = View.VISIBLE
                when (snippetData?.selectedOptionId) {
                    HEAD -> {
                        headComposition?.let { diceLottieView.setComposition(it) }
                    }
                    TAIL -> {
                        tailComposition?.let { diceLottieView.setComposition(it) }
                    }
                }
            }
        }
        mediaPlayer.setOnPreparedListener(preparedListener)
        // An exception from setDataSource or prepareAsync is swallowed, so binding finishes
        // without sound. The player is reset first, because setDataSource is only valid on an
        // idle MediaPlayer.
        try {
            p?.soundUrl?.let {
                mediaPlayer.reset()
                mediaPlayer.setDataSource(context, Uri.parse(it))
                mediaPlayer.prepareAsync()
            }
        } catch (e: Exception) {
            e.toString()
        }
        // Removing and then re-adding keeps a single observer registration across rebinds.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    private fun getProcessTitleData(p: InteractiveSnippetDataType1?): ZTextData? {
        return ZTextData.Companion.create(17, p?.titleData)
    }

    private fun getProcessSubTitleData(p: InteractiveSnippetDataType1?): ZTextData? {
        return ZTextData.Companion.create(57, p?.subtitleData)
    }

    /**
     * Works in one of two modes. When imageLoaded is true and the animation has not yet played,
     * the texts and button are hidden, the update listener is attached, the toss URL is loaded and
     * a task is posted; the result is the Boolean from post. Otherwise everything is shown, the
     * frame slides back to translationX 0, and a loaded diceComposition is pinned to its last
     * frame; the result is null if none is loaded.
     */
    private fun processLoadAnimation(url: String, imageLoaded: Boolean?): Any? {
        if (imageLoaded == true && snippetData?.animationPlayed != true) {

            titleView.visibility = View.INVISIBLE
            submitButton.visibility = View.INVISIBLE
            subtitleView.visibility = View.INVISIBLE

            diceLottieView.addAnimatorUpdateListener(animatorUpdateListener)

            // Clears any earlier composition before the new load from url starts.
            diceComposition = null
            LottieCompositionFactory.fromUrl(context, url).addListener(
                LottieCompositionListener2(this)
            )

            return diceLottieView.post(TaskRunnable11(1, this, url))

        } else {

            diceLottieView.removeUpdateListener(animatorUpdateListener)
            submitButton.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            subtitleView.visibility = View.VISIBLE
            // Animates lottieFrame from its current translationX back to 0, undoing any offset
            // left by an earlier toss.
            ViewAnimations.Animations.slideInX(
                lottieFrame,
                0L,
                ViewAnimations.decelerateInterpolator,
                *floatArrayOf(lottieFrame.translationX, 0f)
            ).start()
            diceLottieView.visibility = View.VISIBLE

            return diceComposition?.let {
                // Setting both the minimum and maximum progress to 1 shows only the final frame,
                // so the settled result appears without replaying.
                diceLottieView.setMinAndMaxProgress(1f, 1f)
                diceLottieView.setComposition(it)
            }

        }
    }

    /**
     * The parameter b is showTossAnimation. NOT_TOSSED binds tossButtonData and enables all
     * inputs. TOSSING binds tossingButtonData and disables them. Any other state, including null,
     * enables the inputs and leaves the button data as it was.
     */
    private fun setButtonOnStart(b: Boolean?) {
        when (snippetData?.tossState) {
            NOT_TOSSED -> {
                submitButton.setButtonData(snippetData?.tossButtonData)
                submitButton.isClickable = true
                evenRadioButton.isClickable = true
                oddRadioButton.isClickable = true
                oddRadioButtonText.isClickable = true
                evenRadioButtonText.isClickable = true
            }
            TOSSING -> {
                submitButton.setButtonData(snippetData?.tossingButtonData)
                // Only a "solid" tossing button gets the extra top and bottom padding taken from
                // the spacing dimens.
                if (snippetData?.tossingButtonData?.type == "solid") {
                    submitButton.setPadding(0, submitButton.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro), 0,
                        submitButton.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini))
                }
                submitButton.isClickable = false
                evenRadioButton.isClickable = false
                oddRadioButton.isClickable = false
                oddRadioButtonText.isClickable = false
                evenRadioButtonText.isClickable = false
            }
            else -> {
                submitButton.isClickable = true
                evenRadioButton.isClickable = true
                oddRadioButton.isClickable = true
                oddRadioButtonText.isClickable = true
                evenRadioButtonText.isClickable = true
            }
        }
        // Runs after the state branch, so a toss animation hides the button even in NOT_TOSSED.
        if (b == true) {
            submitButton.visibility = View.INVISIBLE
        }
    }

    /**
     * HEAD data goes to the odd option's label and TAIL data to the even option's label, with
     * white as the default text colour. Any other id still makes the row visible but binds no
     * text.
     */
    private fun setupRadioButtons(radioButtonData: RadioButtonData?) {
        if (radioButtonData == null) {
            radioButtonLayout.visibility = View.INVISIBLE
            choiceImage.visibility = View.INVISIBLE
            snippetData?.optionSelected = false
            snippetData?.selectedOptionId = null
        } else {
            radioButtonLayout.visibility = View.VISIBLE
            choiceImage.visibility = View.VISIBLE
            when (radioButtonData.id) {
                HEAD -> {
                    headRadioData = radioButtonData
                    oddRadioButtonText.bindTextData(
                        ZTextData.Companion.create(
                            14,
                            radioButtonData.titleData,
                            defaultTextColor = R.color.sushi_white,
                        )
                    )
                }
                TAIL -> {
                    tailRadioData = radioButtonData
                    evenRadioButtonText.bindTextData(
                        ZTextData.Companion.create(
                            14,
                            radioButtonData.titleData,
                            defaultTextColor = R.color.sushi_white,
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts up to two loads for one ImageData, both keyed by animationData.imageName. Example:
     * with imageName "head", animationData.url is loaded with LottieCompositionListener2,
     * imageData.url is loaded with CompositionResultListener, and defaultAnimationUrl becomes
     * imageData.url. A missing or unknown name starts no load and clears both side compositions.
     */
    private fun loadAnimation(imageData: ImageData?) {
        if (imageData == null) return
        val mainUrl = imageData.url
        val key = imageData.animationData?.imageName
        imageData.animationData?.apply {
            when (imageName) {
                HEAD -> {
                    LottieCompositionFactory.fromUrl(
                        context, this.url
                    ).addListener(
                        LottieCompositionListener2(this@InteractiveSnippetType1)
                    )
                }
                TAIL -> {
                    LottieCompositionFactory.fromUrl(
                        context, this.url
                    ).addListener(
                        LottieResultListener2(this@InteractiveSnippetType1)
                    )
                }
            }
        }
        when (key) {
            HEAD -> {
                snippetData?.defaultAnimationUrl = mainUrl
                headComposition = null
                LottieCompositionFactory.fromUrl(context, mainUrl).addListener(
                    CompositionResultListener(this)
                )
            }
            TAIL -> {
                tailComposition = null
                LottieCompositionFactory.fromUrl(context, mainUrl).addListener(
                    TailCompositionResultListener(this)
                )
            }
            else -> {
                headComposition = null
                tailComposition = null
            }
        }
    }

    /**
     * ON_DESTROY detaches every animation and click listener and frees the player. ON_PAUSE and
     * ON_STOP pause the animation and ON_RESUME resumes it, but only while snippetData marks it as
     * animating.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                diceLottieView.removeAllUpdateListeners()
                diceLottieView.removeAllAnimatorListeners()
                diceLottieView.clearAnimation()
                oddRadioButton.setOnClickListener(null)
                evenRadioButton.setOnClickListener(null)
                oddRadioButtonText.setOnClickListener(null)
                evenRadioButtonText.setOnClickListener(null)
                submitButton.setOnClickListener(null)
                // MediaPlayer.stop throws IllegalStateException in states such as Idle, so that
                // failure is tracked and release still runs in finally.
                with(mediaPlayer) {
                    try {
                        stop()
                    } catch (e: Exception) {
                        trackEvent(INTERACTIVE_SNIPPET_MEDIA_STOP_FAILED_EVENT)
                    } finally {
                        release()
                    }
                }
            }
            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_PAUSE -> {
                if (snippetData?.isAnimating == true) {
                    diceLottieView.pauseAnimation()
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                if (snippetData?.isAnimating == true) {
                    diceLottieView.resumeAnimation()
                }
            }
            else -> {}
        }
    }

    /**
     * Removes all animator update listeners, including animatorUpdateListener. The detach callback
     * fires only for snippets showing the toss animation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        diceLottieView.removeAllUpdateListeners()
        if (snippetData?.showTossAnimation == true) {
            interactionListener?.onSnippetDetached()
        }
    }

    /**
     * This block runs after every property initializer above, so the view fields it uses are
     * already assigned.
     */
    init {
        submitButton.setOnClickListener(SnippetClickListener17(this, 1))
        oddRadioButton.setOnClickListener(SnippetClickListener30(this, 3))
        evenRadioButton.setOnClickListener(SnippetClickListener35(this, 0))
        evenRadioButtonText.setOnClickListener(SnippetClickListener11(2, this))
        oddRadioButtonText.setOnClickListener(ClickHandler2(2, this))

        setBottomRoundedOutline(
            context.resources.getDimensionPixelSize(
                R.dimen.dimen_12
            ).toFloat(),
            0,
            this
        )

        // This load listener is registered once for the life of the view, unlike the per-bind
        // listeners in setData.
        diceLottieView.addLottieOnCompositionLoadedListener(
            InteractiveSnippetLoadListener(this)
        )

    }

    fun getInteraction(): InteractionCallback? {
        return interactionListener
    }

    /**
     * Sends the event string under a single fixed key with the "served" type. This view calls it
     * when stopping the player fails.
     */
    fun trackEvent(event: String) {
        TrackingEventSender.trackWithType(
            snippetData,
            "served",
            mapOf("app_side_tracking_interactive_type_1" to event),
        )
    }

    /**
     * This view calls onSnippetDetached itself; getInteraction exposes the same callback to the
     * listener objects built with this view.
     */
    interface InteractionCallback {
        fun onResultClicked(
            data: InteractiveSnippetDataType1?,
            choice: String?,
            title: Boolean
        )

        fun onOpenUrl(url: String)
        fun onTossClicked()
        fun onRadioButtonToggled(radioButtonState: Boolean)
        fun onActionClicked(actionItemData: ActionItemData?)
        fun onStateUpdated(state: Boolean)
        fun onTossComplete()
        fun onSnippetDetached()
    }

    /**
     * HEAD and TAIL are compared against radio ids, animation image names and selectedOptionId.
     * NOT_TOSSED and TOSSING are compared against tossState.
     */
    companion object {
        const val HEAD: String = "head"
        const val TAIL: String = "tail"
        const val NOT_TOSSED: String = "not_tossed"
        const val TOSSING: String = "tossing"
        private const val INTERACTIVE_SNIPPET_MEDIA_STOP_FAILED_EVENT = "interactive_snippet_media_stop_failed"
    }
}
