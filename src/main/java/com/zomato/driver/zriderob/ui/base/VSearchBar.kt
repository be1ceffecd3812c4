/*
 * Search input view that wraps an inflated edit text and turns typing into debounced query
 * callbacks. A TextWatcher reports every change at once through onTextChanging and cancels any
 * pending delayed report. It then either posts onQueryChanged after 300 ms or calls onTextCleared
 * at once. Attach and detach move the listener between an active field and a parked field and
 * re-register the watcher, so a detached view sends no callbacks and a reattached one resumes with
 * the same listener.
 */
package com.zomato.driver.zriderob.ui.base

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import unnamed.DispatchingClickListener2
import unnamed.ResourceUtils
import unnamed.SearchBarTouchListener
import unnamed.VSearchBarBinding

class VSearchBar @JvmOverloads constructor(context: Context,
                            attrs: AttributeSet? = null,
                            defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so delayed
     * queries run on that thread, and only this view's debounce callbacks are posted to it.
     */
    private val handler = Handler()

    private var textChangeListener: TextChangeListener? = null
    /**
     * Holds the listener while the view is detached, so that onAttachedToWindow can restore it.
     */
    private var detachedTextChangeListener: TextChangeListener? = null
    var edgeDrawableListener: SushiTextInputField.EdgeDrawableClickListener? = null
        private set
    private val debounceDelayMs = 300L

    internal val binding: VSearchBarBinding

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, holderStart: Int, before: Int, deviceHeight: Int) {
            // The clear icon is managed only when an edge drawable listener exists: it is shown at
            // the end for non-empty text and removed for empty text.
            if (edgeDrawableListener != null) {
                val length: Int = charSequence?.toString()?.length ?: 0
                if (length > 0) {
                    binding.edittext.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ResourceUtils.getDrawable(R.drawable.ic_cross_grey_circle),
                        null
                    )
                } else {
                    binding.edittext.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }

            val text = charSequence?.toString()
            if(textChangeListener!=null){

                textChangeListener?.onTextChanging()}

            // Clearing every pending callback first means only the last change within 300 ms is
            // reported. Typing a, ab, abc quickly delivers just abc, 300 ms after the last key.
            handler.removeCallbacksAndMessages(null)

            // Non-empty text is reported after a debounce delay; empty text clears immediately
            text?.takeIf{it.isNotEmpty()}
                ?.let{
                    // The listener is read when the delay ends, so a listener swapped in during
                    // the wait receives the query.
                    handler.postDelayed({ textChangeListener?.onQueryChanged(text) }, debounceDelayMs)
                } ?: textChangeListener?.onTextCleared()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_vsearch_bar_v2, this, false)
        addView(v)
        binding = VSearchBarBinding.bind(v)

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VSearchBar,
            defStyle,
            DEFAULT_VALUE
        )
        var hint = array.getString(R.styleable.VSearchBar_vsb_hint)
        hint = hint ?: ""
        // A TypedArray must be recycled once it has been read, and a missing vsb_hint becomes an
        // empty hint.
        array.recycle()

        binding.edittext.addTextChangedListener(textWatcher)
        setHint(hint)
    }

    fun setOnTextChangeListener(textChangeListener: TextChangeListener?) {
        this.textChangeListener = textChangeListener
        // Dropping the parked listener stops a later attach from bringing back an older one.
        detachedTextChangeListener = null
    }

    fun setEdgeDrawableClickListener(listener: SushiTextInputField.EdgeDrawableClickListener?) {
        // The touch listener is installed only on the first change from null to non-null. Later
        // calls just swap the field, and passing null leaves the touch listener in place.
        if (edgeDrawableListener == null && listener != null) {
            binding.edittext.setOnTouchListener(SearchBarTouchListener(binding.edittext, this))
        }
        edgeDrawableListener = listener
    }

    fun setDisabledWithClickListener(listener: OnClickListener?) {
        // TYPE_NULL, with focus and cursor turned off, stops the field from taking typed input, so
        // it works as a tap target handled through DispatchingClickListener2.
        binding.edittext.inputType = InputType.TYPE_NULL
        binding.edittext.isFocusable = false
        binding.edittext.isCursorVisible = false
        binding.edittext.setOnClickListener(
            DispatchingClickListener2(1,listener,this)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending query so no callback fires after detach, then parks the listener; a
        // null active listener doesn't overwrite one that is already parked.
        handler.removeCallbacksAndMessages(null)
        binding.edittext.removeTextChangedListener(textWatcher)
        if (textChangeListener != null) detachedTextChangeListener = textChangeListener
        textChangeListener = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the watcher registered only once, since init already added
        // it for the first attach.
        binding.edittext.removeTextChangedListener(textWatcher)
        binding.edittext.addTextChangedListener(textWatcher)
        // A listener set while the view was detached takes precedence over the parked one.
        if (textChangeListener == null) textChangeListener = detachedTextChangeListener
        detachedTextChangeListener = null
    }

    fun setHintTextColor(color:Int){
        binding.edittext.setHintTextColor(color)
    }

    fun setLeftIconColor(color:Int){
        binding.leftIcon.setTextColor(color)
    }

    fun setTextColor(color:Int){
        binding.edittext.setTextColor(color)
    }

    fun setEditTextFocus(doFocus: Boolean) {
        val view: View = binding.edittext
        if (doFocus) {
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }

    val text: String
        get() = binding.edittext.text.toString()

    fun setHint(hint: String) {
        binding.edittext.hint = hint ?: ""
    }

    interface TextChangeListener {
        fun onQueryChanged(query: String)
        fun onTextCleared()
        fun onTextChanging()
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
