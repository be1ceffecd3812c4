/*
 * A search bar compound view that inflates a layout with an input field, a clear cross, a mic
 * icon, a left icon, a filter count tag and a right container that holds either a Lottie animation
 * or an image. Typing goes through one TextWatcher that debounces on the main looper. Each change
 * cancels the pending search runnable, posts a new one 300 ms later for non-empty text, and then
 * refreshes cross and mic visibility. The mic flag and the right container data both set
 * visibility on rightContainer, micSeparator and the cross margin, so whichever of setEnableMic or
 * setRightContainerData runs later decides the final layout. On detach the view removes the
 * watcher, pending handler work and Lottie listeners, and on attach it adds the watcher back.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.airbnb.lottie.LottieCompositionFactory
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionRunnable3
import unnamed.ClickActionListener2
import unnamed.ColorUtils
import unnamed.CrossClickListener
import unnamed.DelayedLottieLoader
import unnamed.HeaderClickListener
import unnamed.LottieCompositionListener3
import unnamed.LottieFailureListener2
import unnamed.LottieLoadedListener
import unnamed.MultiActionClickListener2
import unnamed.ObjectRef
import unnamed.OutlineClipHost
import unnamed.ResourceUtils2
import unnamed.SearchBarLottieException
import unnamed.SnippetClickListener44
import unnamed.Styleables
import unnamed.TrackingEventSender
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset
import unnamed.nullToEmpty
import unnamed.resolveThemeColor
import unnamed.setImageSizeFromData
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromLayoutConfig
import unnamed.setOutlineShadowColors
import unnamed.setShapeBackgroundDefault

class VSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), OutlineClipHost {
    interface OnTextChangeListener {
    }

    companion object {
        /**
         * Message code that textChangeHandler posts and checks with hasMessages.
         */
        private const val ZERO = 0
    }

    /**
     * Holds only the debounced search runnable, so clearing all of its callbacks cancels exactly
     * the pending search.
     */
    private val searchHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Works as a timer: a pending ZERO message means a deletion was seen within the last
     * debounceMillis, and hasMessages reads that mark.
     */
    private val textChangeHandler = Handler(Looper.getMainLooper())
    /**
     * Shared 300 ms delay for the search debounce and the deletion mark.
     */
    private val debounceMillis: Long = 300
    private val textWatcher: TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // after < count means count characters are replaced by fewer, so this is a
                // deletion; a single backspace gives count = 1 and after = 0. The message is
                // posted only when none is pending, so quick repeated deletes do not re-arm it.
                if (after < count && !textChangeHandler.hasMessages(ZERO)) {
                    s?.toString()
                    textChangeHandler.sendEmptyMessageDelayed(ZERO, debounceMillis)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchQuery = s?.toString()

                // Dropping every pending post first means typing "piz" quickly leaves one search
                // for "piz", run 300 ms after the last keystroke.
                searchHandler.removeCallbacksAndMessages(null)

                // An empty query posts nothing, so clearing the field cancels the pending search
                // without starting a new one.
                searchQuery?.takeIf { it.isNotEmpty() }?.let { keyword ->
                    searchHandler.postDelayed(ActionRunnable3(1, this@VSearchBar, keyword), debounceMillis)
                }

                crossIcon?.let {
                    // The cross shows only while the field has text. It reads the field through
                    // getText, which holds the same content as s.
                    it.visibility = if (TextUtils.isEmpty(getText())) GONE else VISIBLE
                }
                // Runs on every change, so it also resets the cross end margin that
                // setRightContainerData may have changed.
                updateMicVisibility()

            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
    /**
     * Carries the 1500 ms Lottie timeout posted in setRightContainerData and is cleared on detach.
     */
    val timeoutHandler = Handler(Looper.getMainLooper())
    var selectionIndex = -1
    /**
     * Stays false until setEnableMic, and each text change reads it again.
     */
    private var micEnabled: Boolean = false
    /**
     * JvmName renames the Java getter to editText(), because the default getEditText() would clash
     * on the JVM with the explicit getEditText() below.
     */
    @get:JvmName("editText") val editText: EditText
    private val autoCompleteTextView: ZTextView
    private val editTextFrameLayout: FrameLayout
    val crossIcon: ZIconFontTextView
    private val micIcon: ZIconFontTextView
    val micSeparator: ZSeparator
    private val leftIcon: ZIconFontTextView
    private val rightFilterLayout: LinearLayout
    private val rightTag: ZTag
    private val parentContainer: LinearLayout
    private val viewFlipper: ViewFlipper
    val rightContainer: FrameLayout
    private val rightImage: ZRoundedImageView
    val rightAnimationView: ZLottieAnimationView
    /**
     * Copy of the hint kept for getHint, written only by setHint.
     */
    private var hint: String? = null

    init {
        // When the attributes are missing, the hint falls back to "" and flipper auto-start to
        // true. Both values are read before recycle, because the TypedArray must not be used after
        // it is recycled.
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.VSearchBar, defStyleAttr, 0)
        val hint = typedArray.getString(1) ?: ""
        val autoStartFlipper = typedArray.getBoolean(0, true)
        typedArray.recycle()

        // attachToRoot = true makes the layout's children children of this LinearLayout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_vsearch_bar, this, true)

        editText = findViewById(R.id.edittext)
        autoCompleteTextView = findViewById(R.id.textView)
        editTextFrameLayout = findViewById(R.id.frame_layout)
        crossIcon = findViewById(R.id.iconCross)
        micIcon = findViewById(R.id.iconMic)
        micSeparator = findViewById(R.id.micSep)
        leftIcon = findViewById(R.id.leftIcon)
        val pbarRight = findViewById<ProgressBar>(R.id.progress_bar)
        rightFilterLayout = findViewById(R.id.rightFilterLayout)
        val iconRight = findViewById<ZIconFontTextView>(R.id.rightIcon)
        rightTag = findViewById(R.id.rightTag)
        parentContainer = findViewById(R.id.vsearch_parent)
        viewFlipper = findViewById(R.id.search_bar_view_flipper)
        rightContainer = findViewById(R.id.right_container)
        rightImage = findViewById(R.id.right_image)
        rightAnimationView = findViewById(R.id.right_animation_view)
        // The watcher is registered here and again on attach, where removing it first keeps a
        // single registration.
        editText.addTextChangedListener(textWatcher)
        setHint(hint)
        viewFlipper.isAutoStart = autoStartFlipper
        setBackgroundColor(context.resolveThemeColor(android.R.attr.colorBackground))

        crossIcon?.setOnClickListener(CrossClickListener(2, this))
        leftIcon?.setOnClickListener(HeaderClickListener(3, this))
        autoCompleteTextView?.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)
        val defaultBorderWidth =
            context.resources.getDimensionPixelSize(R.dimen.dimen_point_three)
        // Together with the next line this replaces the theme background colour set above, so the
        // root ends up transparent and the visible card comes from parentContainer.
        background = null
        setBackgroundColor(context.resources.getColor(R.color.color_transparent))
        // parentContainer, not the root, carries the white rounded shape, grey border, elevation
        // and shadow colours.
        parentContainer.setShapeBackgroundDefault(
            bgColor = context.resources.getColor(R.color.sushi_white),
            cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base),
            strokeColor = context.resources.getColor(R.color.sushi_grey_100),
            strokeWidth = defaultBorderWidth,
            cornerRadii = null,
        )
        parentContainer.elevation = context.resources.getDimension(R.dimen.sushi_spacing_mini)
        parentContainer.setOutlineShadowColors(
            amb = ColorUtils.getColor(context, R.color.sushi_grey_500),
            spot = ColorUtils.getColor(context, R.color.sushi_grey_400),
        )
        setLeftIconPadding(context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
    }

    /**
     * When enabled, it forces rightContainer visible and hides the right animation and image, so
     * the mic takes that slot. When disabled, it hides only the mic, leaves rightContainer and
     * micSeparator as they were, and widens the cross end margin to base spacing.
     */
    private fun updateMicVisibility() {
        if (micEnabled) {
            rightContainer.visibility = VISIBLE
            micIcon.visibility = VISIBLE
            micSeparator.visibility = VISIBLE
            rightAnimationView.visibility = View.GONE
            rightImage.visibility = View.GONE
            crossIcon.setMarginsDefaults(
                end = R.dimen.sushi_spacing_femto,
            )
        } else {
            micIcon.visibility = GONE
            crossIcon.setMarginsDefaults(
                end = R.dimen.sushi_spacing_base,
            )
        }
    }

    fun getAutoCompleteTextView(): TextView = autoCompleteTextView

    fun getEditText(): EditText = editText

    fun getEditTextFrameLayout(): FrameLayout = editTextFrameLayout

    fun getHint(): String? = hint

    fun getMicView(): View = micIcon

    fun getText(): String = editText.text?.toString().nullToEmpty()

    /**
     * setText fires the watcher, so a non-empty value schedules a search just as typing does.
     */
    fun setText(text: String) {
        editText.setText(text)
    }

    fun getViewFlipper(): ViewFlipper = viewFlipper

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps a single watcher registered, since init also adds it.
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, a debounced search or the Lottie timeout could still run against a view
        // that has left the window.
        searchHandler.removeCallbacksAndMessages(null)
        timeoutHandler.removeCallbacksAndMessages(null)
        // Drops the composition listeners that setRightContainerData registered.
        rightAnimationView.removeAllLottieOnCompositionLoadedListener()
        // The watcher is added again in onAttachedToWindow when this view is reattached.
        editText.removeTextChangedListener(textWatcher)
    }

    fun setAccessibilityVoiceOver(hint: String?) {
        // The same hint also becomes the left icon's content description.
        editText?.accessibilityDelegate = VoiceOverDelegate(hint)
        leftIcon?.contentDescription = hint
    }

    /**
     * A null, zero or negative count hides the tag and sets femto start spacing. A positive count
     * such as 3 shows "3" and pulls the tag toward the view before it with a negative micro start
     * margin.
     */
    fun setAppliedFiltersCount(count: Int?) {
        rightTag?.let { tag ->
            if (count != null && count > 0) {
                tag.setMarginsDefaults(
                    start = R.dimen.sushi_spacing_micro_negative,
                )
                tag.visibility = View.VISIBLE
                tag.setText(count.toString())
            } else {
                tag.setMarginsDefaults(
                    start = R.dimen.sushi_spacing_femto,
                )
                tag.visibility = View.GONE
            }
        }
    }

    fun setAutoCompleteText(autoCompleteText: TextData?) {
        if (autoCompleteText == null) {
            autoCompleteTextView.visibility = View.GONE
        } else {
            autoCompleteTextView.visibility = View.VISIBLE

            // Colours the text grey 700. The markdown version falls back to 2 when the data gives
            // none.
            val textViewData =
                ZTextData.Companion.create(24, autoCompleteText, textColorRes = R.color.sushi_grey_700)

            autoCompleteTextView.bindMarkdownTextDefaults(
                textViewData,
                markdownVersion = autoCompleteText.markDownVersion ?: 2,
            )
        }
    }

    /**
     * TYPE_NULL stops keyboard input, and the field is made unfocusable with its cursor hidden, so
     * it acts as a button whose taps reach clickListener through the wrapper.
     */
    fun setDisabledWithClickListener(clickListener: OnClickListener?) {
        editText?.let {
            it.inputType = InputType.TYPE_NULL
            it.isFocusable = false
            it.isCursorVisible = false
            it.setOnClickListener(
                MultiActionClickListener2(2, clickListener, this),
            )
        }
    }

    fun setEditTextFocus(focus: Boolean) {
        if (focus) {
            editText?.requestFocus()
        } else {
            editText?.clearFocus()
        }
    }

    /**
     * Applies the new flag at once instead of waiting for the next text change.
     */
    fun setEnableMic(enableMic: Boolean) {
        micEnabled = enableMic
        updateMicVisibility()
    }

    fun setHint(hint: String) {
        this.hint = hint
        editText.hint = hint
    }

    fun setHintColor(@ColorInt color: Int) {
        editText.setHintTextColor(color)
    }

    fun setIconColor(@ColorInt colorInt: Int) {
        leftIcon.setTextColor(colorInt)
    }

    fun setIconColorRes(@ColorRes colorInt: Int) {
        leftIcon.setTextColor(context.resources.getColor(colorInt))
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    /**
     * Moves the cursor to the end after replacing the text, so "pizza" leaves the selection at 5.
     * Like setText, this fires the watcher.
     */
    fun setInputFieldText(text: CharSequence) {
        editText.setText(text)
        editText.setSelection(editText.length())
    }

    fun setLeftIcon(iconCode: String?) {
        leftIcon.text = iconCode
    }

    fun setLeftIconBackground(drawable: Drawable) {
        leftIcon.background = drawable
    }

    fun setLeftIconPadding(padding: Int) {
        leftIcon.setPadding(padding, padding, padding, padding)
    }

    fun setMic(onclick: () -> Unit) {
        val listener = SnippetClickListener44(2, onclick)
        micIcon.setOnClickListener(listener)
    }

    fun setMicSeparatorColor(@ColorInt color: Int) {
        micSeparator.setSeparatorColor(color)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
    }

    fun setParentContainerMargin(layoutConfigData: LayoutConfigData) {
        parentContainer.setMarginsFromLayoutConfig(layoutConfigData)
    }

    /**
     * Null data hides only rightContainer. Otherwise it sets the click action, reports the image
     * impression once, and then shows one of three things, in this order of priority: the Lottie
     * animation, the image from a URL, or the image from Base64 data.
     */
    fun setRightContainerData(data: SearchBarRightContainerData?) {
        if (data != null) {
            rightContainer.setOnClickListener(ClickActionListener2(data, this, data))
            val rightImage = data.rightImage
            val lottieData = rightImage?.animationData
            // No-op callback handed to the Lottie listeners.
            val onDataBind = { Unit }
            // Report the right image once; it is marked as tracked afterwards
            if (rightImage?.isTracked != true) {
                val tracker = ResourceUtils2.getTracker()
                // isTracked becomes true even when no tracker exists, so in that case the
                // impression is never sent later.
                if (tracker != null) {
                    TrackingEventSender.reportImpression(rightImage, null)
                }
                rightImage?.isTracked = true
            }
            if (lottieData != null) {
                // Clears listeners and stops playback from an earlier call, so a late composition
                // from old data cannot bind over the new one.
                rightAnimationView.removeAllLottieOnCompositionLoadedListener()
                rightAnimationView.cancelAnimation()
                val task =
                    if (!lottieData.url.isNullOrBlank()) {
                        LottieCompositionFactory.fromUrl(
                            rightAnimationView.context,
                            lottieData.url,
                        )
                    } else {
                        LottieCompositionFactory.fromAsset(
                            rightAnimationView.context,
                            lottieData.imageName,
                        )
                    }
                // The failure listener is shared with the timeout and the loaded callbacks
                val listenerRef = ObjectRef<LottieFailureListener2>()
                val listener = LottieFailureListener2(task, this, onDataBind, listenerRef)
                // The element is set after construction so that the listener and the timeout and
                // loaded callbacks all reach the same instance through the ref.
                listenerRef.element = listener
                task.addFailureListener(listener)
                // Posts a 1500 ms timeout on timeoutHandler, which onDetachedFromWindow cancels.
                timeoutHandler.postDelayed(
                    DelayedLottieLoader(task, this, onDataBind, listenerRef),
                    1500L,
                )
                rightAnimationView.addLottieOnCompositionLoadedListener(
                    LottieLoadedListener(this, task, listenerRef, this.rightImage, lottieData, onDataBind),
                )
                // If registering fails, the animation, container and separator are hidden. The
                // failure is logged only when the exception has a cause.
                try {
                    task.addListener(LottieCompositionListener3(this))
                } catch (e: Exception) {
                    rightAnimationView.visibility = View.GONE
                    rightContainer.visibility = View.GONE
                    micSeparator.visibility = View.GONE
                    e.cause?.let {
                        ResourceUtils2.logException(SearchBarLottieException(it))
                    }
                }
            } else {
                // Without animation data, the image fields decide the result, with the URL taking
                // priority over encoded data.
                rightAnimationView?.visibility = View.GONE

                if (rightImage == null) {
                    this.rightImage.visibility = View.GONE
                    rightContainer.visibility = View.GONE
                    micSeparator.visibility = View.GONE
                } else if (!rightImage.url.isNullOrBlank()) {
                    // Disabling the mic first hides it. The lines below then show the container,
                    // image and separator and set the cross margin back to femto, overriding the
                    // base margin that updateMicVisibility just applied.
                    setEnableMic(false)
                    rightContainer.visibility = View.VISIBLE
                    this.rightImage.visibility = View.VISIBLE
                    micSeparator.visibility = View.VISIBLE
                    crossIcon.setMarginsDefaults(
                        end = R.dimen.sushi_spacing_femto,
                    )
                    // The image size comes from the data, with the search bar height as the
                    // default width and height.
                    bindImageVisibility(this.rightImage, rightImage, null)
                    this.rightImage.setImageSizeFromData(
                        imageData = rightImage,
                        defaultWidth = R.dimen.vsearch_bar_height,
                        defaultHeight = R.dimen.vsearch_bar_height,
                    )
                } else if (!rightImage.encodedData.isNullOrBlank()) {
                    setEnableMic(false)
                    rightContainer.visibility = View.VISIBLE
                    this.rightImage.visibility = View.VISIBLE
                    micSeparator.visibility = View.VISIBLE
                    crossIcon.setMarginsDefaults(
                        end = R.dimen.sushi_spacing_femto,
                    )
                    try {
                        // A malformed Base64 string throws IllegalArgumentException, which the
                        // catch below handles.
                        val decodedString = Base64.decode(rightImage.encodedData, Base64.DEFAULT)
                        this.rightImage.setImageBitmap(
                            BitmapFactory.decodeByteArray(
                                decodedString,
                                0,
                                decodedString.size,
                            ),
                        )
                    } catch (ex: IllegalArgumentException) {
                        // The encoded string goes into the inner exception's message, and only the
                        // container is hidden afterwards.
                        ResourceUtils2.logException(
                            Exception(
                                "Search Bar Right Image Decoding Failure",
                                Exception(rightImage.encodedData, ex),
                            ),
                        )
                        rightContainer.visibility = View.GONE
                    }
                } else {
                    // Neither a URL nor encoded data is present, so all three right-side views are
                    // hidden.
                    rightContainer.visibility = View.GONE
                    this.rightImage.visibility = View.GONE
                    micSeparator.visibility = View.GONE
                }
            }
        } else {
            // Only the container is hidden here. The separator and image keep whatever visibility
            // they had before.
            rightContainer?.visibility = View.GONE
        }
    }

    fun setRightFilterClickListener(clickListener: OnClickListener) {
        rightFilterLayout.setOnClickListener(clickListener)
    }

    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    fun setTextColor(@ColorInt colorInt: Int) {
        editText.setTextColor(colorInt)
    }

    /**
     * A null iconData hides the left icon. Otherwise the icon is shown and bound from the data.
     */
    fun setupLeftIcon(iconData: IconData?) {
        if (iconData != null) {
            leftIcon.visibility = View.VISIBLE
            leftIcon.bindIconData(data = iconData)
        } else {
            leftIcon.visibility = View.GONE
        }
    }
}
