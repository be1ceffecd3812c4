/*
 * Renders a phone-number form field: a single-line numeric text input with a country ISD code
 * label drawn over its start padding, a clear (cross) icon, a subtitle and an error line. setData
 * is the entry point: it stores the PhoneNumberData, mirrors the number and ISD code into the
 * data's requestObject and inputData, applies editability and filters, and installs a TextWatcher.
 * That watcher keeps those copies, the validity flag and the colors in step with each edit. Focus
 * changes and edits are reported to the optional PhoneNumberEditListener, and updateColors and
 * showError switch the input box between its normal and error color sets.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.PhoneNumberDataStateInfo
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.PhoneNumberFormFieldListener
import unnamed.TrackingEventSender
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.ViewAnimations
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setImeAction
import unnamed.setPaddingDefaults

class PhoneNumberEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    formFieldListener: PhoneNumberFormFieldListener? = null,
    lengthFilter: InputFilter.LengthFilter? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<PhoneNumberData> {

    /**
     * Holds the constructor's PhoneNumberFormFieldListener, so that type must be a
     * PhoneNumberEditListener; all callbacks below are skipped when it is null.
     */
    val listener: PhoneNumberEditListener? = formFieldListener
    /**
     * Applied only in setData, and only when the data is not inactive.
     */
    private val inputFilter: InputFilter? = lengthFilter

    private val defaultText: String = ""
    private val countryIsdPrefix: String = "+"
    private val countryIsdIconCode = "e92d"
    private val animationDuration: Long = 400L
    private val countryCodeSpacing = context.getPixelOffset(R.dimen.sushi_spacing_macro)
    private val spacingBase = context.getPixelOffset(R.dimen.sushi_spacing_base)
    var size: Float = context.getPixelOffset(R.dimen.size22).toFloat()
    /**
     * The JvmName annotations give Java callers data() and data(value) accessors instead of
     * getData and setData, since setData is already the DataBindable override.
     */
    @get:JvmName("data") @set:JvmName("data") var data: PhoneNumberData? = null

    var countryCodeDefaultWidth: Int = context.getPixelOffset(R.dimen.size_42)

    var countryCodeWithIconDefaultWidth: Int = context.getPixelOffset(R.dimen.size_52)

    /**
     * Tapping the ISD label hands the current data to onDataChanged; setData attaches this only
     * when isCountryIsdVisible() is true.
     */
    private val countryIsdClickListener: View.OnClickListener =
        View.OnClickListener {
            listener?.onDataChanged(data)
        }

    /**
     * Fallback start padding used when the ISD label has not been measured yet (width 0); a wider
     * value is used when the label carries a picker icon.
     */
    val defaultCountryCodeViewWidth
        get() = if (isCountryIsdVisible()) {
            countryCodeWithIconDefaultWidth
        } else {
            countryCodeDefaultWidth
        }

    val colorGrey300: Int = resources.getColor(R.color.sushi_grey_300)
    val colorRed700: Int = resources.getColor(R.color.sushi_red_700)
    val colorGrey400: Int = resources.getColor(R.color.sushi_grey_400)
    val colorBlack: Int = resources.getColor(R.color.color_black)

    /**
     * View.inflate attaches the layout to this view and returns it; the findViewById properties
     * below need this initializer to run first, because Kotlin runs property initializers in
     * declaration order.
     */
    private val rootView: View? =
        View.inflate(context, R.layout.phone_number_edit_view, this)

    val editTextField: ZTextInputField = findViewById(R.id.edit_text)
    private val countryIsdView: ZTextView = findViewById(R.id.country_isd)
    private val errorTextView: ZTextView = findViewById(R.id.error_text)
    private val subtitleView: ZTextView = findViewById(R.id.subtitle)
    private val crossIconView: ZIconFontTextView = findViewById(R.id.cross_icon)

    /**
     * Moves the ISD label down when unfocused (size_8) and less when focused (dimen_11), matching
     * the top padding updateCountryIsdView picks for empty versus non-empty text.
     */
    private fun setCountryIsdViewPadding(isFocused: Boolean) {
        if (isFocused) {
            countryIsdView?.setPaddingDefaults(top = R.dimen.dimen_11)
        } else {
            countryIsdView?.setPaddingDefaults(top = R.dimen.size_8)
        }
    }

    init {
        // Number-only keyboard; text size is read from the dimension resource ZTextView maps to
        // type 23, the same type the ISD label is bound with.
        editTextField.editText!!.inputType = InputType.TYPE_CLASS_NUMBER
        editTextField.setZTextViewType(23)
        editTextField.setMaxLines(1)
        editTextField.editText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelOffset(ZTextView.getTextSizeRes(23))
                .toFloat(),
        )
        editTextField.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // The start padding reserves room for the ISD label drawn over the input, and the bottom
        // padding is reduced by size_3; updateCountryIsdView later replaces the start value with
        // the measured label width.
        editTextField.editText?.setPadding(
            countryCodeDefaultWidth,
            editTextField.editText!!.paddingTop,
            editTextField.editText!!.paddingEnd,
            editTextField.editText!!.paddingBottom - context.getPixelOffset(R.dimen.size_3),
        )
        val margin: Float = context.getPixelOffset(R.dimen.size_8).toFloat()
        crossIconView.setPadding(
            margin.toInt(),
            margin.toInt(),
            margin.toInt(),
            margin.toInt(),
        )
        // Clearing the text fires the text watcher, so the stored number and inputData are emptied
        // too.
        crossIconView.setOnClickListener {
            editTextField.editText?.text?.clear()
        }
        crossIconView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.getPixelOffset(R.dimen.dimen_13).toFloat(),
        )
        // Gaining focus tracks a tap on the data. Losing focus tracks it as
        // "text_field_filled".
        editTextField.setEditTextFocusListener { _, isFocused ->
            if (isFocused) {
                TrackingEventSender.trackClick(data)
            } else {
                TrackingEventSender.trackWithType(
                    data,
                    "text_field_filled",
                    null,
                )
            }
            // Besides tracking, focus changes move the ISD label and are forwarded to the
            // listener.
            setCountryIsdViewPadding(isFocused)
            listener?.onFocusChanged(isFocused)
        }
    }

    interface PhoneNumberEditListener {
        fun onFocusChanged(isFocused: Boolean)
        fun onPhoneNumberChanged(data: PhoneNumberData?)
        fun onDataChanged(data: PhoneNumberData?)
    }

    /**
     * Hint comes from the stored data's helpText rather than the argument; both are the same
     * object when called from setData, which assigns data first. An unknown imeAction value falls
     * back to Done.
     */
    private fun setupEditText(data: PhoneNumberData) {
        rootView?.isHapticFeedbackEnabled = true
        editTextField.apply {
            isHintEnabled = true
            if (data.isReadOnly == true) {
                setEditable(false)
            } else {
                setEditable(true)
            }
            hint = this@PhoneNumberEditView.data?.helpText?.text
            editText?.gravity = Gravity.NO_GRAVITY
            setMaxLines(1)
            setImeAction(
                ZImeInputTypeData.fromValue(data.imeAction)
                    ?: ZImeInputTypeData.IME_ACTION_DONE
            )
        }
    }

    /**
     * True when either countryCodeChangeable or enableCountryPicker is true; for example both null
     * gives false, so the label gets no icon and no click handling.
     */
    fun isCountryIsdVisible(): Boolean {
        return !(data?.countryCodeChangeable != true && data?.enableCountryPicker != true)
    }

    /**
     * A null text counts as valid. A blank text is invalid even with a regex, and without a regex
     * any non-blank text is valid. Otherwise the whole text must match, so "9876543210" against
     * \d{10} passes but "98765" fails.
     */
    fun isValidInput(
        text: Editable?,
        validationRegex: String?,
    ): Boolean {
        val regex = validationRegex?.toRegex()
        return if (text != null) {
            if (regex == null || text.isBlank()) {
                !text.isBlank() && text.isNotEmpty()
            } else {
                text matches regex
            }
        } else {
            true
        }
    }

    /**
     * Restores the non-error look: the stroke is grey300 except when focused, where it uses
     * focusedBoxStrokeColor or black if that does not resolve; the hint uses grey400 with the same
     * focused color. The error line is hidden, which the text watcher relies on after every edit.
     */
    fun updateColors() {
        val boxStrokeFocusColor = context?.resolveColorData(data?.focusedBoxStrokeColor)
        val boxStrokeNormalStateList = createColorStateList(
            colorGrey300,
            boxStrokeFocusColor ?: colorBlack,
            colorGrey300,
            colorGrey300,
        )
        val boxStrokeColorStateList = createColorStateList(
            colorGrey400,
            (context?.resolveColorData(data?.focusedBoxStrokeColor)) ?: colorBlack,
            colorGrey400,
            colorGrey400,
        )

        editTextField.apply {
            setDefaultHintTextColor(boxStrokeColorStateList)
            setDefaultHintTextColor(null)
            setHintTextColor(boxStrokeColorStateList)
            setBoxStrokeColorStateList(boxStrokeNormalStateList)
        }
        errorTextView.visibility = View.GONE
    }

    fun updateCountryIsdView() {
        // A null or zero countryIsdCode means no code: the label is hidden. Otherwise it shows "+"
        // and the code, e.g. 91 becomes "+91", with the picker icon appended when the picker is
        // enabled.
        if ((data?.countryIsdCode ?: DEFAULT_VALUE) != DEFAULT_VALUE) {
            countryIsdView?.apply {
                bindMarkdownTextDefaults(
                    ZTextData.create(
                        23,
                        TextData(
                            countryIsdPrefix + this@PhoneNumberEditView.data?.countryIsdCode,
                            suffixIcon = if (isCountryIsdVisible()) {
                                IconData(code = countryIsdIconCode)
                            } else {
                                null
                            },
                        ),
                    ),
                )
            }
        } else {
            countryIsdView?.visibility = GONE
        }

        // Once the country code view is laid out, align the edit text's start padding with it.
        countryIsdView?.post(Runnable {
            val countryIsdWidth = countryIsdView?.width ?: DEFAULT_VALUE
            var updatedWidth =
                if (countryIsdWidth == 0) {
                    defaultCountryCodeViewWidth
                } else {
                    // Example: a label 60 px wide with a macro spacing of 4 px gives a start
                    // padding of 56 px.
                    countryIsdWidth - countryCodeSpacing
                }
            val countryIsdCode = data?.countryIsdCode ?: DEFAULT_VALUE

            if (countryIsdCode == DEFAULT_VALUE) {
                // With no code, the start padding copies the end padding, so the text sits evenly
                // between both edges.
                updatedWidth = editTextField.editText?.paddingEnd ?: spacingBase
            }

            // Despite its name, the flag is true when the padding already equals the target;
            // setPadding runs only when it differs, avoiding a needless relayout.
            val shouldUpdateLayout = editTextField.editText?.paddingStart == updatedWidth
            if (!shouldUpdateLayout) {
                editTextField.editText?.setPadding(
                    updatedWidth,
                    editTextField.editText?.paddingTop
                        ?: DEFAULT_VALUE,
                    editTextField.editText?.paddingEnd
                        ?: DEFAULT_VALUE,
                    editTextField.editText?.paddingBottom
                        ?: DEFAULT_VALUE,
                )
            }
            // Empty text moves the label lower (size_8), non-empty text less (dimen_11), matching
            // the unfocused and focused offsets.
            if (editTextField.editText?.length() == DEFAULT_VALUE) {
                countryIsdView?.setPaddingDefaults(top = R.dimen.size_8)
            } else {
                countryIsdView?.setPaddingDefaults(top = R.dimen.dimen_11)
            }
        })
    }

    /**
     * Uses the given text or, when null, the formfield_error_text string formatted with the help
     * text. The hint and stroke turn red in every state, then the error line is shown and shaken
     * for 400 ms.
     */
    fun showError(errorText: TextData?) {
        val errorTextData =
            ZTextData.create(
                22,
                errorText ?: TextData(
                    resources.getString(R.string.formfield_error_text, data?.helpText?.text),
                ),
                colorResId = R.color.sushi_red_700,
            )
        errorTextView.bindTextDataDefaults(errorTextData)

        val errorHintTextStateList =
            createColorStateList(colorRed700, colorRed700, colorRed700, colorRed700)
        val boxStrokeNormalStateList = createColorStateList(
            colorGrey300,
            colorGrey300,
            colorGrey300,
            colorGrey300,
        )
        val boxStrokeColorStateList =
            createColorStateList(colorRed700, colorRed700, colorRed700, colorRed700)

        editTextField.apply {
            setDefaultHintTextColor(boxStrokeNormalStateList)
            setDefaultHintTextColor(null)
            setHintTextColor(errorHintTextStateList)
            setBoxStrokeColorStateList(boxStrokeColorStateList)
        }
        errorTextView.visibility = View.VISIBLE
        ViewAnimations.shake(errorTextView, animationDuration)
    }

    /**
     * ColorStateList returns the color of the first state set that matches, so order matters:
     * focused and enabled, then unfocused and enabled, then active, then disabled. The empty set
     * last catches every other state with the normal color.
     */
    private fun createColorStateList(
        normal: Int,
        focusedInput: Int = normal,
        unfocusedInput: Int = normal,
        disabled: Int = normal,
    ): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to focusedInput,
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to unfocusedInput,
            intArrayOf(android.R.attr.state_active) to normal,
            intArrayOf(-android.R.attr.state_enabled) to disabled,
            intArrayOf() to normal,
        )

        return ColorStateList(
            states.map { it.first }.toTypedArray(),
            states.map { it.second }.toIntArray()
        )
    }

    /**
     * A null argument clears the stored data and changes no views.
     */
    override fun setData(phoneNumberData: PhoneNumberData?) {
        data = phoneNumberData
        if (phoneNumberData == null) return

        // requestObject and the inputData keys "phone_number" and "country_isd_code" start from
        // the current value and code; the watcher keeps the number fields updated later.
        phoneNumberData.requestObject = PhoneNumberDataStateInfo().apply {
            phoneNumber = this@PhoneNumberEditView.data?.value?.text
        }
        phoneNumberData.requestObject?.countryIsdCode = data?.countryIsdCode
        data?.inputData?.put("phone_number", data?.value?.text)
        data?.inputData?.put("country_isd_code", data?.countryIsdCode)

        // initialErrorText takes precedence over errorText for the prepared error line, which
        // stays hidden until showError makes it visible.
        val errorText = phoneNumberData.initialErrorText ?: phoneNumberData.errorText
        errorTextView.bindTextDataDefaults(
            ZTextData.create(
                22,
                errorText ?: TextData(
                    resources.getString(R.string.formfield_error_text, data?.helpText?.text),
                ),
                colorResId = R.color.sushi_red_700,
            ),
        )

        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                11,
                data?.subtitle,
                colorResId = R.color.sushi_grey_600,
            ),
        )

        // An initial error is shown right away rather than waiting for an edit.
        if (phoneNumberData.initialErrorText != null) {
            showError(phoneNumberData.initialErrorText)
        }

        val inputFilters = mutableListOf<InputFilter>()
        inputFilter?.let {
            inputFilters.add(it)
        }

        // render for other states
        if (phoneNumberData.isInactive == true) {
            editTextField.setEditable(false)
        } else {
            setupEditText(phoneNumberData)
            if (inputFilters.isNotEmpty()) editTextField.editText?.filters =
                inputFilters.toTypedArray()
        }
        editTextField.setTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each edit stores the trimmed text in value, creating a TextData when value is
                // null, and in requestObject and inputData.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrBlank()) {
                        if (data?.isReadOnly == true) {
                            crossIconView.visibility = View.VISIBLE
                        } else {
                            crossIconView.visibility = View.GONE
                        }
                    } else {
                        crossIconView.visibility = View.VISIBLE
                    }
                    phoneNumberData.value
                        ?.apply {
                            text = s.toString().trim()
                        }
                        ?: run {
                            phoneNumberData.value = TextData(s.toString().trim())
                        }
                    phoneNumberData.requestObject?.phoneNumber = s.toString().trim()
                    phoneNumberData.inputData?.put("phone_number", s.toString().trim())

                    // updateColors hides any error, so a pending initial error is re-shown here
                    // before clearInitialErrorText is called on the data.
                    updateColors()

                    data?.let {
                        if (it.initialErrorText != null) {
                            this@PhoneNumberEditView.showError(it.initialErrorText)
                            it.clearInitialErrorText()
                        }
                    }

                    // Without a regex every input is marked valid, including an empty one; with a
                    // regex, isValidInput decides.
                    phoneNumberData.isValid = if (phoneNumberData.validationRegex != null) {
                        isValidInput(s, phoneNumberData.validationRegex)
                    } else {
                        true
                    }

                    // Whatever the earlier branch chose, after an edit the cross icon ends up
                    // hidden for read-only data and shown otherwise.
                    if (data?.isReadOnly == true) {
                        crossIconView.visibility = View.GONE
                    } else {
                        crossIconView.visibility = View.VISIBLE
                    }

                    listener?.onPhoneNumberChanged(phoneNumberData)
                }
            },
        )
        // The stored value, or an empty string when there is none, is written into the input after
        // the watcher is installed.
        phoneNumberData.value?.let {
            editTextField.editText?.text =
                SpannableStringBuilder(it.text)
        } ?: run {
            editTextField.editText?.text =
                SpannableStringBuilder(defaultText)
        }
        updateCountryIsdView()

        // The ISD label takes clicks and focus only when the picker or code change is enabled;
        // otherwise these are turned off, so a reused view keeps no earlier handler.
        if (isCountryIsdVisible()) {
            countryIsdView?.setOnClickListener(countryIsdClickListener)
            countryIsdView?.isFocusable = true
            countryIsdView?.isClickable = true
            countryIsdView?.isFocusableInTouchMode = true
        } else {
            countryIsdView?.setOnClickListener(null)
            countryIsdView?.isFocusable = false
            countryIsdView?.isClickable = false
            countryIsdView?.isFocusableInTouchMode = false
        }
    }

    companion object {
        /**
         * Zero serves as the default style attribute, the "no ISD code" marker, the fallback for
         * unmeasured width or missing padding, and the empty-text length.
         */
        const val DEFAULT_VALUE = 0
    }
}
