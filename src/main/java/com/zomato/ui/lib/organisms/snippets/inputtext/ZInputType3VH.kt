/*
 * Renders a numeric input row: a label taking 0.4 of the width beside a container that holds the
 * text field and an optional suffix. Text changes go through updateInput, which shows or hides the
 * suffix, keeps the prefix in front, reformats the number with the item's formatter via setCommas,
 * and stores the parsed value in itemData.strippedValue before notifying the listener. Rewrites
 * made during formatting go through updateEditText. It detaches the text watcher around setText
 * and then resizes the text type to fit. setData must run first for formatting to do anything,
 * since itemData holds the formatter, prefix and suffix.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.utils.getOkraTypeface
import com.zomato.ui.lib.utils.measureTextBounds
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import unnamed.ActionSnippetInteraction
import unnamed.DataBindable
import unnamed.DeferredAction
import unnamed.ViewCallbacks
import unnamed.ZInputType3Data
import unnamed.ZInputType3TextWatcher
import unnamed.bindMarkdownTextDefaults
import unnamed.firstCharOrNull
import unnamed.getScreenWidthPixels
import unnamed.nullToEmpty

/**
 * listener is optional: when it is null, text changes still update itemData, but nothing is
 * notified and onHide skips the loading reset.
 */
class ZInputType3VH @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyle: Int = 0, val listener: Interaction? = null
) : LinearLayout(ctx, set, defStyle), DataBindable<ZInputType3Data>, ViewCallbacks {

    companion object {

        /**
         * Called for every text change: toggles the suffix, keeps the prefix in front of the input,
         * formats the value and reports the stripped value to the listener.
         */
        fun updateInput(vh: ZInputType3VH, s: String) {
            val length = s.length
            val suffixView = vh.suffixView
            // The suffix is visible only when the field has text and the item defines a non-empty
            // suffix text; an empty field or a missing itemData hides it.
            if (length > 0) {
                val suffixData = vh.itemData?.suffixData
                val suffix = suffixData?.text
                if (suffix?.isNotEmpty() == true) {
                    suffixView.setText(suffixData?.text)
                    suffixView.visibility = View.VISIBLE
                } else {
                    suffixView.visibility = View.GONE
                }
            } else {
                suffixView.visibility = View.GONE
            }

            val itemData = vh.itemData
            val prefixData = itemData?.prefixData
            if (prefixData != null) {
                val text = prefixData.text
                if (text.isNotEmpty()) {

                    val s1 = text.toString()
                    when {
                        // Only the prefix is left, so clear the field
                        s == s1 -> {
                            // Returning here skips formatting, strippedValue and the listener
                            // call; the watcher stays attached, so it sees this setText.
                            vh.inputField.editText.setText("")
                            return
                        }

                        // Keep the prefix in front of the typed text
                        !(s.isEmpty() || s.contains(text)) -> vh.updateEditText(s1 + s)
                    }
                }
            }
            if (itemData?.skipsGrouping != true) {
                vh.setCommas(s)
            }

            // For example, with prefix "$", a formatter using ',' and '.', and text "$1,234.5",
            // strippedValue becomes "1234.5".
            itemData?.strippedValue = vh.stripFormatting(s)

            itemData?.let {
                vh.listener?.setListener(it)
            }
        }

    }

    /**
     * Set only by setData. While it is null, setCommas rewrites nothing, the listener is not
     * called, and stripFormatting falls back to ',' and '.'.
     */
    var itemData: ZInputType3Data? = null
    val labelView: ZTextView = ZTextView(ctx)
    val inputField: ZTextInputField = ZTextInputField(ctx)
    val suffixView = ZTextView(ctx)
    private val sidePadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    /**
     * Main-thread handler for the delayed action posted in init; onHide drops everything queued on
     * it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Null until init creates it, and updateEditText does nothing before then.
     */
    private var textWatcher: ZInputType3TextWatcher? = null

    private fun setCommas(s: String?) {
        if (s.isNullOrEmpty()) {
            return
        }
        val currentDecimalSeparator: Char? = itemData?.formatter?.decimalFormatSymbols?.decimalSeparator
        val sChar = firstCharOrNull(s)
        // A leading decimal separator, as in ".5", is written back unchanged rather than parsed.
        if (sChar == currentDecimalSeparator) {
            updateEditText(s)
            return
        }
        var decimalTexts = ""
        val prefix = itemData?.prefixData?.text.toString()

        try {
            val s2 = nullToEmpty(prefix)
            // Keep a trailing decimal part that formatting would drop
            decimalTexts = when {
                // Only a literal '.' is matched, and the checks run in order: "12." keeps ".",
                // "12.0" keeps ".0", "12.00" keeps ".00", and "12.50" keeps nothing.
                s.endsWith(".") -> "."
                s.endsWith(".0") -> ".0"
                s.endsWith(".00") -> ".00"
                else -> ""
            }

            val strippedQuantity = stripFormatting(s)
            val decimalFormat = itemData?.formatter
            if (decimalFormat != null) {
                // Throws NumberFormatException for an empty or malformed stripped value such as
                // "1.2.3", and the catch turns that into an empty field.
                val bigDecimalValue = BigDecimal(strippedQuantity)
                // Zero at scale 0 or 1 (parsed from "0", "0." or "0.0") formats to nothing. So "0"
                // clears the field, while "0." keeps the prefix plus ".".
                val formattedValue = if (bigDecimalValue == BigDecimal.ZERO || bigDecimalValue == BigDecimal.valueOf(0.0)) {
                    ""
                } else {
                    decimalFormat.format(bigDecimalValue)
                }

                // This is true only when both the formatted value and the kept decimal tail are
                // empty.
                if (s2 + formattedValue + decimalTexts == s2) {
                    updateEditText("")
                } else {
                    updateEditText(s2 + formattedValue + decimalTexts)
                }
            }
        } catch (e: NumberFormatException) {
            updateEditText("")
        }
    }

    /**
     * Removes grouping separators and any characters other than digits and separators,
     * turns the decimal separator into '.' and strips the prefix text.
     */
    fun stripFormatting(s: String): String {
        // Example with '.' grouping and ',' decimal: "1.234,5" loses the '.', keeps "1234,5", and
        // then becomes "1234.5".
        var quantity = s.trim()

        val itemData = this.itemData
        if (itemData?.skipsGrouping != true) {
            quantity = quantity.filterNot { it == (itemData?.formatter?.decimalFormatSymbols?.groupingSeparator ?: ',') }
        }

        // This drops any prefix characters other than digits, '.' and ','. So the removePrefix
        // below only matters for prefixes made of those characters.
        val regex = Regex("[^0-9.,]")
        quantity = regex.replace(quantity, "")

        val decimalSeparator = itemData?.formatter?.decimalFormatSymbols?.decimalSeparator ?: '.'

        quantity = quantity.replace(decimalSeparator, '.')
        val prefix = itemData?.prefixData?.text

        if (prefix != null) {
            quantity = quantity.removePrefix(prefix)
        }
        return quantity
    }

    private fun updateEditText(s: String?) {
        val textWatcher = textWatcher ?: return
        val field = inputField
        // The watcher is removed around setText so the rewrite does not trigger it again.
        field.removeTextWatcher(textWatcher)
        field.editText.setText(s)
        field.setTextWatcher(textWatcher)
        if (s != null && !s.isBlank()) {
            // Before the first layout the field reports width 0, so half the screen width minus
            // the page side padding is used instead.
            var maxAllowedWidth = field.width
            if (maxAllowedWidth == 0) {
                val sidePadding = sidePadding
                val screenWidthPixels = getScreenWidthPixels(context)
                val width = screenWidthPixels / 2
                maxAllowedWidth = width - sidePadding
            }
            val originalType = itemData?.valueData?.type ?: 49
            // minType is the first type in the same tens group, e.g. 49 gives 41 and 23 gives 21;
            // only types from minType upward are measured.
            val minType = originalType / 10 * 10 + 1
            var newType = minType
            var textWidth = measureTextBounds(
                s, context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimenRes(newType)).toFloat(),
                getOkraTypeface(originalType, context)
            ).width()

            // Grow the type while the text still fits, up to the original type
            while (textWidth < maxAllowedWidth && newType <= originalType) {
                newType++
                textWidth = measureTextBounds(
                    s, context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimenRes(newType)).toFloat(),
                    getOkraTypeface(originalType, context)
                ).width()
            }
            // If the text fit at every type tried, newType ends at originalType + 1 and finalType
            // stays originalType.
            var finalType = originalType
            if (newType <= originalType) {
                // the loop stopped before the original type, so use the type it reached
                finalType = newType
            }

            // Worked case with type 49 and a 300px limit: if the text first exceeds 300px at type
            // 44, the loop stops with newType 44, finalType becomes 44, and this check drops it to
            // 43.
            if (textWidth > maxAllowedWidth) {
                finalType -= 1
            }

            // This keeps the result inside the group, since text too wide even at minType would
            // otherwise drop to minType - 1.
            if (finalType < minType) {
                finalType = minType
            }

            // The suffix gets the same type, so both texts show at the same size.
            field.setZTextViewType(finalType)
            suffixView.setTextViewType(finalType)
        }
        // Keep cursor at end of EditText
        field.editText.setSelection(field.editText.text?.length ?: 0)
    }

    /**
     * Nothing happens when shown; the focus request and the deferred action run once, in init.
     */
    override fun onShow() {
    }

    override fun onHide() {
        // Passing null removes every pending callback, including the DeferredAction from init if
        // it has not run yet.
        handler.removeCallbacksAndMessages(null)
        if (inputField.editText.isFocused) {
            listener?.setLoading(false)
        }
    }

    override fun setData(itemData: ZInputType3Data?) {
        // A null item keeps the previous itemData and view state.
        if (itemData == null) {
            return
        }
        this.itemData = itemData

        val field = inputField

        itemData.inputFilter?.let {
            // This replaces any filters already on the edit text with this single one; without an
            // inputFilter the existing filters stay.
            field.editText.filters = arrayOf(it)
        }

        labelView.bindMarkdownTextDefaults(itemData.labelData)

        // Only a non-null empty value shows the hint. updateEditText("") then clears the text
        // without resizing, since it skips blank text.
        if (itemData.valueData?.text?.isEmpty() == true) {
            field.editText.hint = itemData.hintData?.text
            field.setZTextViewType(itemData.hintData?.type ?: 49)

            val color = itemData.hintColor?.getColor(context)
            if (color != null) {
                field.editText.setHintTextColor(color)
            }
            updateEditText("")
        } else {
            // The stored value uses '.', converted to the formatter's separator for display, e.g.
            // "12.5" shows as "12,5". This setText goes straight to the edit text with the watcher
            // still attached.
            field.editText.setText(
                itemData.valueData?.text.toString().replace(
                    '.', itemData.formatter?.decimalFormatSymbols?.decimalSeparator ?: '.'
                )
            )
        }
    }

    init {
        val bodyContainer = LinearLayout(ctx)
        // The default locale's separator is accepted by the key listener alongside '.', so either
        // can be typed.
        val inputtedValue = DecimalFormatSymbols.getInstance().decimalSeparator
        orientation = HORIZONTAL

        labelView.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f)
        bodyContainer.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f)
        // Within the container the field takes all the space left beside the wrap-content suffix.
        inputField.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        suffixView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        inputField.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        inputField.editText.keyListener = DigitsKeyListener.getInstance("0123456789.$inputtedValue")
        inputField.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.editText.gravity = Gravity.BOTTOM or Gravity.END
        inputField.editText.background = null
        labelView.gravity = Gravity.CENTER_VERTICAL
        gravity = Gravity.BOTTOM

        // This same watcher instance is the one updateEditText detaches and reattaches.
        val watcher = ZInputType3TextWatcher(this)
        textWatcher = watcher

        inputField.setTextWatcher(watcher)

        addView(labelView)
        val editTextPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        inputField.editText.setPadding(editTextPadding, editTextPadding, editTextPadding, editTextPadding)
        bodyContainer.addView(inputField)
        bodyContainer.addView(suffixView)
        bodyContainer.gravity = Gravity.BOTTOM or Gravity.END
        suffixView.gravity = Gravity.END
        suffixView.visibility = View.GONE
        addView(bodyContainer)

        inputField.requestFocus()

        // Posted 100 ms later on the main handler; onHide cancels it if it is still pending.
        handler.postDelayed(DeferredAction(3, this), 100L)
    }

    /**
     * Callbacks for hosts on top of ActionSnippetInteraction; the code above calls only
     * setListener and setLoading on the listener.
     */
    interface Interaction : ActionSnippetInteraction {
        fun onActionItemClick(actionItemData: ActionItemData?)
        fun onFocusChange(hasFocus: Boolean)
        fun onDoneClick()
    }
}
