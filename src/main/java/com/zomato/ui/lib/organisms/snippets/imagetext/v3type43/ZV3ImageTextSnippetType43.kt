/*
 * A ConstraintLayout snippet that binds one V3ImageTextSnippetDataType43 into a title with
 * optional icons, three subtitles, a background image or Lottie animation, a centred numeric
 * amount field with a prefix, and a checkbox. setData stores the model and then fills each part.
 * The model and prefixText are shared by the field setup, the keyboard-footer handler and the
 * amount checks. validateAmount trims or formats the entered text against the model's limits, and
 * showErrorMessage and resetTextField switch the field between its error and normal look. Results
 * go back to the host only through the Interaction callbacks.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.content.Context
import android.text.Selection
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import unnamed.AnalyticsHelper
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.KeyboardFooterPayload
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.buildTextWithSuffix
import unnamed.first
import unnamed.getColorCompat
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setCornerBackground
import unnamed.setMarginsDefaults
import unnamed.setShapeBackground
import unnamed.setTopRoundedOutline
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * isImeDoneEnabled is read only at construction and in validateAmount; when it is true the
 * keyboard shows a Done action and amount validation is reported to the host.
 */
class ZV3ImageTextSnippetType43 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
    private val isImeDoneEnabled: Boolean? = false
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType43> {

    /**
     * The model from the last setData call, kept even when it is null, and read lazily by the
     * listeners and validation below.
     */
    var data: V3ImageTextSnippetDataType43? = null

        private set

    var prefixText = "" // Prefix shown before the entered amount

    /**
     * Java's DecimalFormat uses only the grouping interval nearest the integer end, so this
     * pattern groups by three, and 123456 formats as "123,456" with the default locale's symbols;
     * FLOOR rounding never applies because only Int values are formatted.
     */
    private val amountFormat = DecimalFormat("##,##,##0.##", DecimalFormatSymbols.getInstance()).apply { roundingMode = RoundingMode.FLOOR }

    val textInputField: ZTextInputField
    private val titleView: ZTextView
    private val bgImageView: ZRoundedImageView
    private val bgLottieView: ZLottieAnimationView
    private val subtitle1View: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle3View: ZTextView
    private val checkBox: ZCheckBox

    /**
     * Re-read on every access, so a new model takes effect at once; with no maxValueLimitData an
     * entry of 12000 exceeds the 9999 fallback.
     */
    private val maxAmount: Int
        get() {
            return this.data?.textField?.maxValueLimitData?.amount
                ?: 9999 // Fallback when no upper limit is sent
        }

    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_43, this)

        textInputField = findViewById(R.id.text_input_field_layout)
        titleView = findViewById(R.id.title)
        bgImageView = findViewById(R.id.bg_image)
        bgLottieView = findViewById(R.id.bg_lottie)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        checkBox = findViewById(R.id.check_box)

        // The end icon is hidden and the edit text gets no side padding, so the amount stays
        // centred in a field with a grey border; resetTextField later draws the same border.
        textInputField.setEndIconVisible(false)
        textInputField.setZTextViewType(23)
        textInputField.editText?.setPadding(
            ZERO_VALUE,
            context.getPixelOffset(R.dimen.sushi_spacing_between),
            ZERO_VALUE,
            context.getPixelOffset(R.dimen.sushi_spacing_between)
        )
        textInputField.editText?.gravity = Gravity.CENTER
        textInputField.gravity = Gravity.CENTER

        textInputField.setMarginsDefaults(top = R.dimen.sushi_spacing_pico, bottom = R.dimen.sushi_spacing_micro)
        textInputField.editText.setShapeBackground(
            context.getColorCompat(R.color.sushi_white),
            context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat(),
            context.getColorCompat(R.color.sushi_grey_300),
            context.getPixelOffset(R.dimen.sushi_spacing_pico),
            context.getPixelOffset(R.dimen.sushi_spacing_nano).toFloat(),
            context.getPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
        )

        // TextWatcher
        val txtWatcher = ImageTextNumberWatcher(this)

        // The edit text stays invisible until setupTextfield finds textField data in the model.
        textInputField.editText?.apply {
            visibility = View.INVISIBLE
            if (isImeDoneEnabled == true) {
                imeOptions = EditorInfo.IME_ACTION_DONE
            }
            // Keys can enter digits only, so any prefix or separator in the text comes from
            // setText calls in this class.
            keyListener = DigitsKeyListener.getInstance("0123456789")
            addTextChangedListener(txtWatcher)
        }

        // Focus change listener
        textInputField.editText?.setOnFocusChangeListener { _, _ ->
            data?.textField?.let { textData ->
                val prefixTextField = textData.preTextfieldText?.text
                // An empty or missing model prefix is contained in any string, so it never causes
                // a reset; because setupTextfield copies the model prefix into prefixText, a reset
                // happens only when prefixText no longer contains it.
                if (!prefixText.contains(prefixTextField ?: "")) {
                    resetTextField()
                }
            }
        }

        if (isImeDoneEnabled == true) {
            // Done reports a checked change to the host before the keyboard is hidden, and
            // returning true consumes the action so the default IME handling does not run.
            textInputField.editText?.setOnEditorActionListener { _, _, _ ->
                interaction?.onDataChanged(true, data)

                val editText = textInputField.editText
                editText.clearFocus()

                /* Hiding the keyboard on done */
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(editText.windowToken, 0)
                true
            }
        }

        /* Title suffix icon click */
        titleView.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)
        // A tap on the title forwards only the suffix icon's clickAction, read from the model at
        // tap time, so it may be null.
        setTrackedClickListenerLazy(
            {
                interaction?.onActionClicked(data?.titleData?.suffixIcon?.clickAction)
            },
            titleView,
            TitleSuffixIconProvider(this)
        )
    }

    /**
     * Property initialisers and init blocks run in source order, so this listener is still null
     * during init; it is first attached by setupCheckbox.
     */
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener? =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            interaction?.onDataChanged(isChecked, data)
        }

    /**
     * Writes the prefix and the grouped amount back into the field, for example "₹" and 123456
     * give "₹123,456".
     */
    private fun setCommaSeperated(input: Int) {

        val changedText = prefixText + amountFormat.format(input)
        // setText would fire the text watcher again, so identical text is not set twice.
        if (changedText != textInputField.editText.text.toString()) {
            textInputField.editText.setText(changedText)
        }
    }

    /**
     * Converts cornerRadius to pixels, with 0 when it is missing, and clears the background when
     * bgColor resolves to no colour.
     */
    private fun setupBackground(data: V3ImageTextSnippetDataType43) {

        val radius = data.cornerRadius?.toPixelsSystem()?.toFloat() ?: 0f
        getColorFromData(context, data.bgColor)?.let {
            setCornerBackground(radius, radius, it, this)
        } ?: run { background = null }
        // The background image is rounded at the top only, using the same radius as the snippet.
        setTopRoundedOutline(radius, 0, bgImageView)
    }

    private fun setupCheckbox(data: V3ImageTextSnippetDataType43) {
        // The listener is removed before isChecked is restored from the model, so binding does not
        // report onDataChanged; it is re-attached only when the checkbox is shown.
        checkBox.setOnCheckedChangeListener(null)
        data.checkbox?.also { state ->
            checkBox.visibility = View.VISIBLE
            checkBox.isChecked = state.isChecked ?: false
            checkBox.setOnCheckedChangeListener(checkedChangeListener)
        } ?: run { checkBox.visibility = View.GONE }
    }

    private fun setupTextfield(data: V3ImageTextSnippetDataType43?) {
        // With no model or no prefix, prefixText becomes empty, and later prefix stripping in
        // handleKeyboardFooter is skipped.
        prefixText = data?.textField?.preTextfieldText?.text ?: ""
        textInputField.apply {
            data?.textField?.let { textData ->
                visibility = View.VISIBLE
                editText.visibility = View.VISIBLE
                editText.setText(prefixText)
                editText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                // The final text is the prefix followed by the model's value; the cursor is then
                // moved to its end and focus is cleared.
                editText.setText(StringBuilder().apply {
                    append(prefixText)
                    append(textData.valueText?.text ?: "")
                }.toString())
                Selection.setSelection(editText.text, editText.length())
                editText.clearFocus()
                textInputField.clearFocus()
            } ?: run { visibility = View.GONE }
        }
    }

    /**
     * Every footer action first clears any error; SAVE keeps the typed value, while any other type
     * rebinds the field from the model and drops the edit.
     */
    fun handleKeyboardFooter(keyboardFooterPayload: KeyboardFooterPayload) {
        resetTextField()
        when (keyboardFooterPayload.type) {
            KeyboardFooterPayload.Type.SAVE -> {
                var enteredValue = textInputField.editText.text?.toString() ?: ""
                // Keeps only the text after the prefix, e.g.
                // "₹500" with prefix "₹" gives "500".
                if (prefixText.isNotEmpty() && enteredValue.contains(prefixText)) {
                    enteredValue =
                        enteredValue.substring(enteredValue.indexOf(prefixText) + prefixText.length)
                }
                // This changes the shared model, so a later setData with the same object shows the
                // saved value.
                data?.textField?.valueText?.text = enteredValue
                // Setting an unchecked box fires the listener once; an already checked box would
                // not fire, so the listener is called directly and the host hears
                // onDataChanged(true) in both cases.
                if (!checkBox.isChecked) {
                    checkBox.isChecked = true
                } else {
                    checkedChangeListener?.onCheckedChanged(checkBox, true)
                }
            }
            else -> setupTextfield(data)
        }
    }

    /**
     * Hides the error subtitle, restores the grey border and reports the field valid; it is called
     * on footer actions and from the focus listener.
     */
    fun resetTextField() {
        if (subtitle3View != null) {
            subtitle3View.visibility = View.GONE
        }
        textInputField.editText.setShapeBackground(
            context.getColorCompat(R.color.sushi_white),
            context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat(),
            context.getColorCompat(R.color.sushi_grey_300),
            context.getPixelOffset(R.dimen.sushi_spacing_pico),
            context.getPixelOffset(R.dimen.sushi_spacing_nano).toFloat(),
            context.getPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
        )

        interaction?.onValidityChanged(true)
    }

    /**
     * The callbacks the host implements; the view calls them with the current model and never owns
     * the host.
     */
    interface Interaction {
        fun onDataChanged(isChecked: Boolean, data: V3ImageTextSnippetDataType43?)

        fun onActionClicked(actionItem: ActionItemData?)

        fun onValidityChanged(isValid: Boolean)

        fun onStateChanged(snippetExpandedState: Boolean, data: V3ImageTextSnippetDataType43?)

        fun onAmountValidated(isImeClusterAction: Boolean)
    }

    /**
     * With null input the model is cleared but the views keep their previous content.
     */
    override fun setData(data: V3ImageTextSnippetDataType43?) {
        this.data = data
        data ?: return

        // Background Image
        val bgImage = ZImageData.create(data.bgImage)
        // The background image binds with a 1.7 aspect ratio, and the Lottie view is shown and
        // played only when the animation URL is not empty.
        bgImageView.bindZImageVisibility(bgImage, 1.7f)

        if (data.bgImage?.animationData?.url.isNullOrEmpty()) {
            bgLottieView.visibility = View.GONE
        } else {
            bgLottieView.visibility = View.VISIBLE
            bgLottieView.setAnimationFromUrl(data.bgImage?.animationData?.url)
            bgLottieView.playAnimation()
        }

        // Title
        titleView.apply {
            bindMarkdownTextDefaults(
                data = ZTextData.create(33, data.titleData, defaultTextColor = R.color.sushi_grey_900)
            )

            // When either icon code is set, the start and end drawables are cleared and the icons
            // are built into the text; the icon colour falls back from the suffix icon to the
            // prefix icon to the title colour and finally to black.
            if (!data.titleData?.suffixIcon?.code.isNullOrEmpty() || !data.titleData?.prefixIcon?.code.isNullOrEmpty()) {
                setTextDrawableStart(null)
                setTextDrawableEnd(null)
                text = buildTextWithSuffix(
                    context,
                    this.text,
                    getColorFromData(context, data.titleData?.color) ?: context.getColorCompat(R.color.sushi_black),
                    data.titleData?.suffixIcon?.code ?: "",
                    data.titleData?.prefixIcon?.code ?: "",
                    this.textSize,
                    true,
                    intArrayOf(
                        getColorFromData(context, data.titleData?.suffixIcon?.color)
                            ?: getColorFromData(context, data.titleData?.prefixIcon?.color)
                            ?: getColorFromData(context, data.titleData?.color)
                            ?: context.getColorCompat(R.color.sushi_black)
                    ),
                    floatArrayOf(),
                    false
                )
            }
        }

        // Subtitle 1
        subtitle1View.bindMarkdownTextDefaults(
            data = ZTextData.create(12, data.subtitle1Data, defaultTextColor = R.color.sushi_grey_700))

        // Subtitle 2
        subtitle2View.bindMarkdownTextDefaults(
            data = ZTextData.create(13, data.subtitle2Data, defaultTextColor = R.color.sushi_grey_900))

        // Text Field
        setupTextfield(data)

        // CheckBox
        setupCheckbox(data)

        //Bg
        setupBackground(data)

        // Tracks the snippet once if it hasn't been tracked yet
        if (!data.isTracked) {
            // The logger must be set for this to run.
            EventLoggerUtils.logger?.let {
                it.onLoading()
                AnalyticsHelper.instance.reportFailure(this.data, null)
            }
        }
    }

    companion object {
        /**
         * Used as the horizontal padding of the edit text.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * Removes the last character of s, not of the current field text, and then moves the cursor to
     * the end; s must not be empty.
     */
    fun removeLastCharacter(s: String) {
        textInputField.editText.setText(s.substring(0, s.length - 1))
        Selection.setSelection(textInputField.editText.text, textInputField.editText.length())
    }

    /**
     * Checks one edit of the field; s is read as an Int, prefixString is the text whose last
     * character is removed on rejection, and element 1 of splittedResult is taken as the digits
     * after a decimal point.
     */
    fun validateAmount(s: String, prefixString: String, splittedResult: List<String>?, associationFilledOn: Boolean) {

        // isValidated becomes false only when a whole amount is outside its limits.
        var amount = s.toIntOrNull()
        var isValidated = true
        if (amount != null) {
            when {
                // The branch is chosen by whether first() returns '.'.
                prefixString.first() == '.' -> {
                    // For example ".5." has length 3, its remainder ".5" still contains '.', so
                    // the last character is removed; a value shorter than three characters is
                    // always cut.
                    if (prefixString.length >= 3) {
                        val newValue = prefixString.substring(0, prefixString.length - 1)

                        val containsDot = newValue.contains('.')

                        if (containsDot) {
                            removeLastCharacter(prefixString)
                        }
                    } else {
                        removeLastCharacter(prefixString)
                    }
                }
                else -> {
                    // A missing element 1 is treated as an empty decimal part.
                    val decimalPart: String? = getItemOrNull(1, splittedResult)
                    if ((decimalPart?.length ?: 0) > 0) {
                        // More than two decimal digits are cut; an amount above maxAmount is cut,
                        // shows the max error and returns early, so onAmountValidated is skipped.
                        if ((decimalPart?.length ?: 0) > 2) {
                            removeLastCharacter(prefixString)
                        } else if (amount > maxAmount) {
                            removeLastCharacter(prefixString)

                            showErrorMessage(
                                this.data?.textField?.maxValueLimitData?.errorText
                            )
                            return
                        }
                    } else {

                        // With no minValueLimitData the lower bound is 1, so "0" shows the min
                        // error, and "12000" with no max data shows the max error.
                        if (amount > maxAmount || amount < (this.data?.textField?.minValueLimitData?.amount ?: 1)) {
                            isValidated = false
                            removeLastCharacter(prefixString)

                            if (amount > maxAmount) {
                                showErrorMessage(this.data?.textField?.maxValueLimitData?.errorText)
                            } else {
                                showErrorMessage(this.data?.textField?.minValueLimitData?.errorText)
                            }
                        } else {
                            // Only an in-range whole amount is rewritten with grouping, and the
                            // cursor is kept at the end.
                            setCommaSeperated(amount)
                            Selection.setSelection(
                                textInputField.editText.text,
                                textInputField.editText.length()
                            )
                        }
                    }
                }
            }
        } else if (prefixString.first() == '.') {

            // A non-numeric s is cut only under the same '.' test as above.
            removeLastCharacter(prefixString)
        }
        // The host hears the result only when both the association flag and the Done action are
        // enabled.
        if (associationFilledOn && isImeDoneEnabled == true) {
            interaction?.onAmountValidated(isValidated)
        }
    }

    /**
     * Binds the error text in red into the third subtitle, draws a red border only if the binding
     * leaves that subtitle visible, and then reports the field invalid.
     */
    fun showErrorMessage(errorText: TextData?) {
        subtitle3View.apply {
            bindMarkdownTextDefaults(
                data = ZTextData.create(
                    11,
                    errorText,
                    defaultTextColorAttr = R.attr.themeColor700,
                    defaultTextColor = R.color.sushi_red_700
                )
            )

            /* Red border on the input while the error is shown */
            if (visibility == View.VISIBLE) textInputField.editText.setShapeBackground(
                context.getColorCompat(R.color.sushi_white),
                context.getPixelOffset(R.dimen.sushi_spacing_mini).toFloat(),
                context.getColorCompat(R.color.sushi_red_600),
                context.getPixelOffset(R.dimen.sushi_spacing_pico),
                context.getPixelOffset(R.dimen.sushi_spacing_nano).toFloat(),
                context.getPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
            )
        }
        // Showing an error reports false here, while resetTextField reports true.
        interaction?.onValidityChanged(false)
    }
}
