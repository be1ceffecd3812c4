/*
 * Builds a compound text input from an inflated layout, with a text field, a hint container, an
 * underline divider, an error/message text, a trailing icon and a progress view, all reached
 * through one view holder. Both constructors read styled attributes into private fields, then
 * setupViews pushes those values onto the child views and attaches the focus, text-watcher,
 * editor-action and back-action handlers. The text watcher, the focus handler and the loader
 * toggle together keep the cached text and the trailing icon's visibility in step, and error state
 * drives the underline colour. Nearly every method dereferences the view holder with !!, so
 * setupViews must have created it first.
 */
package com.library.zomato.uikit.views.editText

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Layout
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvizo.storeob.R
import unnamed.ClearTextClickListener
import unnamed.DispatchingClickListener
import unnamed.EditTextViewHolder
import unnamed.EditorActionForwarder
import unnamed.PasswordVisibilityClickListener
import unnamed.ResourceUtils
import unnamed.StyleableAttrs
import unnamed.TrackingHelper
import unnamed.ViewAction

class ZEditTextFinal : RelativeLayout {

    /**
     * When true, setError only hides the error text and leaves hasError and the underline
     * untouched.
     */
    var errorHidden = false

    private var text: String? = null

    private var hint: String? = null

    private var onFocusChangeListener: OnFocusChangeListener? = null

    /**
     * Set by setError; while true the underline stays red whatever the focus.
     */
    var hasError = false

    /**
     * 8 to 13 select specific keyboard types in setupViews; the default 7, like any other value,
     * falls to the plain multi-line text branch.
     */
    private var inputType = 7

    private var imeOptions = 0

    private var hintDisabled = false

    private var underlineHidden = false

    private var textCenterAligned = false

    /**
     * -1 means no length filter is installed.
     */
    private var maxLength = -1

    /**
     * 0 shows no trailing icon, 1 a clear-text icon and 2 a password-visibility toggle; any
     * non-zero value lets the icon appear once text is present.
     */
    var rightActionType = 1

    var onEditorActionListener: TextView.OnEditorActionListener? = null

    /**
     * Read by EditTextBackActionBridge when back is pressed, so it may be set or replaced after
     * setupViews has run.
     */
    var backActionListener: BackActionListener? = null
        private set

    /**
     * Attributes are read before setupViews, because setupViews applies the fields that
     * readAttributes fills.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            LayoutInflater.from(context).inflate(R.layout.layout_zedit_text_final, this, true)
        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }

        readAttributes(context, attrs)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        try {
            LayoutInflater.from(context).inflate(R.layout.layout_zedit_text_final, this, true)
        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }

        readAttributes(context, attrs)
        setupViews()
    }

    /**
     * Stays null when setupViews returns early in edit mode.
     */
    var zEditTextFinalViewHolder: EditTextViewHolder? = null

    /**
     * 0 means setupViews skips setMaxLines; the two password input types force it to 0.
     */
    private var maxLines = 1

    /**
     * Only one external watcher is kept; the internal watcher forwards every callback to it.
     */
    private var externalTextWatcher: TextWatcher? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private fun getFocusChangeListener(): OnFocusChangeListener =
        OnFocusChangeListener { view, hasFocus -> handleFocusChange(view, hasFocus) }

    /**
     * Runs for the inner text field's focus, not the layout's, and forwards to the listener stored
     * by setOnFocusChangeListener before updating the underline and icon.
     */
    private fun handleFocusChange(view: View, hasFocus: Boolean) {
        onFocusChangeListener?.onFocusChange(view, hasFocus)
        setUnderlineColorOnFocus(hasFocus)
        if(!hasFocus) zEditTextFinalViewHolder!!.iconFont.visibility = View.GONE
        else {
            // The else pairs with the inner if, so gaining focus with empty text leaves the icon's
            // visibility unchanged, while non-empty text shows it unless rightActionType is 0.
            if(TextUtils.isEmpty(text).not())  if(rightActionType != 0) zEditTextFinalViewHolder!!.iconFont.visibility = View.VISIBLE
            else zEditTextFinalViewHolder!!.iconFont.visibility = View.GONE
        }
    }

    private fun getTextWatcher() =
        object : TextWatcher {
            private var handler: Handler? = null

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                externalTextWatcher?.beforeTextChanged(charSequence, start, count, after)
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                externalTextWatcher?.onTextChanged(charSequence, start, before, count)
            }

            init {
                handler = Handler(Looper.getMainLooper())
            }

            override fun afterTextChanged(editable: Editable) {
                // The cache is updated before the external watcher runs, so that watcher sees the
                // new value through getText().
                text = editable.toString()
                externalTextWatcher?.afterTextChanged(editable)
                setRightActionVisiblityAccordingToCount(editable.toString())
            }
        }

    /**
     * Replaces every filter on the field with one length filter, so filters set earlier are
     * dropped and a later setFilters drops this one.
     */
    private fun setMaxLength(length: Int) {
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(length)
        zEditTextFinalViewHolder!!.editText.filters = fArray
    }

    /**
     * Runs after imeOptions were applied in setupViews, so a single-line field always ends up with
     * the Done action whatever imeOptions held.
     */
    private fun setMaxLines(maxLines: Int) {
        if (maxLines == 1) {
            zEditTextFinalViewHolder!!.editText.isSingleLine = true
            zEditTextFinalViewHolder!!.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            zEditTextFinalViewHolder!!.editText.isSingleLine = false
            zEditTextFinalViewHolder!!.editText.maxLines = maxLines
        }
    }

    /**
     * For example, text "a" with rightActionType 1 shows the icon, but the same text while the
     * progress view is visible hides it.
     */
    private fun setRightActionVisiblityAccordingToCount(text: String?) {
        if(rightActionType != 0 && text != null && !(TextUtils.isEmpty(text) || zEditTextFinalViewHolder!!.progressView.visibility == View.VISIBLE))
            zEditTextFinalViewHolder!!.iconFont.visibility = View.VISIBLE
        else zEditTextFinalViewHolder!!.iconFont.visibility = View.GONE
    }

    private fun getEditorActionListener(): TextView.OnEditorActionListener = EditorActionForwarder(this)

    /**
     * Error colour takes precedence, and without an error the divider colour marks focus and the
     * separator colour marks no focus.
     */
    private fun setUnderlineColorOnFocus(hasFocus: Boolean) {
        if (hasError) {
            zEditTextFinalViewHolder!!.divider.setBackgroundColor(ResourceUtils.getColor(R.color.z_color_error_red))
        } else {
            val color = if (hasFocus) R.color.z_color_divider else R.color.z_color_separator
            zEditTextFinalViewHolder!!.divider.setBackgroundColor(ResourceUtils.getColor(color))
        }
    }

    fun applyTextGravity() {
        val gravity = if (textCenterAligned) Gravity.CENTER_HORIZONTAL else Gravity.START
        zEditTextFinalViewHolder!!.editText.gravity = gravity
    }

    /**
     * The styled array is recycled in finally, even when a read throws.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.ZEditTextFinal)
        try {
            hint = a.getString(6)
            text = a.getString(12)
            rightActionType = a.getInteger(11, 1)
            inputType = a.getInteger(8, 7)
            imeOptions = a.getInt(2, DEFAULT_VALUE)
            hintDisabled = a.getBoolean(3, false)
            underlineHidden = a.getBoolean(5, false)
            errorHidden = a.getBoolean(4, false)
            textCenterAligned = a.getBoolean(13, false)
            maxLines = a.getInt(10, 1)
            maxLength = a.getInt(9, -1)
        } finally {
            a.recycle()
        }
    }

    /**
     * The text is set and the icon visibility computed before the watcher is attached at the end,
     * so the initial text never passes through the watcher or the external watcher.
     */
    fun setupViews() {
        // In the layout editor no holder is created, and the remaining setup and all !! accessors
        // are skipped.
        if (isInEditMode) {
            return
        }

        zEditTextFinalViewHolder = EditTextViewHolder(this)

        zEditTextFinalViewHolder!!.editText.setOnBackActionListener(EditTextBackActionBridge(this))

        zEditTextFinalViewHolder!!.editText.imeOptions = imeOptions

        setEditTextHint(hint)

        zEditTextFinalViewHolder!!.editText.setText(text)

        setHintDiabled(hintDisabled)

        applyTextGravity()

        if (underlineHidden) {
            zEditTextFinalViewHolder!!.divider.visibility = View.GONE
        } else {
            zEditTextFinalViewHolder!!.divider.visibility = View.VISIBLE
        }

        setUnderlineColorOnFocus(zEditTextFinalViewHolder!!.editText.hasFocus())

        // INVISIBLE keeps the error line's space reserved in the layout, while GONE removes it.
        if (errorHidden) {
            zEditTextFinalViewHolder!!.errorText.visibility = View.GONE
        } else {
            zEditTextFinalViewHolder!!.errorText.visibility = View.INVISIBLE
        }

        zEditTextFinalViewHolder!!.editText.onFocusChangeListener = getFocusChangeListener()
        when (inputType) {
            8 -> {
                zEditTextFinalViewHolder!!.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                applyFontFaces()
            }
            9 -> {
                zEditTextFinalViewHolder!!.editText.inputType = InputType.TYPE_CLASS_NUMBER
                applyFontFaces()
            }
            10 -> {
                zEditTextFinalViewHolder!!.editText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                // Zero skips setMaxLines below, so password fields are not forced into single-line
                // mode here.
                maxLines = 0
                applyFontFaces()
            }
            11 -> {
                zEditTextFinalViewHolder!!.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                maxLines = 0
                applyFontFaces()
            }
            12 -> {
                zEditTextFinalViewHolder!!.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                applyFontFaces()
            }
            13 -> {
                zEditTextFinalViewHolder!!.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                applyFontFaces()
            }
            else -> {
                zEditTextFinalViewHolder!!.editText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                applyFontFaces()
            }
        }
        // showRightAction makes the icon visible unconditionally, and the call at 292 then hides
        // it again when there is no text.
        when (rightActionType) {
            0 -> zEditTextFinalViewHolder!!.iconFont.visibility = View.GONE
            1 -> showRightAction(R.string.icon_cross_circle_filled, ClearTextClickListener(this))
            2 -> showRightAction(R.string.iconfont_eye_views, PasswordVisibilityClickListener(this))
        }

        // Single-line mode on a text-class input also clears the multi-line flag set in the when
        // above.
        if (maxLines != 0) setMaxLines(maxLines)

        if (maxLength != -1) setMaxLength(maxLength)

        setRightActionVisiblityAccordingToCount(zEditTextFinalViewHolder!!.editText.text.toString())
        zEditTextFinalViewHolder!!.editText.addTextChangedListener(getTextWatcher())
        zEditTextFinalViewHolder!!.editText.setOnEditorActionListener(getEditorActionListener())
    }

    fun applyFontFaces() {
        // 3 = semibold for the input, 1 = regular for the hint container
        zEditTextFinalViewHolder!!.editText.setFontFace(3)
        zEditTextFinalViewHolder!!.editTextContainer.setFontFace(1)
    }

    /**
     * The icon gets padding only when the holder's separate rightIcon is visible.
     */
    fun showRightAction(stringId: Int, action: ViewAction<View>) {
        zEditTextFinalViewHolder!!.apply {
            if (this.rightIcon.visibility == View.VISIBLE) {
                val left = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_padding_8)
                val top = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_padding_8)
                val right = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_padding_8)
                val bottom = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_padding_8)
                this.iconFont.setPadding(left, top, right, bottom)
            }

            iconFont.text = ResourceUtils.getString(stringId)
            iconFont.setTextColor(
                ResourceUtils.getColor(
                    R.color.z_color_grey
                )
            )
            this.iconFont.visibility = View.VISIBLE
            this.iconFont.setOnClickListener(DispatchingClickListener(1, action))
        }
    }

    /**
     * Touch events go to the inner text field, so this layout itself gets no touch listener.
     */
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        zEditTextFinalViewHolder!!.editText.setOnTouchListener(onTouchListener)
    }

    fun getEditableText() = zEditTextFinalViewHolder!!.editText.text

    fun getHint(): String {
        return if (!TextUtils.isEmpty(zEditTextFinalViewHolder!!.editText.hint))
            zEditTextFinalViewHolder!!.editText.hint.toString()
        else ""
    }

    fun getLayout(): Layout = zEditTextFinalViewHolder!!.editText.layout

    fun getSelectionEnd() = zEditTextFinalViewHolder!!.editText.selectionEnd

    /**
     * Returns the cached text, which setText and the text watcher update, and gives "" for null or
     * empty.
     */
    fun getText() = if (!TextUtils.isEmpty(text)) text else ""

    /**
     * Reads the widget directly instead of the cache, returning "" when it is empty.
     */
    fun getTextFromEditText(): String {
        return if (!TextUtils.isEmpty(zEditTextFinalViewHolder!!.editText.text))
            zEditTextFinalViewHolder!!.editText.text.toString()
        else ""
    }

    /**
     * The String overload sets the hint on the container, while setHint(CharSequence) sets it on
     * the inner text field.
     */
    fun setEditTextHint(hint: String?) {
        this.hint = hint
        setHint(hint)
    }

    /**
     * A null or empty message clears the error, and either way the underline is recoloured for the
     * current focus.
     */
    fun setError(message: String?) {
        if (errorHidden) {
            zEditTextFinalViewHolder!!.errorText.visibility = View.GONE
        } else {
            if (TextUtils.isEmpty(message)) {
                hasError = false
                zEditTextFinalViewHolder!!.errorText.visibility = View.INVISIBLE
            } else {
                hasError = true
                zEditTextFinalViewHolder!!.errorText.text = message
                zEditTextFinalViewHolder!!.errorText.visibility = View.VISIBLE
            }
            setUnderlineColorOnFocus(zEditTextFinalViewHolder!!.editText.hasFocus())
        }
    }

    fun setErrorTextColor(color: Int) = zEditTextFinalViewHolder!!.errorText.setTextColor(color)

    /**
     * Replaces all filters, including the length filter installed from maxLength.
     */
    fun setFilters(filters: Array<InputFilter>?) {
        zEditTextFinalViewHolder!!.editText.filters = filters
    }

    fun setHint(hint: String?) {
        if (hint != null) {
            zEditTextFinalViewHolder!!.editTextContainer.hint = hint
        }
    }

    fun setHintDiabled(hintDisabled: Boolean) {
        this.hintDisabled = hintDisabled
        zEditTextFinalViewHolder!!.editTextContainer.isHintEnabled = !hintDisabled
    }

    fun setOnBackActionListener(backActionListener: BackActionListener?) {
        this.backActionListener = backActionListener
    }

    /**
     * The listener is registered on this layout and also stored so handleFocusChange forwards the
     * inner field's focus changes to it.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        super.setOnFocusChangeListener(onFocusChangeListener)
        this.onFocusChangeListener = onFocusChangeListener
    }

    fun setSelection(index: Int) = zEditTextFinalViewHolder!!.editText.setSelection(index)

    /**
     * Showing the loader always hides the icon, and hiding it recomputes the icon from the cached
     * text.
     */
    fun setLoaderVisible(show: Boolean) {
        zEditTextFinalViewHolder!!.progressView.visibility = if (show) View.VISIBLE else View.GONE
        if (show.not()) setRightActionVisiblityAccordingToCount(getText())
        else {
            zEditTextFinalViewHolder!!.iconFont.visibility = View.GONE
        }
    }

    /**
     * Shows the text in the error slot even when errorHidden is set, and does not change hasError
     * or the underline colour.
     */
    fun setMessage(message: String?) {
        zEditTextFinalViewHolder!!.errorText.text = message
        zEditTextFinalViewHolder!!.errorText.visibility = View.VISIBLE
    }

    /**
     * The cache is set before setText, and the watcher sets it again in afterTextChanged.
     */
    fun setText(text: String?) {
        this.text = text
        zEditTextFinalViewHolder!!.editText.setText(text)
    }

    fun setTextCenterAligned(textCenterAligned: Boolean) {
        this.textCenterAligned = textCenterAligned
        applyTextGravity()
    }

    fun setTextColor(color: Int) = zEditTextFinalViewHolder!!.editText.setTextColor(color)

    fun setTextWatcher(textWatcher: TextWatcher?) {
        externalTextWatcher = textWatcher
    }

    /**
     * The colour lasts only until the next focus change or setError recolours the divider.
     */
    fun setUnderLineColor(color: Int) = zEditTextFinalViewHolder!!.divider.setBackgroundColor(color)

    fun setHint(hint: CharSequence?) {
        if (hint != null) {
            zEditTextFinalViewHolder!!.editText.hint = hint
        }
    }

    /**
     * Stores the text as a String in the cache but passes the original CharSequence, with any
     * spans, to the field.
     */
    fun setText(text: CharSequence) {
        this.text = text.toString()
        zEditTextFinalViewHolder!!.editText.setText(text)
    }

    interface BackActionListener {
        fun onBackAction()
    }
}
