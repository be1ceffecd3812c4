/*
 * Hosts a form text box: a bound TextFieldData drives its title, subtitle, error text, icons, side
 * button, input mode and colours, and user edits flow back into that same data object. setData
 * must run before hideError, showError, validate or updateHintColors do anything data-specific,
 * since they all read currentData. setData installs a TextChangeWatcher that, on each edit, writes
 * the trimmed text into the data, toggles the cross icon and side button, calls hideError, and
 * then showError when the regex check fails. A main-thread handler and view posts defer focus and
 * layout-dependent work until after the current pass.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.ArrowKeyMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.textfield.TextFieldData
import kotlin.text.Regex
import unnamed.ActionSnippetInteraction
import unnamed.ClickListener
import unnamed.DataBindable
import unnamed.EditTextEditorActionListener
import unnamed.EditTextFocusChangeListener
import unnamed.ImeNextFocusSearchListener
import unnamed.ListenerDispatcher
import unnamed.SnippetActionClickListener3
import unnamed.SnippetClickListener18
import unnamed.SnippetViewClickListener
import unnamed.TextBoxFocusListener
import unnamed.ViewAnimations
import unnamed.ViewActionRunnable2
import unnamed.MultiTaskRunnable3
import unnamed.ColorUtils
import unnamed.IconDrawable
import unnamed.bindTextDataDefaults
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.normalizeInteger
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setImeAction
import unnamed.setInputTypeFromString
import unnamed.setPaddingFromLayoutConfigOrKeep

class TextBoxSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, private val lengthFilter: InputFilter.LengthFilter? = null) : FrameLayout(context, attrs, defStyle), DataBindable<TextFieldData> {
    @JvmField
    var initialText: String? = null
    @JvmField
    internal var interaction: ActionSnippetInteraction? = null
    /**
     * Only requestDelayedFocus posts here, so clearing it on detach drops a pending focus request.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val emptyText = ""
    private val capitalsInputType = "capitals"
    /**
     * Also reused as the padding of the cross icon and the side button.
     */
    private val cornerRadius = getPixelOffset(context, R.dimen.size_8).toFloat()
    private val paddingPixels = getPixelOffset(context, R.dimen.size_4)
    /**
     * Eight equal values, one x and y radius for each of the four corners of the icon container
     * background.
     */
    private val cornerRadii =
        floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
    private val animationDuration = 400L
    /**
     * Stroke colour used while no error is shown.
     */
    private val borderColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
    private val errorStrokeColor = ColorUtils.getColor(context, R.color.sushi_red_700)
    private val errorTextColor = ColorUtils.getColor(context, R.color.sushi_red_500)
    private val hintColor = ColorUtils.getColor(context, R.color.sushi_grey_400)
    private val textColor = ColorUtils.getColor(context, R.color.sushi_black)

    /**
     * With this snippet as the root, inflate returns the root, so this holds the snippet itself
     * once the layout is attached.
     */
    private val inflatedView: View? =
        inflate(context, R.layout.form_field_textbox, this)
    val textInputField: ZTextInputField = findViewById(R.id.edit_text)
    private val linearContainer: LinearLayout = findViewById(R.id.edit_text_end_icon_container)
    private val titleView: ZTextView = findViewById(com.razorpay.R.id.title)
    private val iconView: ZIconFontTextView = findViewById(com.razorpay.R.id.icon)
    private val rightIconView: ZIconFontTextView = findViewById(com.razorpay.R.id.right_icon)
    private val rightIconSeparator :View = findViewById(R.id.right_icon_separator)

    val progressBar: ProgressBar = findViewById(R.id.progressBar)
    @JvmField
    val sideButton: ZButton = findViewById(R.id.side_button)
    private val errorTextView: ZTextView = findViewById(R.id.error_text)
    private val subtitleView: ZTextView = findViewById(R.id.subtitle_tv)
    @JvmField
    val crossIconView: ZIconFontTextView = findViewById(R.id.cross_icon)
    private val iconContainer:FrameLayout = findViewById(R.id.icon_container)

     var currentData :TextFieldData? = null

    init {
        textInputField.setZTextViewType(23)
        textInputField.setMaxLines(1)
        textInputField.editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelOffset(ZTextView.getTextViewSpExtras(23))
                .toFloat()
        )
        // currentData is still null during init, so this uses fromValue(null) or falls back to
        // IME_ACTION_DONE; setData sets the action again from the real data.
        val imeAction = ZImeInputTypeData.fromValue(currentData?.imeAction) ?: ZImeInputTypeData.IME_ACTION_DONE
        textInputField.setImeAction(imeAction)
        // Trims the bottom padding by size_3 from whatever the inflated layout gave the edit text.
        textInputField.editText.setPadding(
            textInputField.editText.paddingStart,
            textInputField.editText.paddingTop,
            textInputField.editText.paddingEnd,
            textInputField.editText.paddingBottom - getPixelOffset(context, R.dimen.size_3)
        )
        textInputField.editText.setOnEditorActionListener(
            EditTextEditorActionListener(
                textInputField.editText
            )
        )

        crossIconView.setPadding(
            cornerRadius.toInt(),
            cornerRadius.toInt(),
            cornerRadius.toInt(),
            cornerRadius.toInt()
        )
        // The cross clears the field; the text watcher then reports the empty text.
        crossIconView.setOnClickListener { textInputField.editText.setText("") }
        crossIconView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getPixelOffset(context, R.dimen.sushi_spacing_base).toFloat()
        )
        iconContainer.setOnClickListener(SnippetClickListener18(7,this))
        rightIconView.setOnClickListener(ListenerDispatcher(6, this))
        sideButton.setOnClickListener(ClickListener(10,this))
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getPixelOffset(context, R.dimen.size_27).toFloat())

        textInputField.setEditTextFocusListener(EditTextFocusChangeListener(this))

    }

    fun getCurrentText(): CharSequence = textInputField.getInputText()
    fun getEditText() : ZTextInputField = textInputField

    override fun onDetachedFromWindow() {
        // Only callbacks posted through handler are removed; runnables queued with the view's own
        // post or postDelayed are not on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * When read-only, every touch is taken by this container, so the edit text, icons and side
     * button never receive it.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean =
        if (currentData?.isReadOnly == true) true else super.onInterceptTouchEvent(event)

    fun setInteraction(formFieldInteraction: ActionSnippetInteraction) {
        this.interaction = formFieldInteraction
    }

    /**
     * Replaces the editor-action listener set in init, so the done-key handling from there no
     * longer applies.
     */
    fun setupFocusSearchForImeNext(i: Int) {
        textInputField.editText.setOnEditorActionListener(
            ImeNextFocusSearchListener(i)
        )
    }

    /**
     * Returns true for null text, false for blank text, true for non-blank text with no regex, and
     * otherwise whether the regex matches the whole text. For example, regex "\d{4}" accepts
     * "1234" and rejects "123" and "1234a".
     */
    fun isTextValid(text: Editable?, regex: String?): Boolean {
        val regexObject = regex?.let { Regex(it) }
        return when {
            // Reached when text is null, the regex is null or the text is blank; for non-null text
            // the second part is true only when the text is non-blank.
            text == null || regexObject == null || text.isBlank() -> text == null || (!text.isBlank() && text.isNotEmpty())
            else -> regexObject.matches(text)
        }
    }

    /**
     * With the default error view, the layout's built-in error is switched off; otherwise the
     * normal colours are rebuilt and the separate error label is hidden.
     */
    fun hideError() {
        val useDefaultErrorView = currentData?.shouldUseDefaultErrorView == true
        if (useDefaultErrorView) {
            textInputField.setErrorEnabled(false)
            textInputField.setError(null)
            errorTextView.visibility = View.GONE
        } else {
            val defaultColor =
                this.context?.let { resolveColorData(it, currentData?.hintColor) ?: textColor }
                    ?: textColor

            // Grey border when unfocused, the data's hint colour (or black) when focused.
            val activeColors = createColorStateList(borderColor, defaultColor)

            // This local shadows the field, which is why the fallback below must be written as
            // this.textColor.
            val textColor =
                this.context?.let { resolveColorData(it, currentData?.placeholder?.color) }
                    ?: hintColor
            val securityHintColor =
                this.context?.let {
                    resolveColorData(
                        it,
                        currentData?.hintColor
                    )
                }
                    ?: this.textColor

            // The hint uses the placeholder colour (or grey) by default and the data's hint colour
            // (or black) when focused.
            val hintColor = createColorStateList(textColor, securityHintColor)
            textInputField.setDefaultHintTextColor(hintColor)
            // Nulled right after being set, so only hintTextColor below carries the colours.
            textInputField.defaultHintTextColor = null
            textInputField.hintTextColor = hintColor
            textInputField.setBoxStrokeColorStateList(activeColors)
            errorTextView.visibility = View.GONE
        }
    }

    /** Re-applies the normal hint and border colours, unless the box is showing an error. */
    fun updateHintColors() {
        if (currentData?.hasError != true) hideError()
    }

    /**
     * With the default error view and no text, the layout's own error line shows the data's error
     * text or the formatted fallback. Every other case, including the default view with explicit
     * text, paints red borders and shows the separate error label.
     */
    fun showError(text: String?) {
        val useDefaultErrorView = currentData?.shouldUseDefaultErrorView == true

        when {
            useDefaultErrorView && text == null -> {
                textInputField.setErrorEnabled(true)
                val errorTextString = currentData?.errorText?.text
                    ?: resources.getString(R.string.formfield_error_text, currentData?.placeholder?.text)
                textInputField.setError(errorTextString)
                errorTextView.visibility = View.GONE
            }
            else -> {
                // Blank or null text keeps the label's current text, which setData already bound
                // from errorText or the fallback.
                if (!text.isNullOrBlank()) errorTextView.text = text

                val focusedColors = createColorStateList(errorStrokeColor)
                val defaultColor =
                    this.context?.let { resolveColorData(it, currentData?.placeholder?.color) }
                        ?: borderColor
                val invalidHintColor =
                    createColorStateList(defaultColor)
                val activeColors = createColorStateList(errorStrokeColor)

                textInputField.setDefaultHintTextColor(invalidHintColor)
                textInputField.defaultHintTextColor = null
                textInputField.hintTextColor = activeColors
                textInputField.setBoxStrokeColorStateList(focusedColors)
                errorTextView.visibility = View.VISIBLE

                if (currentData?.shouldShowShakeAnimation == true) {
                    // Shaking is opt-in through the data flag and lasts animationDuration, 400 ms.
                    ViewAnimations.shake(errorTextView, animationDuration)
                }
            }
        }
    }

    fun postDelayedFocusAction() {
        // Runs half a second later, after focus was requested directly in setData.
        postDelayed(ViewActionRunnable2(this,3), 500)
    }

    /** Puts the cursor in the box once the pending layout pass (of a box just shown) is done. */
    fun requestDelayedFocus() {
        // Posted through handler rather than the view, so onDetachedFromWindow can cancel it.
        handler.post { textInputField.editText.requestFocus() }
    }

    /**
     * Returns true when the text fails the regex and the error is shown, and false otherwise. With
     * no regex it always returns false; with a regex, blank or missing text fails, because
     * isTextValid rejects blank input.
     */
    fun validate() : Boolean {
        val shouldShowErrorView = currentData?.validationRegex?.let {
            !isTextValid(Editable.Factory.getInstance()
                .newEditable(currentData?.text?.text ?: ""), it) }?:false
        // Stored so that updateHintColors leaves the error colours in place.
        currentData?.hasError = shouldShowErrorView
        return if (shouldShowErrorView) {
            showError(null)
            true
        } else {
            hideError()
            false
        }
    }
    /**
     * Rebinds every part of the view from data. Null input is ignored and the previous data stays
     * bound.
     */
    override fun setData(data: TextFieldData?) {
        data ?: return
        currentData = data
        // Snapshot taken before the watcher is installed, so later edits compare against this
        // value.
        initialText = data.text?.text

        data.title?.let { title ->
            titleView.bindTextDataDefaults(ZTextData.create(defaultType = 23, textData = title, colorId = R.color.sushi_grey_900))
        } ?: run {
            titleView.visibility = View.GONE
        }

        data.subtitle?.let { subtitle ->
            subtitleView.visibility = View.VISIBLE
            subtitleView.bindTextDataDefaults(
                ZTextData.create(
                    defaultType = 23,
                    textData = subtitle,
                    colorId = R.color.sushi_grey_700
                )
            )
        } ?: run {
            subtitleView.visibility = View.GONE
        }

        // Without data.errorText, the label gets the formatted error string built from the
        // placeholder text.
        errorTextView.bindTextDataDefaults(ZTextData.create(defaultType = 22, textData = data.errorText ?: TextData(
            resources.getString(R.string.formfield_error_text, currentData?.placeholder?.text)),
            colorId = R.color.sushi_red_700))

        // Shown immediately, before the text and the watcher are set up below, so the watcher's
        // hideError on the first text assignment can hide it again.
        data.initialErrorText?.text?.let {
            showError(data.initialErrorText?.text)
        }

        iconView.bindIconData(data.iconData)
        // The container shows or hides with the icon data, so a missing icon also removes its
        // background.
        iconContainer.visibility = if(currentData?.iconData != null) View.VISIBLE else View.GONE

        val bgColor =
            ColorUtils.getColor(context, R.color.sushi_white)
        val cornerColor =
            ColorUtils.getColor(context, R.color.sushi_grey_400)
        val cornerGap =
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        iconContainer.setBackgroundWithStroke(
            bgColor,
            cornerRadii,
            cornerColor,
            cornerGap
        )

        val rightButton = currentData?.rightButton
        if (rightButton != null) {
            sideButton.visibility = View.VISIBLE
            // The icon sizes are written back into the button data: an explicit size goes through
            // normalizeInteger, and a missing one defaults to sushi_textsize_400.
            rightButton.prefixIcon?.let {
                val iconSize = rightButton.prefixIcon?.size
                it.size =
                    iconSize?.normalizeInteger() ?: resources.getDimensionPixelSize(R.dimen.sushi_textsize_400)
            }
            rightButton.suffixIcon?.let {
                val iconSize = rightButton.suffixIcon?.size
                it.size =
                    iconSize?.normalizeInteger() ?: resources.getDimensionPixelSize(R.dimen.sushi_textsize_400)
            }

            // A labelled button gets the larger micro margin, an icon-only one the femto margin.
            val marginResId = if (rightButton.text?.isNotEmpty() == true) R.dimen.sushi_spacing_micro else R.dimen.sushi_spacing_femto

            sideButton.setButtonData(rightButton, marginResId)

            // Without a click action, the pressed-state animation is removed so the button does
            // not react visually.
            if (rightButton.clickAction == null) {
                sideButton.stateListAnimator = null
            }
            sideButton.setPadding(cornerRadius.toInt(),cornerRadius.toInt(),cornerRadius.toInt(),cornerRadius.toInt())
        } else {
            sideButton.visibility = View.GONE
        }

        // This runs after the padding set above. Without a layout config, the button's padding is
        // reset to paddingPixels.
        currentData?.containerLayoutConfig?.let{
            sideButton.setPaddingFromLayoutConfigOrKeep(it)
        } ?: run {
            sideButton.setPadding(paddingPixels,paddingPixels,paddingPixels,paddingPixels)
        }

        // Applied further down only in the non-inactive branch and only when non-empty, so
        // inactive boxes keep whatever filters they already had.
        val inputFilters = mutableListOf<InputFilter>()
        lengthFilter?.let { inputFilters.add(it) }
        if (data.inputType?.contains(capitalsInputType) == true) inputFilters.add(InputFilter.AllCaps())

        // Text size comes from the text font, then the placeholder font, then type 23.
        val type = data.text?.font?.getTextViewTypeFromSize()
            ?: data.placeholder?.font?.getTextViewTypeFromSize() ?: 23

        textInputField.editText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(ZTextView.getTextViewSpExtras(type))
        )
        val color = getColorFromData(context, data.textColorData)

        textInputField.setEditTextColor(color ?: textColor)
        // Inactive boxes are not editable, and their hint is on only when the placeholder has
        // text.
        if (data.isInactive == true) {
            textInputField.setEditable(false)
            val placeHolder = data.placeholder
            val text = placeHolder?.text
            if (placeHolder != null && text != null) {
                textInputField.hint = text
                textInputField.isHintEnabled = true
            } else {
                textInputField.hint = emptyText
                textInputField.isHintEnabled = false
            }
        } else {
            inflatedView?.isHapticFeedbackEnabled = true
            // Tap-to-act or read-only boxes get input type 0, so no keyboard opens. Only a click
            // action without read-only shows the cross and routes taps and focus to that action.
            if (data.clickAction != null || data.isReadOnly == true) {
                textInputField.setEditable(false)
                textInputField.setInputType(0)
                textInputField.hint = data.placeholder?.text ?: emptyText
                data.clickAction?.let {
                    if (data.isReadOnly == true) {
                        crossIconView.visibility = View.GONE
                    } else {
                        crossIconView.visibility = View.VISIBLE
                        textInputField.editText.setOnClickListener(SnippetActionClickListener3(this, it))
                        textInputField.editText.setOnFocusChangeListener(TextBoxFocusListener(this, it))
                    }
                }
            } else {
                textInputField.hint = data.placeholder?.text ?: emptyText
                textInputField.isHintEnabled = true
                textInputField.setEditable(true)
                crossIconView.visibility = View.VISIBLE

                // An empty or missing placeholder alignment resets the gravity to NO_GRAVITY.
                if(!data.placeholder?.alignment.isNullOrEmpty()) {
                    textInputField.editText.gravity =
                        getGravityFromString(currentData?.placeholder?.alignment)
                } else {
                    textInputField.editText.gravity = Gravity.NO_GRAVITY
                }

                textInputField.setInputTypeFromString(data.inputType)

            }
            if (inputFilters.isNotEmpty()) {
                textInputField.editText.filters = inputFilters.toTypedArray()
            }
        }
        // Set in every branch, including inactive, unlike the AllCaps filter above.
        textInputField.editText.isAllCaps = data.inputType?.contains(capitalsInputType) == true
        // Installed before the text is assigned below, so that assignment goes through the new
        // watcher.
        textInputField.setTextWatcher(
            TextChangeWatcher(data, this)
        )
        val leftIcon = currentData?.leftIcon
        val iconCode = leftIcon?.code
        var iconDrawable: IconDrawable? = null
        // The left icon is built only when both the icon and its code exist; otherwise the start
        // icon is cleared.
        if (leftIcon != null && iconCode != null) {
            val iconSize = currentData?.leftIcon?.size
            val color1 = getColorFromData(context, currentData?.leftIcon?.color)
            val builder = IconDrawable.Builder(context)
            builder.setIconChar(iconCode)
            val drawable = builder.drawable
            drawable.setColor(
                color1
                    ?: textInputField.editText.currentTextColor
            )
            // Without a size, the icon is 90% of the text size, e.g. 40 px text gives (40 *
            // 0.9).toInt() = 36 px.
            builder.setSize(
                iconSize
                    ?: (textInputField.editText.textSize * 0.9).toInt()
            )
            drawable.colorFilter = PorterDuffColorFilter(
                color1 ?: textInputField.editText.currentTextColor,
                PorterDuff.Mode.SRC_IN
            )
            iconDrawable = drawable
        }

        textInputField.startIconDrawable = iconDrawable

        // Each missing side of helpTextPadding keeps the edit text's current padding on that side.
        if (currentData?.helpTextPadding != null) {
            val editText = textInputField.editText
            val padding = currentData?.helpTextPadding
            val start = padding?.start ?: textInputField.editText.paddingStart
            val top = padding?.top ?: textInputField.editText.paddingTop
            val end = padding?.end ?: textInputField.editText.paddingEnd
            val bottom = padding?.bottom ?: textInputField.editText.paddingBottom
            editText.setPadding(
                start,
                top,
                end,
                bottom
            )
        } else textInputField.editText.setPadding(
            textInputField.editText.paddingStart,
            textInputField.editText.paddingTop,
            textInputField.editText.paddingEnd,
            textInputField.editText.paddingBottom
        )

        // Focus is requested now and again through postDelayedFocusAction; otherwise focus is
        // cleared so a reused view does not keep it.
        if (data.shouldConsumeFocus == true) {
            textInputField.editText.requestFocus()
            postDelayedFocusAction()
        } else {
            textInputField.editText.clearFocus()
        }
        val imeAction = ZImeInputTypeData.fromValue(currentData?.imeAction) ?: ZImeInputTypeData.IME_ACTION_DONE
        textInputField.setImeAction(imeAction)
        val text = data.text?.text

        // The text is appended to an empty builder already set on the field. If the field's text
        // is not a SpannableStringBuilder, the cast gives null and the field is left empty.
        if (text != null) {
            val editable = SpannableStringBuilder(emptyText)
            textInputField.editText.setText(editable)
            if ((textInputField.editText.text as? SpannableStringBuilder)
                    ?.append(SpannableStringBuilder(text)) == null
            ) textInputField.editText.setText(
                SpannableStringBuilder(emptyText)
            )
        } else textInputField.editText.setText(SpannableStringBuilder(emptyText))
        // cursorPosition must lie within the text length, since setSelection rejects positions
        // outside it; without it the cursor goes to the end.
        if (currentData?.cursorPosition != null) textInputField.editText.setSelection(
            currentData?.cursorPosition!!
        ) else textInputField.editText.setSelection(
            (textInputField.editText.text?.length ?: 0)
        )

        val currentRightIconData = ZIconData.create(data.rightIconData)
        rightIconView.bindIconFontData(currentRightIconData)
        // The separator follows whatever visibility bindIconFontData gave the right icon.
        rightIconSeparator.visibility = rightIconView.visibility
        // Cursor movement is turned off only when the data disables it and the box is inactive.
        textInputField.editText.movementMethod = if (data.disableMovementMethod == true && data.isInactive == true ) null else ArrowKeyMovementMethod.getInstance()

        val updateRightIconDataRunnable = MultiTaskRunnable3(5,this)
        post(updateRightIconDataRunnable)

        // Both the minimum and the maximum line count default to a single line.
        textInputField.setMinLines(data.minLines ?: 1)
        textInputField.setMaxLines(data.maxLines ?: 1)

        // One colour, the data's error colour or red 500, drives both the error text and the error
        // border.
        val errorColor = context?.let { resolveColorData(it, currentData?.errorText?.color) } ?: errorTextColor
        val colorStateTextInputField =  createColorStateList(errorColor)
        val colorStateTextInputBorder = createColorStateList(errorColor)

        textInputField.setErrorTextColor(colorStateTextInputField)
        textInputField.setBoxStrokeErrorColor(colorStateTextInputBorder)
    }

    // States in order: focused, unfocused, active, disabled, fallback.
    private fun createColorStateList(
        defaultColor: Int,
        focusedColor: Int = defaultColor,
        unfocusedColor: Int = defaultColor,
        disabledColor: Int = defaultColor
    ): ColorStateList {
        // ColorStateList picks the first state set that matches, so focused-and-enabled must
        // precede the others and the empty set must stay last as the catch-all.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_active),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = arrayOf(
            focusedColor,
            unfocusedColor,
            defaultColor,
            disabledColor,
            defaultColor
        ).toIntArray()

        return ColorStateList(states, colors)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Keeps the edit text's end padding wide enough for the end icons, side button and progress bar.
        @JvmStatic
        fun setupEdittextPadding(snippet: TextBoxSnippet) = with (snippet) {
            // The largest of the end container, the side button plus its right margin, the
            // progress bar and the current end padding, e.g. 120, 80+16, 48 and 40 gives 120.
            // Because the current padding is included, the end padding never shrinks here.
            val endPadding = maxOf(linearContainer.measuredWidth, sideButton.measuredWidth +
                ((sideButton.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0),
                progressBar.measuredWidth, textInputField.editText.paddingEnd)

            // Skips setPadding when nothing changes.
            if (textInputField.editText.paddingEnd != endPadding)
                textInputField.editText.setPadding(
                    textInputField.editText.paddingStart, textInputField.editText.paddingTop,
                    endPadding, textInputField.editText.paddingBottom)
        }


    }
}
