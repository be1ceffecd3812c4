package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import com.zomato.ui.atomiclib.atom.ZTextView

open class ZTextInputField : SushiTextInputField {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var inputFilters: Array<InputFilter> = emptyArray()
    private val textWatchers = ArrayList<TextWatcher>()

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The right edge drawable clears the field. The left one is given an empty handler, so a
        // left-drawable tap does nothing.
        setEdgeDrawableClickListener(object : SushiTextInputField.EdgeDrawableClickListener {
            override fun onRightDrawableClick() {
                this@ZTextInputField.editText.setText("")
            }

            override fun onLeftDrawableClick() {}

        })

        // Touches are dropped while another visible window covers this view.
        filterTouchesWhenObscured = true
    }

    interface CrossClickListener

    /**
     * Kept as a NOOP; clicks on the edge drawables are handled
     * through setEdgeDrawableClickListener.
     */
    fun setCrossClickListener(listener: CrossClickListener?) {
        // Method kept as NOOP
    }

    open fun setEditTextFocusListener(listener : View.OnFocusChangeListener?) {
        editText.onFocusChangeListener = listener
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun addInputFilters(vararg filters: InputFilter) {
        // setFilters replaces the whole filter array, so earlier filters are kept by merging them
        // with the new ones before setting.
        inputFilters = arrayOf(*inputFilters, *filters)
        editText.setFilters(inputFilters)
    }

    fun setTextWithSelection(text: String?) {
        if (text != null) {
            editText.setText(text)
            // Puts the cursor after the last character. A null text changes nothing, not even the
            // existing text.
            editText.setSelection(text.length)
        }
    }

    open fun setTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
        // The watcher is also stored in textWatchers, and removeTextWatcher removes it from both
        // places.
        textWatchers.add(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
        textWatchers.remove(textWatcher)
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun getInputText(): CharSequence {
        val text = editText.text
        // Returns an empty string rather than null when the edit text has no text.
        return text ?: ""
    }

    /** The same text in the property form the snippets read. */
    val inputText: CharSequence
        @JvmName("inputTextValue") get() = getInputText()

    fun setMinLines(lines: Int) {
        editText.minLines = lines
    }

    fun setMaxLines(maxLines: Int) {
        // A limit of 1 switches to single-line mode. Clearing single-line mode resets the line
        // limit, so maxLines is set after it.
        if (maxLines == 1) {
            editText.isSingleLine = true
        } else {
            editText.isSingleLine = false
            editText.maxLines = maxLines
        }
    }

    /** Property form of setTextWatcher, for callers that assign it; reads the last watcher set. */
    var textWatcher: TextWatcher?
        get() = textWatchers.lastOrNull()
        @JvmName("assignTextWatcher") set(value) {
            value?.let { setTextWatcher(it) }
        }

    /** Property form of setInputType, for callers that assign it. */
    var inputType: Int
        get() = editText.inputType
        @JvmName("assignInputType") set(value) = setInputType(value)

    /** Property form of setEditable, for callers that assign it. */
    var isEditable: Boolean
        get() = editText.isFocusableInTouchMode
        @JvmName("assignEditable") set(value) = setEditable(value)

    fun setEditable(isEditable: Boolean) {
        editText.apply {
            isCursorVisible = isEditable
            isFocusableInTouchMode = isEditable
        }
    }

    /**
     * Sets the edit text color
     *
     * @param color value in colorInt
     */
    fun setEditTextColor(@ColorInt color: Int) {
        editText.setTextColor(color)
    }

    /**
     * Sets the ZTextView resources in case you need the font change on the edittext
     *
     * @param type Ztextview type
     */
    /** Property form of setZTextViewType: the last type assigned, -1 until then. */
    var zTextViewType: Int = -1
        @JvmName("assignZTextViewType") set(value) {
            field = value
            setZTextViewType(value)
        }

    fun setZTextViewType(type: Int) {
        // A type of -1 leaves the size and weight unchanged.
        if (type != -1) {
            // The dimension is already in pixels, so it is applied as PX and not scaled again.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(type)).toFloat())
            // The tens digit of the type sets the weight, using integer division. For example,
            // type 23 gives (3 + 2) * 100 = 500.
            editText.typeface = Typeface.create(editText.typeface, (3 + (type / 10)) * 100, false)
        }
    }
}
