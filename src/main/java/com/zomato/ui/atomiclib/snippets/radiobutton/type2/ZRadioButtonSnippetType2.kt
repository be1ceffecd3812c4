/*
 * Builds a horizontal row in code: a weighted container holding a radio button and a title,
 * followed by a prefix text, an input field and a suffix text. setData binds ZRadioButton2Data to
 * these views. The title gets an end icon and colour, and isEditable together with isSelected
 * decides whether the field is editable and centred, hidden, or read-only and end-aligned. When
 * the field is editable, a TextFieldWatcher writes typed text back into data.currentText.
 * Listeners are removed before state is set from data, and onViewHolderReady detaches the watcher
 * and row click listener when a holder is reused.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type2

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButton2Data
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.MaxValueInputFilter
import unnamed.RadioButtonCheckedListener
import unnamed.SnippetClickListener17
import unnamed.SnippetClickListener30
import unnamed.ViewHolderCallback
import unnamed.bindInputField
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getTextViewTypeFromSize
import unnamed.setInputTypeFromString
import unnamed.setShapeBackgroundDefault

class ZRadioButtonSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZRadioButton2Data>, ViewHolderCallback {

    interface Interaction
    /**
     * The getter always returns null and the setter discards its value, so InputFieldListener and
     * TextFieldWatcher always read null here.
     */
    var interaction: Interaction?
        get() = null
        set(value) {}
    /**
     * Holds the last value passed to setData, including null.
     */
    var mData: ZRadioButton2Data? = null
    /**
     * Keeps the watcher currently attached to the input field, so the next setData or
     * onViewHolderReady can remove that exact instance.
     */
    var mTextWatcher: TextWatcher? = null

    val radioButton: ZRadioButton
    private val titleView: ZTextView
    private val inputField: ZTextInputField
    private val prefixView: ZTextView
    private val suffixView: ZTextView

    private val cornerRadius: Float
    private val macroSpacing: Int

    init {
        // create container view
        val centreContainerView = LinearLayout(context)
        orientation = HORIZONTAL
        centreContainerView.orientation = HORIZONTAL
        // The width is zero and the weight is 1.75 against the input field's 1. After the prefix
        // and suffix take their wrap-content widths, the remaining space is split 1.75:1, so the
        // container gets about 64% and the field about 36%.
        centreContainerView.layoutParams =
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.75f)
        addView(centreContainerView)

        // init subviews
        radioButton = ZRadioButton(context)
        titleView = ZTextView(context)
        inputField = ZTextInputField(context)
        prefixView = ZTextView(context)
        suffixView = ZTextView(context)

        // add subviews to view hierarchy
        radioButton.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        centreContainerView.addView(radioButton)

        val titleParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // This must be assigned before addPaddedView runs below, because that method reads
        // macroSpacing for the top margin.
        macroSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        titleParam.setMargins(0, 0, 0, macroSpacing)
        titleView.layoutParams = titleParam
        // Drawable clicks on the title are sent to InputFieldListener, which holds a reference
        // back to this snippet.
        titleView.drawableClickListener = InputFieldListener(this)
        titleView.isClickable = true
        titleView.isFocusable = true
        titleView.setOnClickListener(SnippetClickListener17(this, 0))
        centreContainerView.addView(titleView)

        // The order of addView calls sets the left-to-right order: container, prefix, input field,
        // then suffix.
        addPaddedView(prefixView)

        val textInputFieldParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT, 1f
        )
        inputField.layoutParams = textInputFieldParams
        addView(inputField)

        addPaddedView(suffixView)

        cornerRadius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_base).toFloat()
    }

    /**
     * A new watcher is built for each bind and captures that bind's data, so typed text is saved
     * into the data currently shown.
     */
    private fun setEditTextTextWatcher(data: ZRadioButton2Data) {
        val watcher = TextFieldWatcher(data, this)
        mTextWatcher = watcher
        inputField.setTextWatcher(watcher)
    }

    /**
     * The filters are replaced every time, so a bind without maxValue clears a MaxValueInputFilter
     * left by an earlier bind.
     */
    private fun setInputFilter(data: ZRadioButton2Data) {
        val maxValue = data.radioButtonData?.subtitleData?.maxValue

        inputField.editText.filters =
            if (maxValue != null) arrayOf<InputFilter>(MaxValueInputFilter(maxValue)) else arrayOf()
    }

    private fun setRadioButtonCheckListener(data: ZRadioButton2Data) {
        radioButton.setOnCheckedChangeListener(RadioButtonCheckedListener(data, this))
    }

    /**
     * Gives the view micro spacing on both sides and macroSpacing on top, then appends it to the
     * end of this row.
     */
    fun addPaddedView(view: ZTextView) {
        val subTitleParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        subTitleParams.setMargins(
            view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro),
            macroSpacing,
            view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro),
            0
        )
        view.layoutParams = subTitleParams
        addView(view)
    }

    /**
     * On reuse, this drops the text watcher and the row click listener. The radio button's checked
     * listener stays attached until setData replaces it.
     */
    override fun onViewHolderReady(viewHolder: RecyclerView.ViewHolder) {

        inputField.editText.removeTextChangedListener(mTextWatcher)
        mTextWatcher = null

        setOnClickListener(null)
    }

    override fun setData(data: ZRadioButton2Data?) {
        mData = data
        // mData is updated before the null return, so a null bind clears mData but leaves the
        // views showing their previous content.
        data ?: return

        // title
        val iconCode = data.radioButtonData?.titleData?.suffixIcon?.code
            ?: data.radioButtonData?.iconData?.code
            ?: ""
        titleView.bindTextDataDefaults(
            ZTextData.create(
                13,
                data.radioButtonData?.titleData,
                iconEnd = iconCode
            )
        )

        // The colour follows the same priority as the icon code and falls back to sushi_black when
        // neither colour resolves.
        val drawableColorInt = context.getColorFromData(data.radioButtonData?.titleData?.suffixIcon?.color)
            ?: context.getColorFromData(data.radioButtonData?.iconData?.color)
            ?: ColorUtils.getColor(context, R.color.sushi_black)

        titleView.setCompoundDrawableColor(drawableColorInt)
        titleView.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

        // input text
        val inputType = data.radioButtonData?.subtitleData?.inputType
        // A missing inputType is treated as "text".
        inputField.setInputTypeFromString(inputType ?: "text")

        // prefix and suffix views
        val isEditable = data.radioButtonData?.isEditable == true
        // Prefix and suffix can appear only when the row is both editable and selected; every
        // other combination hides both.
        if (isEditable && data.isSelected) {
            val prefixTextData = data.radioButtonData?.subtitleData?.prefixTextData
            if (prefixTextData != null) {
                prefixView.visibility = View.VISIBLE
                prefixView.bindTextDataDefaults(
                    ZTextData.create(
                        13,
                        prefixTextData
                    )
                )
            }
            else {
                prefixView.visibility = View.GONE
            }

            val suffixTextData = data.radioButtonData?.subtitleData?.suffixTextData
            if (suffixTextData != null) {
                suffixView.visibility = View.VISIBLE
                suffixView.bindTextDataDefaults(
                    ZTextData.create(
                        13,
                        suffixTextData
                    )
                )
            }
            else {
                suffixView.visibility = View.GONE
            }
        }
        else {
            prefixView.visibility = View.GONE
            suffixView.visibility = View.GONE
        }

        // edit text input filter

        setInputFilter(data)
        // The old watcher is removed before setText below, so setting text from data does not
        // write into the previous bind's data.
        inputField.editText.removeTextChangedListener(mTextWatcher)

        // edit text hint
        val hint = data.radioButtonData?.subtitleData?.hint
        // Without hint data, the hint is disabled rather than left from an earlier bind.
        if (hint != null) {
            inputField.setHint(hint.text)
            inputField.isHintEnabled = true
        } else {
            inputField.isHintEnabled = false
        }

        // edit text data and background
        if (isEditable) {
            //checking if it is selected, means whether its subtitle data is visible or not
            if (data.isSelected) {
                // When selected, the field becomes editable and centred. An unselected editable
                // row uses INVISIBLE instead, which keeps the field's weighted width so the row
                // does not shift when selection changes.
                inputField.visibility = View.VISIBLE
                inputField.editText.gravity = Gravity.CENTER_HORIZONTAL
                inputField.isEditable = true
                // currentText is kept up to date by TextFieldWatcher, so rebinding after reuse
                // restores what the user typed.
                inputField.editText.setText(data.currentText)
                val font = data.radioButtonData?.subtitleData?.valueText?.font
                // Without a font, the type falls back to 13, the same value passed to
                // ZTextData.create elsewhere in this class.
                inputField.zTextViewType =
                    if (font != null) getTextViewTypeFromSize(font) else 13
                inputField.editText.setShapeBackgroundDefault(
                    bgColor = ColorUtils.getColor(context, R.color.sushi_white),
                    cornerRadius = cornerRadius,
                    strokeColor = ColorUtils.getColor(context, R.color.sushi_grey_200),
                    strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )
                // The watcher is attached only after setText, so it reacts to later edits and not
                // to the text restored here.
                setEditTextTextWatcher(data)
            }
            else
                inputField.visibility = View.INVISIBLE
        }
        else {
            // A non-editable row shows the value as read-only, end-aligned text with the edit
            // text's background removed.
            inputField.visibility = View.VISIBLE
            inputField.editText.gravity = Gravity.END
            inputField.isEditable = false
            inputField.bindInputField(
                ZTextData.create(
                    13,
                    data.radioButtonData?.subtitleData?.valueText
                )
            )
            inputField.editText.background = null

        }
        // The value text lives in the input field's edit text, so its colour is set there.
        val subtitleTextView = inputField.editText

        // edit text colour
        data.radioButtonData?.colorConfig?.let {
            // Active colours are used when selected and inactive colours otherwise, each falling
            // back to sushi_grey_900. Without colorConfig, the text colours are not touched.
            if (data.isSelected) {
                titleView.setTextColor(titleView.context.getColorFromData(it.titleActiveState)
                    ?: ColorUtils.getColor(context, R.color.sushi_grey_900))
                subtitleTextView.setTextColor(titleView.context.getColorFromData(it.subTitleActiveState) ?: ColorUtils.getColor(context, R.color.sushi_grey_900))
            }
            else {
                titleView.setTextColor(titleView.context.getColorFromData(it.titleInActiveState) ?: ColorUtils.getColor(context, R.color.sushi_grey_900))
                subtitleTextView.setTextColor(titleView.context.getColorFromData(it.subTitleInActiveState) ?: ColorUtils.getColor(context, R.color.sushi_grey_900))
            }

        }

        // radio button
        radioButton.setOnCheckedChangeListener(null)
        // The listener is cleared first so that setting isChecked from data does not fire the
        // previous bind's RadioButtonCheckedListener.
        radioButton.isChecked = data.isSelected
        setRadioButtonCheckListener(data)
        // The row click listener is set again on every bind because onViewHolderReady clears it.
        setOnClickListener(SnippetClickListener30(this, 2))
    }

    /**
     * Only afterTextChanged does anything: it stores the full text into the data object this
     * watcher was created with.
     */
    class TextFieldWatcher(private val data: ZRadioButton2Data, private val snippet: ZRadioButtonSnippetType2) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is ignored and leaves currentText unchanged.
            s ?: return
            data.currentText = s.toString()
            snippet.interaction
        }
    }

    companion object {
    }
}
