/*
 * A form text field that inflates an input, a reverse character counter, a title and a subtitle
 * into this frame and binds a TextFieldData to them. setData stores the data in fieldData, shows
 * title and error text, builds the input filters, then picks one of two modes by isSpacingEnabled:
 * large text with the separate counter and a styled background, or the input's own counter. It
 * then installs a fresh FieldTextWatcher, which on each edit writes the trimmed text back into the
 * bound data, informs callback, resizes text and validates.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.textfield.TextFieldData

/**
 * callback receives each edited data object and each validation result; inputFilter, when given,
 * heads the filter list of every active binding.
 */
class FormTextFieldView(
    context: Context,
    val callback: ActionSnippetInteraction?,
    val inputFilter: InputFilter?
) : FrameLayout(context, null, 0), DataBindable<TextFieldData> {
    /**
     * With this frame as root, inflate attaches the layout here and returns this frame; it runs
     * before init, which the findViewById lookups need.
     */
    val inflatedView: View? = inflate(context, R.layout.form_field_textfield, this)

    val inputField: ZTextInputField
    val counterView: ZTextView
    val titleView: ZTextView
    val subtitleView: ZTextView

    var charCounter: CharCounterWatcher? = null
    /**
     * Set first in setData; applyFieldStyle and FieldTextWatcher read it, so they follow the
     * latest binding rather than a watcher's own data.
     */
    var fieldData: TextFieldData? = null

    val debounceMillis = 500L
    private val handler = Handler(Looper.getMainLooper())
    val defaultText = ""
    /**
     * Matched case-sensitively against inputType, both for the AllCaps filter and for the caps
     * display.
     */
    val allCapsType = "capitals"

    init {
        inputField = findViewById(R.id.edit_text)
        counterView = findViewById(R.id.reverse_char_counter)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)
    }

    /**
     * Gives view a rounded background with a pico-width stroke and colors the counter, turning
     * both red over the limit; colors come from fieldData with resource fallbacks. Example: limit
     * 10 with length 11 is over, length 10 is not, and a null limit never is.
     */
    fun applyFieldStyle(
        view: View?,
        currentTextLength: Int,
        maxCharLimit: Int?
    ) {
        if (view == null) return

        val cornerRadius = view.context.resolveDimension(R.dimen.sushi_spacing_base)

        val backgroundColor = view.context.getColorFromData(fieldData?.bgColor)
            ?: view.context.resolveColor(R.color.sushi_white)

        val defaultIconColor = view.context.getColorFromData(fieldData?.iconColor)
            ?: view.context.resolveColor(R.color.sushi_grey_300)

        val defaultBorderColor = view.context.getColorFromData(fieldData?.borderColor)
            ?: view.context.resolveColor(R.color.sushi_grey_400)

        val strokeWidth = view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

        val corners = FloatArray(8) { cornerRadius.toFloat() }
        val isExceedingLimit = (maxCharLimit != null) && (currentTextLength > maxCharLimit)

        val activeIconColor = if (isExceedingLimit) {
            view.context.resolveColor(R.color.sushi_red_700)
        } else {
            defaultIconColor
        }

        setBackgroundWithStroke(
            view,
            backgroundColor,
            corners,
            activeIconColor,
            strokeWidth
        )

        // The counter text takes the data's border color, not the icon color, unless over the
        // limit.
        val activeTextColor = if (isExceedingLimit) {
            view.context.resolveColor(R.color.sushi_red_700)
        } else {
            defaultBorderColor
        }
        counterView.setTextColor(activeTextColor)

        val textSizeData = fieldData?.textSizeData
        val textSizeType: Int = if (textSizeData != null) {
            textSizeData.getTextViewTypeFromSize()
        } else {
            12
        }

        counterView.setTextViewType(textSizeType)
        val defaultPaddingPx = view.context.getPixelOffset(R.dimen.sushi_spacing_nano)

        // Any layoutConfig replaces the defaults wholly, a missing side becoming 0. Otherwise
        // start and top get nano spacing and end and bottom twice that: with 4px nano, 4, 4, 8, 8.
        if (fieldData?.layoutConfig != null) {
            view.setPaddingRelative(
                fieldData?.layoutConfig?.paddingStart ?: 0,
                fieldData?.layoutConfig?.paddingTop ?: 0,
                fieldData?.layoutConfig?.paddingEnd ?: 0,
                fieldData?.layoutConfig?.paddingBottom ?: 0
            )
        } else {
            view.setPaddingRelative(
                defaultPaddingPx,
                defaultPaddingPx,
                defaultPaddingPx * 2,
                defaultPaddingPx * 2
            )
        }
    }

    /**
     * With data text, the field is emptied and that text appended; without it, or if the editable
     * is not a SpannableStringBuilder, it gets defaultText. setData calls this last, after the new
     * watcher is set.
     */
    fun updateInputText(data: TextFieldData?) {
        val text = defaultText

        data?.text?.text?.let { text ->
            inputField
                .editText
                .text = SpannableStringBuilder(defaultText)

            // append returns the builder itself, so this test only checks the cast; the inner text
            // shadows the outer one.
            if ((inputField
                    .editText
                    .text as? SpannableStringBuilder)
                    ?.append(SpannableStringBuilder(text)) != null
            ) {
                return
            }
        }

        inputField
            .editText
            .text = SpannableStringBuilder(text)
    }

    /**
     * Drops every pending message of the main-thread handler before detaching, so none runs on a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Null data is ignored, keeping the previous binding, watcher and fieldData.
     */
    override fun setData(data: TextFieldData?) {
        if (data == null) {
            return
        }
        fieldData = data
        val titleZtextData = data.title
        if (titleZtextData != null) {
            titleView.bindMarkdownTextDefaults(
                ZTextData.create(23, textData = titleZtextData, defaultTextColor = R.color.sushi_grey_900)
            )
        } else {
            titleView.visibility = View.GONE
        }

        // Error text fills the subtitle in red; FieldTextWatcher then shows or hides it per edit.
        if (data.errorText != null) {
            subtitleView.bindMarkdownTextDefaults(
                ZTextData.create(
                    21,
                    textData = data.errorText,
                    defaultTextColor = R.color.sushi_red_600
                )
            )
        } else {
            subtitleView.visibility = View.GONE
        }

        val inputFilters = mutableListOf<InputFilter>()
        // Filters run in array order, so the constructor's filter sees input before AllCaps and
        // the length filters.
        inputFilter?.let { inputFilters.add(it) }

        if (data.inputType.equals(allCapsType, ignoreCase = false)) {
            inputFilters.add(InputFilter.AllCaps())
        }

        // An inactive field gets none of the filters collected here, and none left from an earlier
        // binding. Only the caps display below still applies.
        if (data.isInactive == true) {
            inputField.setEditable(false)
            inputField.editText.filters = emptyArray()
        } else {
            inflatedView?.isHapticFeedbackEnabled = true
            // Spacing mode: separate counter, larger text with no edit background and a fixed
            // height, built-in hint and counter off, and the limit enforced through
            // MaxLengthInputFilter.
            if (data.isSpacingEnabled == true) {
                counterView.visibility = View.VISIBLE

                inputField.setEditable(fieldData?.isEditable ?: true)

                // Hint falls back from helpText to placeholder text to empty.
                inputField.editText.hint = data.helpText ?: data.placeholder?.text ?: ""

                inputField.editText.gravity = Gravity.NO_GRAVITY
                inputField.editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimenRes(24)).toFloat()
                )
                inputField.editText.background = null

                inputField.editText.layoutParams?.height =
                    inputField.editText.context.getPixelOffset(R.dimen.size_75)

                // Styled as if empty, so a long initial text does not show the red over-limit
                // state at bind.
                applyFieldStyle(inflatedView, 0, data.maxTextLength)

                inputField.isHintEnabled = false
                inputField.isCounterEnabled = false

                // A fresh counter per binding, tied to this data and view and shared with the
                // filter below.
                charCounter = CharCounterWatcher(data, this)

                val maxTextLength = data.maxTextLength
                if (maxTextLength != null) {
                    inputFilters.add(
                        MaxLengthInputFilter(
                            maxTextLength,
                            charCounter
                        )
                    )
                }
            } else {
                // Plain mode: the input's own counter shows maxTextLength, and a hard LengthFilter
                // is added only when shouldExceedCharLimitAllowed is exactly false, so null allows
                // going over. Example: limit 20 with false rejects a 21st character.
                counterView.visibility = View.GONE

                inputField.setEditable(fieldData?.isEditable ?: true)

                inputField.editText.hint = data.placeholder?.text ?: ""

                inputField.editText.gravity = Gravity.NO_GRAVITY
                // setData sets maxLines again below, from data or Int.MAX_VALUE, so this value
                // does not outlast the binding.
                inputField.setMaxLines(1)
                inputField.isHintEnabled = false

                if (data.maxTextLength != null) {
                    inputField.counterMaxLength = data.maxTextLength!!
                    inputField.isCounterEnabled = true

                    if (data.shouldExceedCharLimitAllowed == false) {
                        inputFilters.add(InputFilter.LengthFilter(data.maxTextLength!!))
                    }
                } else {
                    inputField.isCounterEnabled = false
                }
            }
            // Also with an empty list, so no filter of an earlier binding stays.
            inputField.editText.filters = inputFilters.toTypedArray()
        }
        // Runs in every mode, inactive included; it changes only how text is shown, while the
        // AllCaps filter changes the text itself.
        inputField.editText.setAllCaps(data.inputType.equals(allCapsType, ignoreCase = false))

        // The watcher of an earlier binding goes, so it writes no later text into its own data.
        inputField.textWatcher?.let { inputField.removeTextWatcher(it) }
        inputField.setTextWatcher(FieldTextWatcher(data))

        inputField.setEditTextFocusListener(TextFieldFocusListener(this))

        // A given imeAction is mapped through ZImeInputTypeData; otherwise the keyboard action is
        // Done.
        if (fieldData?.imeAction != null) {
            inputField.setImeAction(ZImeInputTypeData.fromValue(fieldData?.imeAction))
        } else {
            inputField.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        fieldData?.maxLines?.let {
            inputField.setMaxLines(it)
        } ?: run {
            inputField.setMaxLines(Int.MAX_VALUE)
        }

        updateInputText(data)
    }

    /**
     * Holds the data of the binding that made it; textSize and shouldHideSubtitle are read from
     * fieldData instead.
     */
    inner class FieldTextWatcher(private val data: TextFieldData) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Below the limit the counter shows the remaining count; at or over it, the
            // characters_left string with max minus current. Example, max 10: length 7 shows 3,
            // length 12 passes -2. Without maxTextLength the max is 0, so every edit takes the
            // string branch.
            if (data.isSpacingEnabled == true) {
                val currentLength = s?.length ?: 0
                val maxLength = data.maxTextLength ?: 0

                counterView?.apply {
                    text = if (currentLength < maxLength) {
                        "${maxLength - currentLength}"
                    } else {
                        this@FormTextFieldView.context.getString(
                            R.string.characters_left,
                            maxLength - currentLength
                        )
                    }
                }
            }
            // Stored text is trimmed, so data may differ from what the field shows; missing
            // TextData is created.
            data.text?.apply {
                text = s.toString().trim()
            } ?: run {
                data.text = TextData(text = s.toString().trim())
            }

            callback?.onTextFieldDataChanged(data)
            // A fixed textSize wins; otherwise only a single-line field changes size, one type
            // while empty and another once it has text.
            val textSize = fieldData?.textSize
            if (textSize != null) {
                inputField.editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSize
                )
            } else {
                if (inputField.editText.maxLines == 1) {
                    val isTextExact = s != null && s.toString().isEmpty()
                    if (isTextExact) {
                        inputField.editText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimenRes(22)).toFloat()
                        )
                    } else {
                        inputField.editText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimenRes(23)).toFloat()
                        )
                    }
                }
            }
            // With no pattern every edit is valid. Otherwise valid only when the text is not blank
            // and the pattern matches somewhere in it, not necessarily the whole text.
            val validationRegex =
                if (data.validationRegex != null) Regex(data.validationRegex!!) else null
            // The pattern is compiled again on every edit, and a null editable counts as invalid.
            val isValid = s != null && (validationRegex == null || s.isNotBlank() && validationRegex.containsMatchIn(
                s
            ))
            // INVISIBLE keeps the subtitle's space when valid; the callback gets the result either
            // way.
            if (isValid) {
                subtitleView.visibility = View.INVISIBLE
                callback?.onValidationResult(true)
            } else {
                subtitleView.visibility = View.VISIBLE
                callback?.onValidationResult(false)
            }
            val visibility = subtitleView.visibility

            // shouldHideSubtitle forces GONE after validation, but the callback above has already
            // been told.
            if (fieldData?.shouldHideSubtitle == true) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = visibility
            }
        }
    }
}
