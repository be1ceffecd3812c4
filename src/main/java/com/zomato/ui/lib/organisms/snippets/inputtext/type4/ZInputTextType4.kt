/*
 * Renders an editable decimal amount card with a title, an optional row of top items, a pill, a
 * sticky header (image or looping Lottie) and a bottom title, button and image, and animates it
 * into a collapsed summary. setData binds the top, middle and bottom parts in that order. Each
 * edit comes back through the text watcher into onInputTextChanged, which writes the stripped
 * number into the bound model. collapse marks the model non-editable, hides the editing views and
 * runs a 450 ms height animation alongside alpha fades. Clicking the bottom button in that state
 * marks the model editable and calls setData again. State shared across calls is the model, the
 * top items list (stored once), the first measured height and the current animators, which are
 * always cancelled before new ones are made.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.utils.getOkraTypeface
import com.zomato.ui.lib.utils.measureTextBounds
import java.text.DecimalFormatSymbols
import unnamed.bindTextDataDefaults
import unnamed.ClickableSnippetRenderer
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.HeightAnimatorListener
import unnamed.HeightUpdateListener
import unnamed.RecyclerViewCallback
import unnamed.RendererAdapter
import unnamed.ResourceUtils
import unnamed.SnippetData
import unnamed.SpacingItemDecoration2
import unnamed.StringUtils
import unnamed.TextInputWatcher
import unnamed.ViewCallbacks
import unnamed.dpToPx
import unnamed.getColorFromData
import unnamed.getIconSize
import unnamed.getScreenWidth
import unnamed.totalHeight
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackgroundDefault
import unnamed.setImageData
import unnamed.setRoundedBackground
import unnamed.setShapeBackgroundDefault
import unnamed.setTextViewData
import unnamed.setViewMargins

/**
 * Besides binding data, it takes view-holder visibility callbacks: onShow does nothing and onHide
 * drops every pending message on the main-thread handler.
 */
class ZInputTextType4 : ConstraintLayout, DataBindable<InputTextDataType4>, ViewCallbacks {

    /**
     * Bound model. collapse, the bottom button click and onInputTextChanged change it in place
     * (isEditable and the input title text), so those changes survive a later setData with the
     * same object.
     */
    internal var data: InputTextDataType4? = null
    /**
     * Float form, used as corner radius for the outer card and for the top corners of the sticky
     * header.
     */
    private val spacingExtra = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val microSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    private val miniSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val macroSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val pageSideSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    /**
     * Same dimension as spacingExtra but in whole pixels, used as horizontal pill padding.
     */
    private val pillPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    private var titleView : ZTextView? = null
    private var topView : ZTextView? = null
    var zTextInputField : ZTextInputField? = null
    private var bottomView : ZTextView? = null
    private var prefixView : ZTextView? = null
    private var outerContainer : ConstraintLayout? = null
    var bottomButton : ZButton? = null
    private var divider : ZSeparator? = null
    private var separator : View? = null
    var bottomImage : ZRoundedImageView? = null
    private var inputContainer : View? = null
    private var topImageTag : ZRoundedImageView? = null
    private var topLottie : ZLottieAnimationView? = null
    private var topTag : ZTextView? = null
    private var amountView : ZTextView? = null
    private var middleContainer : ConstraintLayout? = null
    private var spaceView : Space? = null
    private var confettiView : ZLottieAnimationView? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var interaction: ZInputType3VH.Interaction? = null
    /**
     * Top items shown in the list. Set at most once, from the first non-empty list passed in;
     * after that setupTopContainer keeps it and setRvAdapter does nothing.
     */
    private var items: List<SnippetData>? = null
    var adapter: RendererAdapter<SnippetData>? = null
    private var rvItems: List<ClickableSnippetRenderer<SnippetData, RecyclerView.ViewHolder>>? =null
    private var textWatcher: TextInputWatcher? = null
    /**
     * Main-thread handler whose queue onHide empties.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Created fresh by each collapse; cancelAnimations cancels it and strips its listeners before
     * it is replaced.
     */
    private var animatorSet: AnimatorSet? = null
    private var valueAnimator: ValueAnimator? = null
    /**
     * Zero until the first target-height calculation, which stores the height at that moment;
     * later calls reuse it instead of the current, possibly already collapsed, height.
     */
    private var cachedHeight: Int = 0

    /**
     * JvmOverloads gives Java callers constructors for each prefix of the default parameters.
     * listener4 becomes the interaction and items the initial list renderers.
     */
    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        listener4: ZInputType3VH.Interaction? = null,
        items: List<ClickableSnippetRenderer<SnippetData, RecyclerView.ViewHolder>>? =null): super(ctx, attrs, defStyle){
        interaction = listener4
        rvItems = items
        // Separator for the default locale, for example ',' in many European locales, so the key
        // listener below also accepts it.
        val decimalSeparator =
            DecimalFormatSymbols.getInstance().decimalSeparator
        // Built before inflation; the decoration holds a callback back to this view.
        val rvListener = SpacingItemDecoration2(RecyclerViewCallback(this))
        // Inflating with this as root attaches the layout and returns this view, so the lookups
        // inside apply search this view's own children.
        inflate(context, R.layout.z_input_type_4, this).apply {
            titleView = findViewById<ZTextView?>(R.id.tv_top_container_title)
            topView = findViewById<ZTextView?>(R.id.tv_top)
            zTextInputField = findViewById<ZTextInputField?>(R.id.et_middle)
            bottomView = findViewById<ZTextView?>(R.id.tv_bottom)
            prefixView = findViewById<ZTextView?>(R.id.tv_prefix)
            outerContainer = findViewById<ConstraintLayout?>(R.id.outer_container)
            bottomButton = findViewById<ZButton?>(R.id.bottom_title)
            divider = findViewById<ZSeparator?>(R.id.divider)
            separator = findViewById<View?>(R.id.separator)
            bottomImage = findViewById<ZRoundedImageView?>(R.id.bottom_image)
            inputContainer = findViewById<View?>(R.id.input_text_container)
            topImageTag = findViewById<ZRoundedImageView?>(R.id.image_top_tag)
            topLottie = findViewById<ZLottieAnimationView?>(R.id.top_lottie)
            topTag = findViewById<ZTextView?>(R.id.top_tag)
            amountView = findViewById<ZTextView?>(R.id.amount)
            middleContainer = findViewById<ConstraintLayout?>(R.id.middleContainerOuterBox)
            spaceView = findViewById<Space?>(R.id.space)

            confettiView = findViewById<ZLottieAnimationView?>(R.id.confetti)
            recyclerView = findViewById<ZTouchInterceptRecyclerView?>(R.id.rv)

            recyclerView?.let{
                it.layoutManager = LinearLayoutManager(it.context)
                // Runs while items is still null, so an adapter is built from the constructor
                // renderers; null renderers leave the list with no adapter.
                setRvAdapter(rvItems)
                it.addItemDecoration(rvListener)
            }

        }
        // Numeric decimal keyboard. The DigitsKeyListener then limits accepted characters to
        // digits, '.' and the locale separator.
        zTextInputField?.apply {
            setInputType(
                InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
            )
            editText.keyListener = DigitsKeyListener.getInstance("0123456789.$decimalSeparator")

            // The Done action closes the keyboard instead of moving focus to another field.
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            editText.gravity = Gravity.START

            // Removes the EditText's default background so only the outer card's rounded white
            // background shows.
            editText.background = null

        }
        (titleView?.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = 0
        // Kept in a field so setInputText can detach and reattach this exact watcher.
        val watcher = TextInputWatcher(this)
        textWatcher = watcher
        zTextInputField?.setTextWatcher(watcher)
        // Eight radii, an x and y pair for each of the four corners, all spacingExtra.
        outerContainer?.setRoundedBackground(
            ColorUtils.getColor(context, R.color.sushi_white),
            floatArrayOf(spacingExtra, spacingExtra, spacingExtra, spacingExtra,spacingExtra,spacingExtra,spacingExtra,spacingExtra)
        )

    }


    /**
     * The model is stored before the null check, so setData(null) clears it but leaves the views
     * as they were. It must be stored before the setup calls because they read this.data, for
     * example isEditable in setupInputField.
     */
    override fun setData(data: InputTextDataType4?) {
        this.data = data
        if (data == null) return

        setupTopContainer(data.topContainer)
        setupMiddleContainer(data.middleContainer)
        setupBottomContainer(data)

    }
    override fun onShow() {

    }


    /**
     * Cancels running animators, and if the field still had focus, tells the interaction to stop
     * its loading state.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
        val isFocus = zTextInputField?.editText?.isFocused == true
        if(isFocus){
            interaction?.setLoading(false)
        }

    }


    override fun onHide() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Listeners are removed after cancel so these animators stop calling back into this view.
     * clearAnimation clears only view Animation objects on the two views.
     */
    fun cancelAnimations() {
        animatorSet?.apply {
            cancel()
            removeAllListeners()
        }
        valueAnimator?.apply {
            cancel()
            removeAllListeners()
        }

        inputContainer?.clearAnimation()
        amountView?.clearAnimation()
    }

    /**
     * Does nothing once top items are stored. Otherwise it swaps the renderers and gives the list
     * a new RendererAdapter, or no adapter when renderers is null.
     */
    fun setRvAdapter(renderers: List<ClickableSnippetRenderer<SnippetData, RecyclerView.ViewHolder>>?) {
        if(items !=null) return
        rvItems = renderers
        adapter = rvItems?.let { RendererAdapter(it) }
        recyclerView?.adapter = adapter
    }

    /**
     * Called by the text watcher whenever the input text changes.
     */
    fun onInputTextChanged(s: String) {
        val skipFormatting = false
        if (!skipFormatting) {
            setCommas(s)
        } else {
            setInputText(s)
        }
        // Writes the stripped value, for example "12,5" becoming "12.5" under a ',' locale, into
        // the model. The container is passed on only when the interaction also implements
        // MiddleContainerListener.
        data?.middleContainer?.let { container ->
            container.inputData?.titleData?.text = stripFormatting(s)
            (interaction as? MiddleContainerListener)?.onMiddleContainerUpdated(container)
        }
    }

    /**
     * The action argument is not read here. setInputEnabled(GONE, false) disables the field and
     * hides the sticky header group, the bottom button and the divider. setupBottomButtonClick
     * then installs the click that expands the card again.
     */
    fun collapse(action: InputTextType4Action.Collapse) {
        data?.isEditable = false
        setInputEnabled(GONE, false)
        setupBottomButtonClick()
        bottomImage?.visibility = GONE
        recyclerView?.visibility = GONE
        bottomView?.visibility = GONE
        separator?.visibility = GONE
        topView?.visibility = GONE
        titleView?.visibility = GONE
        zTextInputField?.editText?.gravity = Gravity.CENTER
        cancelAnimations()
        // Any previous collapse is cancelled first, so two height animators never run against the
        // view at once.
        animatorSet = AnimatorSet()
        // Animates an int from the current measured height to the computed collapsed height over
        // 450 ms, with update and end listeners bound to this view.
        valueAnimator = ValueAnimator.ofInt(height, getTargetHeightForContainer())?.apply {
            duration = 450L
            addUpdateListener(HeightUpdateListener(this@ZInputTextType4))
            addListener(HeightAnimatorListener(this@ZInputTextType4))
        }
        val buttonAnimator = bottomButton?.let { getCollapseAnimator(it) }
        val dividerAnimator = divider?.let { getCollapseAnimator(it) }
        val topTagAnimator = topTag?.let { getCollapseAnimator(it) }
        val topImageTagAnimator = topImageTag?.let { getCollapseAnimator(it) }
        val topLottieAnimator = topLottie?.let { getCollapseAnimator(it) }
        val spaceAnimator = spaceView?.let { getCollapseAnimator(it) }
        val middleContainerAnimator = middleContainer?.let { getCollapseAnimator(it) }
        // Four cases. With an amount and a button, height and every fade run together. With an
        // amount and no button, button and divider are hidden at once and only header fades run.
        // Without an amount, a button adds button and divider fades; with neither, only height
        // animates.
        if (data?.middleContainer?.inputData?.amountData != null) {
            if (data?.bottomContainer?.button != null) {
                animatorSet?.play(valueAnimator)
                    ?.with(buttonAnimator)
                    ?.with(dividerAnimator)
                    ?.with(topTagAnimator)
                    ?.with(topImageTagAnimator)
                    ?.with(topLottieAnimator)
                    ?.with(spaceAnimator)
                    ?.with(middleContainerAnimator)
            } else {
                setBottomButtonVisibility(GONE)
                animatorSet?.play(valueAnimator)
                    ?.with(topTagAnimator)
                    ?.with(topImageTagAnimator)
                    ?.with(topLottieAnimator)
                    ?.with(spaceAnimator)
                    ?.with(middleContainerAnimator)
            }
        } else {
            if (data?.bottomContainer?.button != null) {
                animatorSet?.play(valueAnimator)
                    ?.with(buttonAnimator)
                    ?.with(dividerAnimator)
            } else {
                setBottomButtonVisibility(GONE)
                animatorSet?.play(valueAnimator)
            }
        }
        // Setting a duration on the set applies 450 ms to every child animator.
        animatorSet?.setDuration(450L)
        animatorSet?.start()
        (titleView?.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = pageSideSpacing
        // With an amount, the summary shows the amount text. Otherwise it shows the pill's
        // collapsed title in place of the input.
        if (data?.middleContainer?.inputData?.amountData != null) {
            inputContainer?.setViewMargins(0, pageSideSpacing, 0, 0)
            outerContainer?.setViewMargins(
                pageSideSpacing,
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative),
                pageSideSpacing,
                0
            )
            // Posted so the slide starts after the margin changes are queued. It moves the amount
            // from its current offset, such as the -110 set by resetTextPositions, down to 0.
            inputContainer?.post {
                amountView?.animate()?.translationY(0f)?.setDuration(450L)?.start()
            }
            // Queued after the slide, so these views switch only after the margin and slide work.
            // It also starts the confetti from the middle container's animation data.
            amountView?.post {
                bottomButton?.isClickable = false
                bottomView?.visibility = GONE
                topView?.visibility = GONE
                amountView?.visibility = VISIBLE
                setupConfetti(data?.middleContainer?.containerAnimation?.animationData)
            }
        } else {
            // Puts the amount back above the field and restores grey, unstruck text before the
            // collapsed pill title replaces the input.
            resetTextPositions()
            topView?.visibility = VISIBLE
            topView?.setTextViewData(
                ZTextData.create(33, data?.middleContainer?.pill1?.collapsedTitle,
                    colorId = R.color.sushi_grey_600)
            )
            setInputVisibility(GONE)
            inputContainer?.setViewMargins(0, 0, 0, 0)
            outerContainer?.setViewMargins(pageSideSpacing, 0, pageSideSpacing, 0)
        }
    }

    /**
     * When not editable, layout transitions are switched off so the visibility changes below
     * appear at once. A fresh LayoutTransition is installed at the end.
     */
    private fun setupTopContainer(container: InputText4TopContainer?) {
        val isEditable = data?.isEditable == true
       if(!isEditable) layoutTransition = null
        titleView.setTextViewData(
            ZTextData.create(42, container?.title, colorId = R.color.sushi_grey_500)
        )

        // First binding with a non-empty list stores it: a single item wraps its width, several
        // fill the width. A null or empty list clears the adapter and hides the list. Once a list
        // is stored, later bindings only show the list again and ignore the container's items.
        val currentItems = items
        if (currentItems == null) {
            container?.items?.takeIf { it.isNotEmpty() }?.let { topItems ->
                items = topItems
                recyclerView?.layoutParams?.width = if (topItems.size == 1) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                recyclerView?.visibility = View.VISIBLE
                adapter?.setItems(topItems)
            } ?: run {
                adapter?.clear()
                recyclerView?.visibility = View.GONE
            }
        } else if (currentItems.isNotEmpty()) {
            recyclerView?.visibility = View.VISIBLE
        }

        // A non-editable card never shows the title or the top list, whatever was decided above.
        if(!isEditable) {
            titleView?.visibility = GONE
            recyclerView?.visibility = View.GONE
            layoutTransition = LayoutTransition()
        }
    }

    /**
     * The sticky header is styled only when the model has both amountData and a stickyContainer.
     * Its data is read through this.data rather than the parameter, which is the same object when
     * called from setData.
     */
    private fun setupMiddleContainer(container: InputText4MiddleContainer?) {
        topView?.compoundDrawablePadding = microSpacing
        setMidContainerPill(container?.pill1)
        val title = container?.inputData?.amountData
        val stickyContainerData = container?.stickyContainer
        when{
            title != null && stickyContainerData != null  -> {
                topTag?.bindTextDataDefaults(ZTextData.create(14,data?.middleContainer?.stickyContainer?.stickyTitle, colorId = R.color.sushi_blue_600))
                amountView?.bindTextDataDefaults(ZTextData.create(48, data?.middleContainer?.inputData?.amountData, colorId = R.color.sushi_grey_900))

                // A non-empty animation URL selects the Lottie, looped with a repeat count of -1.
                // Otherwise the static image is bound and the Lottie is hidden.
                val isAnimation = data?.middleContainer?.stickyContainer?.image?.animationData?.url?.isNotEmpty() == true
                if(isAnimation){
                    topImageTag?.visibility = GONE
                    topLottie?.visibility = VISIBLE
                    topLottie?.setAnimationFromUrl(data?.middleContainer?.stickyContainer?.image?.animationData?.url)
                    topLottie?.playAnimation()
                    topLottie?.setRepeatCount(-1)

                }else {
                    topImageTag.setImageData(data?.middleContainer?.stickyContainer?.image,null)
                    topLottie?.visibility = GONE
                }
                // The model's gradient is changed in place to add a grey-100 stroke and round only
                // the top corners (the first four radii). Without a gradient, the fallback below
                // uses a blue-200 fill with the same stroke and corners.
                val gradientApplied = data?.middleContainer?.stickyContainer?.gradientColorData?.let { gradient ->
                    gradient.strokeColor = ZColorData.create(ColorData("grey", "100"))
                    gradient.strokeWidth = dpToPx(context, R.dimen.sushi_spacing_pico)
                    gradient.cornerRadiusArray = listOf(spacingExtra,spacingExtra,spacingExtra,spacingExtra,0f,0f,0f,0f)
                    middleContainer?.setGradientBackgroundDefault(
                        data = gradient,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                }
                if (gradientApplied == null) {
                    middleContainer?.setBackgroundWithStroke(
                        bgColor = ColorUtils.getColor(context, R.color.sushi_blue_200),
                        cornerRadii = floatArrayOf(spacingExtra,spacingExtra,spacingExtra,spacingExtra,0f,0f,0f,0f),
                        strokeColor = ColorUtils.getColor(context, R.color.sushi_grey_100),
                        strokeWidth = dpToPx(context,R.dimen.sushi_spacing_pico),
                    )
                }
            }
            else -> {
                middleContainer?.background = null
            }
        }
        // The header group starts hidden. setupInputField then calls setInputEnabled, which shows
        // it only when the card is not editable.
        setInputVisibility(GONE)
        setupInputField(container?.inputData)
    }

    /**
     * Suspends layout transitions in the same way as setupTopContainer. The button is bound but
     * hidden here; setInputEnabled decides later whether it shows.
     */
    private fun setupBottomContainer(type: InputTextDataType4?) {
        val isEditable = data?.isEditable == true
        if (isEditable.not()) layoutTransition = null
        bottomView.setTextViewData(
            ZTextData.create(31, type?.bottomContainer?.title,
            colorId = R.color.sushi_grey_400)
        )

        bottomButton?.setButtonData(data?.bottomContainer?.button)
        bottomButton?.visibility = GONE
        bottomImage.setImageData(type?.bottomContainer?.image, 2.0f)
        if (data?.isEditable != true) layoutTransition = LayoutTransition()
    }



    /**
     * Collapsed height, worked through. Start from the cached expanded height and subtract the
     * list, title, bottom title and bottom image heights, each only when its data exists. With no
     * button the bottom title is subtracted a second time. Then subtract inputShrink, add
     * pillSpacing plus pillOffset and the model's heightOffset, and subtract macroSpacing.
     * Example: 900 - 100 - 50 - 40 + 55 + 55 - 12 = 808.
     */
    private fun getTargetHeightForContainer(): Int {
        val defaultTextSize = resources.getDimensionPixelSize(R.dimen.size_27)
        val currentTextSize = zTextInputField?.editText?.textSize?.toInt()
            ?: resources.getDimensionPixelSize(R.dimen.size_27)
        // inputShrink is fieldHeight * (1 - min/current). With a 120 px field, a 60 px current
        // size and a 40 px default, 120 - 40*120/60 = 40. When the current size is at or below the
        // default, min equals current and the shrink is 0.
        val minTextSize = Math.min(defaultTextSize, currentTextSize)
        val inputShrink = zTextInputField?.let {
            val fieldHeight = it.height.toFloat()
            (fieldHeight - minTextSize * fieldHeight / currentTextSize).toInt()
        } ?: 0
        val rvHeight = recyclerView
            ?.takeIf { data?.topContainer?.items != null }
            ?.totalHeight ?: 0
        val titleHeight = titleView
            ?.takeIf { data?.topContainer?.title != null }
            ?.totalHeight ?: 0
        val bottomTitleHeight = bottomView
            ?.takeIf { data?.bottomContainer?.title != null }
            ?.totalHeight ?: 0
        val bottomButtonOffset = if (data?.bottomContainer?.button == null) bottomTitleHeight else 0
        val bottomImageHeight = bottomImage
            ?.takeIf { data?.bottomContainer?.image != null }
            ?.totalHeight ?: 0
        val pillSpacing = dpToPx(context, R.dimen.dimen_20)
        val pillOffset = pillSpacing.takeIf { data?.middleContainer?.pill1?.title != null } ?: 0
        val baseHeight: Int
        if (cachedHeight > 0) {
            baseHeight = cachedHeight
        } else {
            cachedHeight = height
            baseHeight = height
        }
        var targetHeight = baseHeight - rvHeight - titleHeight - bottomTitleHeight - bottomImageHeight -
                bottomButtonOffset - inputShrink + pillOffset + pillSpacing
        targetHeight = targetHeight + (data?.heightOffset ?: 0) - macroSpacing
        // Without an amount there is no amount row, so its 56 dp slot is removed and the height of
        // the pill text view is added back, less page-side spacing.
        if (data?.middleContainer?.inputData?.amountData == null) {
            val amountSpace = dpToPx(context, R.dimen.size_56)
            val pillHeight = topView
                ?.takeIf { data?.middleContainer?.pill1?.title != null }
                ?.totalHeight ?: 0
            targetHeight = targetHeight - amountSpace + pillHeight - pageSideSpacing
        }
        return targetHeight
    }

    /**
     * Shows and plays the confetti. A missing repeat count means 0, so it plays once.
     */
    private fun setupConfetti(data: AnimationData?){
        confettiView?.apply {
            visibility = VISIBLE
            setAnimationFromUrl(data?.url)
            setRepeatCount(data?.repeatCount?:0)
            playAnimation()
        }
    }

    /**
     * Empty text goes through setInputText, which detaches the watcher while clearing. Other text
     * is set directly with the watcher still attached.
     */
    private fun setupInputField(data: InputText4FieldData?) {
        if (data?.titleData?.text?.isEmpty() == true) {
            setInputText("")
        } else {
            zTextInputField?.editText?.setText(data?.titleData?.text?.let {
                it.replace('.', '.')
            })
        }
        // A prefix is shown as grey type 39 text; without one the prefix view is hidden.
        prefixView?.apply {
            data?.prefix?.let {
                visibility = VISIBLE

                setTextViewData(
                    ZTextData.create(39, it, colorId = R.color.sushi_grey_400)
                )
            } ?: run {
                visibility = GONE
            }
        }

        data?.hint?.let {
            zTextInputField?.editText?.hint = it.text
        }
        // The parameter named data shadows the field, so this.data is used to size the text from
        // the model's current input.
        val text = this.data?.middleContainer?.inputData?.titleData?.text?:""
        fitTextSize(text)

        // A missing flag counts as editable. An editable card focuses the field and opens the
        // keyboard; a non-editable one disables it and shows the header group.
        val isEditable = this.data?.isEditable?:true
        setInputEnabled(null, isEditable)
        setupBottomButtonClick()
    }

    /**
     * With no pill background, the pill gets only top padding. With one it is padded on all sides
     * like a capsule. Missing background or border colours fall back to transparent.
     */
    private fun setMidContainerPill(container: InputText4PillContainer?) {

        val pillOuterPadding = macroSpacing
        val g2 = topView
        if (container == null || container.bgColor == null) {
            g2?.setPadding(0, pillOuterPadding, 0, 0)
        } else {
            g2?.setPadding(pillPadding, pillOuterPadding, pillPadding, pillOuterPadding)
        }
        if (container != null) {
            g2?.visibility = VISIBLE
            g2?.setTextViewData(
                ZTextData.create(33, container.title,
                    colorId = R.color.sushi_grey_600))
            if (g2 != null) {
                g2.setShapeBackgroundDefault(
                    bgColor = context.getColorFromData(container.bgColor)
                        ?: ColorUtils.getColor(context, R.color.color_transparent),
                    cornerRadius = dpToPx(context, R.dimen.dimen_300).toFloat(),
                    strokeColor = context.getColorFromData(container.borderColor)
                        ?: ColorUtils.getColor(context, R.color.color_transparent),
                    strokeWidth = dpToPx(context, R.dimen.dimen_one_point_five)
                )
            } else {
                g2?.background = null
            }
        } else {
            g2?.visibility = GONE
        }
    }

    fun setBottomButtonVisibility(visibility: Int) {
        bottomButton?.visibility = visibility
        divider?.visibility = visibility
    }

    /**
     * Shows or hides the five views that make up the sticky header group together.
     */
    fun setInputVisibility(visibility: Int) {
        topLottie?.visibility = visibility
        topImageTag?.visibility = visibility
        topTag?.visibility = visibility
        spaceView?.visibility = visibility
        middleContainer?.visibility = visibility
    }

    /**
     * Example: under a ',' locale, " 1.250,5 " is trimmed to "1.250,5" and the separator becomes
     * '.', giving "1.250.5". No ',' is left to filter, and the regex keeps only digits, '.' and
     * ','. The prefix is then removed only if the result still starts with it.
     */
    fun stripFormatting(s: String): String {
        var cleaned = s.trim().replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.')
        val keepCommas = false
        if (!keepCommas) {
            cleaned = cleaned.filter { it != ',' }
        }
        var result = Regex("[^0-9.,]").replace(cleaned, "").replace('.', '.')
        data?.middleContainer?.inputData?.prefix?.text?.let { prefixText ->
            result = result.removePrefix(prefixText)
        }
        return result
    }

    /**
     * Lifts the amount 110 px so the collapse slide can bring it to 0. It also resets the input
     * container's offset and scale and restores grey-900, unstruck text.
     */
    fun resetTextPositions() {
        amountView?.translationY = -110.0f
        inputContainer?.translationY = 0f
        inputContainer?.scaleX = 1.0f
        inputContainer?.scaleY = 1.0f
        setTextColorWithStrike(ColorUtils.getColor(context,R.color.sushi_grey_900),false)
    }

    /**
     * Editable cards have no click action. Otherwise a click marks the model editable and rebinds,
     * which reaches setInputEnabled(null, true) and opens the keyboard.
     */
    fun setupBottomButtonClick() {
        if (data?.isEditable == true) {
            bottomButton?.setOnClickListener(null)
        } else {
            bottomButton?.setOnClickListener {
                data?.isEditable = true
                setData(data)
            }
        }
    }

    /**
     * Sets or clears only the strike-through bit and keeps every other paint flag. The prefix gets
     * the same colour but its strike state is left alone.
     */
    fun setTextColorWithStrike(color: Int, strike: Boolean) {
        zTextInputField?.editText?.setTextColor(color)
        prefixView?.setTextColor(color)
        zTextInputField?.editText?.apply {
            paintFlags = if(strike) {
                paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }else {
                paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /**
     * A null visibility means GONE when enabling and VISIBLE when disabling. A given value
     * overrides both, as collapse does with GONE.
     */
    fun setInputEnabled(visibility: Int?, enable : Boolean) {
        zTextInputField?.editText?.isEnabled = enable
        if (enable){
            // doOnLayout waits for a completed layout, or runs at once if one is already done, so
            // focus and the keyboard request go to a laid-out field.
            zTextInputField?.doOnLayout {
                zTextInputField?.requestFocus()
                zTextInputField?.editText?.let { editText ->
                    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            setInputVisibility(visibility?:GONE)
            setBottomButtonVisibility(visibility?:GONE)
        }else {
            // Focus is taken as the sign that the keyboard is up, so the interaction's loading
            // state is switched off before editing is disabled.
            val isKeyboardVisible = zTextInputField?.editText?.isFocused == true
            if(isKeyboardVisible){
                interaction?.setLoading(false)
            }
            setInputVisibility(visibility ?: VISIBLE)
            // The bottom button and divider appear only when the model has a button; otherwise
            // they stay hidden.
            if (data?.bottomContainer?.button != null) {
                setBottomButtonVisibility(visibility ?: VISIBLE)
            } else {
                setBottomButtonVisibility(GONE)
            }
        }
    }

    /**
     * Picks the largest text size for the input that still fits the available width.
     */
    fun fitTextSize(s: String?, resetViews: Boolean? = false) {
        // Text types fall back to 23 for the prefix and 39 for the input when the model gives
        // none.
        val prefixTextData = ZTextData.create(36, data?.middleContainer?.inputData?.prefix,
            colorId = R.color.sushi_grey_400)
        val prefixText = data?.middleContainer?.inputData?.prefix?.text ?: ""
        val prefixTextSize = ResourceUtils.getDimension(ZTextView.getTextSizeRes(prefixTextData.type ?: 23))
        val prefixWidth = measureTextBounds(prefixText, prefixTextSize,
            getOkraTypeface(prefixTextData.type ?: 23, context)).width()
        val icon = ZIconData.create(data?.middleContainer?.inputData?.titleData?.suffixIcon).icon
        val iconWidth = measureTextBounds(icon,
            getIconSize(data?.middleContainer?.inputData?.titleData?.suffixIcon),
            ResourcesCompat.getFont(context, R.font.wasabicons)).width()
        // Width left for the number: screen width minus eight page-side spacings and twice the
        // combined prefix and suffix icon widths.
        val availableWidth = getScreenWidth(context) - pageSideSpacing * 8 - (prefixWidth + iconWidth) * 2
        val inputTextType = ZTextData.create(39, data?.middleContainer?.inputData?.titleData).type ?: 39
        zTextInputField?.setZTextViewType(inputTextType)
        val titleData = data?.middleContainer?.inputData?.titleData
        var textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
        var maxTextSize: Float? = null
        if (titleData?.font != null) {
            val titleType = ZTextData.create(39, titleData).type
            maxTextSize = ResourceUtils.getDimension(ZTextView.getTextSizeRes(titleType ?: 39))
        }
        // Binary search over whole-pixel sizes. Example: with low 20 and high 48, 34 fits, 41 is
        // too wide, 37 fits, 39 is too wide and 38 fits, so the result is 38. If nothing fits, the
        // size stays at the lower bound.
        var low = textSize.toInt()
        var high = (maxTextSize ?: ResourceUtils.getDimension(R.dimen.text_size_48sp)).toInt()
        while (low <= high) {
            val mid = (low + high) / 2
            val candidate = mid.toFloat()
            if (measureTextBounds(s ?: "", candidate,
                    getOkraTypeface(inputTextType, context)).width() > availableWidth) {
                high = mid - 1
            } else {
                low = mid + 1
                textSize = candidate
            }
        }
        // The prefix is drawn two mini spacings smaller than the number.
        val prefixSize = textSize - miniSpacing * 2
        zTextInputField?.editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        prefixView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefixSize)
        // Puts the card back in its expanded look: stops view animators, hides the amount and
        // confetti, and hides the header group and the bottom button.
        if (resetViews == true) {
            resetTextPositions()
            inputContainer?.visibility = VISIBLE
            amountView?.visibility = GONE
            confettiView?.visibility = GONE
            amountView?.animate()?.cancel()
            inputContainer?.animate()?.cancel()
            topLottie?.animate()?.cancel()
            topImageTag?.animate()?.cancel()
            topTag?.animate()?.cancel()
            spaceView?.animate()?.cancel()
            divider?.animate()?.cancel()
            middleContainer?.animate()?.cancel()
            bottomButton?.animate()?.cancel()
            setInputVisibility(GONE)
            setBottomButtonVisibility(GONE)
        }
    }


    /**
     * Does nothing if there is no watcher yet. Detaching the watcher keeps this programmatic
     * setText from calling back into onInputTextChanged. The text is then resized and the cursor
     * moved to the end.
     */
    fun setInputText(s: String?) {
        val watcher = textWatcher?:return
        zTextInputField?.apply {
            removeTextWatcher(watcher)
            editText.setText(s)
            setTextWatcher(watcher)
        }
        fitTextSize(s)
        zTextInputField?.editText?.setSelection(zTextInputField?.editText?.text?.length ?: 0)
    }

    /**
     * Null or empty text is left untouched. When StringUtils.getCharOrNull returns null, the text
     * is written back through setInputText, which resizes it.
     */
    private fun setCommas(s: String?) {

        if (s.isNullOrEmpty()) return

        val character = StringUtils.getCharOrNull(s)
        if (character == null) {
            setInputText(s)
            return
        }
        try {
            val cleaned = stripFormatting(s)
            if (!cleaned.endsWith(".") && !cleaned.endsWith(".0")) {
                cleaned.endsWith(".00")
            }
        } catch (e: NumberFormatException) {
            // A NumberFormatException while stripping clears the field without notifying the
            // watcher.
            setInputText("")
        }
    }

    /** An interaction that also wants the middle container after each edit of the amount. */
    interface MiddleContainerListener {
        /**
         * Called after the model's input title text has been updated with the stripped value.
         */
        fun onMiddleContainerUpdated(container: InputText4MiddleContainer)
    }

    companion object {
        /**
         * Fades [view] out while the snippet collapses. This duration matches the 450 ms used for
         * the height animation and the amount slide in collapse.
         */
        fun getCollapseAnimator(view: View): ObjectAnimator =
            ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(450L)
    }
}
