/*
 * Shows a ZDropdownLayoutData as a Material text input with an auto-complete popup, and writes the
 * user's choice back into that same data object. setData stores the data, then setStyleData
 * applies hint, text size, colours and IME action, rebuilds the label list, preselects the first
 * key in optionsSelectedID and installs a fresh adapter. onItemClick then rewrites
 * layoutData.optionsSelectedID and isValueChanged and hands the chosen option's click action to
 * the interaction. Because of this, setInteraction should be called before the user can pick.
 * selectedValue is reset on each bind and is the baseline onItemClick compares against.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.utils.InstantAutoCompleteTextView

class DropdownFormField(context: Context) : FrameLayout(context), DataBindable<ZDropdownLayoutData>, AdapterView.OnItemClickListener {

    var layoutData: ZDropdownLayoutData? = null

    private val defaultHintColor: Int = ColorUtils.getColor(context, R.color.sushi_grey_400)
    private val defaultTextColor: Int = ColorUtils.getColor(context, R.color.sushi_black)
    private val textWatcher = DropdownTextWatcher(this)

    /**
     * Display names backing the adapter, cleared and refilled on each bind. Options with a null
     * displayName are skipped, so an index here need not match an index in options; this is why
     * onItemClick matches by name rather than by position.
     */
    private val optionLabels = ArrayList<String>()

    internal var interaction: ActionSnippetInteraction? = null
    val inputLayout: TextInputLayout
    private val dropdownView: InstantAutoCompleteTextView
    var selectedValue: String? = null

    private var selectedLabel: String? = null
    /**
     * Guards the automatic focus and popup in setData, so they run at most once per view instance
     * even when setData is called again.
     */
    private var focusRequested = false

    init {
        inflate(context, R.layout.form_field_dropdown_search, this)
        inputLayout = findViewById(R.id.edit_text)
        dropdownView = findViewById(R.id.dropdown)
        // Hides the view with id textinput_error inside the input layout, if one is found.
        inputLayout.findViewById<View>(R.id.textinput_error)?.visibility = GONE
        dropdownView.onItemClickListener = this
        dropdownView.onFocusChangeListener = DropdownFocusListener(this)
    }

    /**
     * Extension so the hint and error setters act on inputLayout. Styling is read from the
     * layoutData field, while options and selection come from dropdownData; setData assigns the
     * field first, so both are the same object.
     */
    private fun TextInputLayout.setStyleData(dropdownData: ZDropdownLayoutData) {
        hint = layoutData?.hint

        editText?.let { textView ->
            // Selected text font first, then placeholder font, else the default type
            val textSizeType = (layoutData?.text?.font ?: layoutData?.placeholder?.font)
                ?.let { getTextViewTypeFromSize(it) } ?: 23
            // The size type is resolved to a pixel dimension, so it is set in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(ZTextView.getTextSizeDimen(textSizeType))
            )
        }

        editText?.setTextColor(context.getColorFromData(layoutData?.text?.color) ?: defaultTextColor)

        setImeAction(ZImeInputTypeData.fromValue(layoutData?.imeAction) ?: ZImeInputTypeData.IME_ACTION_DONE)

        // Placeholder Color
        val hintColor = context.resolveColorData(layoutData?.placeholder?.color) ?: defaultHintColor
        // The hint uses the default text colour while focused and enabled, and the placeholder
        // colour in every other state.
        defaultHintTextColor = buildStateColorList(
            defaultColor = hintColor,
            focusedColor = defaultTextColor,
            activeColor = hintColor
        )

        // Error Color
        val errorColor = context.resolveColorData(layoutData?.errorTextColor)
            ?: ColorUtils.getColor(context, R.color.sushi_red_700)

        setErrorTextColor(
            buildStateColorList(
                defaultColor = errorColor,
                focusedColor = errorColor,
                activeColor = errorColor
            )
        )

        setBoxStrokeErrorColor(buildStateColorList(
                defaultColor = errorColor,
                focusedColor = errorColor,
                activeColor = errorColor
            ))

        // Clears any error left over from an earlier binding, because the view can be rebound.
        isErrorEnabled = false
        error = null

        optionLabels.clear()

        dropdownData.options?.forEach {
            it.displayName?.let { name -> optionLabels.add(name) }
        }

        selectedValue = null
        selectedLabel = null
        // Only the first selected key is used. If that key matches no option, selectedValue is
        // still set but selectedLabel stays null, so the field shows empty text.
        dropdownData.optionsSelectedID?.getOrNull(0)?.let { key ->
            selectedValue = key
            dropdownData.options?.firstOrNull { option -> option.key == key }?.let { option ->
                selectedLabel = option.displayName
            }
        }

        // For example, optionsSelectedID ["k2"] with an option k2 named "Two" puts "Two" in the
        // field; with no selection the field gets "".
        val setText = selectedLabel.orEmpty()
        val spannable = SpannableStringBuilder(setText)
        dropdownView.setText(spannable)

        val adapter = DropdownAdapter(this@DropdownFormField.context, optionLabels).apply {
            setDropDownViewResource(R.layout.dropdown_popup_item)
        }

        dropdownView.setAdapter(adapter)
    }

    /**
     * The clicked label is matched to an option by display name, so when names repeat, the first
     * option with that name wins. The selection list is created if null or empty and then cleared,
     * so it holds at most one key. If nothing matches, it stays empty and isValueChanged is false.
     * For example, with selectedValue "a", picking key "b" gives true and picking "a" again gives
     * false.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        layoutData?.let {
            it.options?.let { options ->

                if (it.optionsSelectedID.isNullOrEmpty()) {
                    it.optionsSelectedID = ArrayList()
                }

                it.optionsSelectedID?.clear()

                val selectedOption = options.firstOrNull { option ->
                    option.displayName == parent?.getItemAtPosition(position) as? String
                }
                val selectedKey = selectedOption?.key
                selectedKey?.let { key -> it.optionsSelectedID?.add(key) }
                it.isValueChanged = selectedKey != null && selectedKey != selectedValue
                // The option is looked up again by key, so options with repeated keys yield the
                // first one's action; a null key yields a null action.
                val clickAction = options.firstOrNull { option -> option.key == selectedKey }?.clickAction
                interaction?.setSecondaryAction(clickAction)
            }
            // Runs even when options is null, so the listener still receives the data object.
            interaction?.setListener(it)
        }
    }

    fun setInteraction(formFieldInteraction: ActionSnippetInteraction) {
        interaction = formFieldInteraction
    }

    /**
     * A null argument is ignored, and the previous binding stays on screen.
     */
    override fun setData(data: ZDropdownLayoutData?) {
        data ?: return
        layoutData = data
        inputLayout.setStyleData(data)

        dropdownView.inputType = getInputTypeFromString(layoutData?.inputType)
            ?: InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // The watcher is removed before it is added, so a rebind never attaches it twice.
        dropdownView.removeTextChangedListener(textWatcher)
        dropdownView.addTextChangedListener(textWatcher)

        // Only the first bind with isDefaultSelected focuses the layout; the popup opens 500 ms
        // later through postDelayed.
        if (layoutData?.isDefaultSelected == true && !focusRequested) {
            focusRequested = true
            inputLayout.requestFocus()
            postDelayed({
                dropdownView.showDropDown()
            }, 500)
        }
    }

    /**
     * ColorStateList takes the first spec that matches the view's state, in list order, and the
     * empty array at the end matches anything. For example, focused and enabled gives
     * focusedColor, while a disabled view gives activeColor.
     */
    private fun buildStateColorList(defaultColor: Int,
                                    focusedColor: Int,
                                    activeColor: Int ): ColorStateList {
        val list = listOf(
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to focusedColor,
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to defaultColor,
            intArrayOf(android.R.attr.state_active) to activeColor,
            intArrayOf(-android.R.attr.state_enabled) to activeColor,
            intArrayOf() to defaultColor
        )

        return ColorStateList(
            list.map { it.first }.toTypedArray(),
            list.map { it.second }.toIntArray()
        )
    }
}
