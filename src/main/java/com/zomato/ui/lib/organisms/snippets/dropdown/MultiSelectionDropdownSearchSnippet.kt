/*
 * Implements a searchable multi-select form field: the user types into an auto-complete box, picks
 * an option from its popup, and each pick becomes a chip with a close icon in a flow layout above
 * the box. setData binds a ZDropdownLayoutData, rebuilds chips from its optionsSelectedID and
 * gives the popup only the options not yet chosen. A pick goes through onItemClick, which adds a
 * chip and the option's key, while toggleState rebuilds the key list from the chips still shown.
 * Two key lists are kept in step: layoutData.optionsSelectedID holds chosen keys and selectedIds
 * holds the rest, whose display names feed the adapter. After each change the data is marked
 * changed and passed to interaction.setListener, and the root stroke colour, label and hint track
 * focus, error and chip count.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.utils.MultiAutoCompleteTextView

import java.util.ArrayList

import unnamed.ActionSnippetInteraction
import unnamed.ChipCloseClickListener
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.DispatchingTouchListener
import unnamed.DropdownAdapter
import unnamed.DropdownBackspaceListener
import unnamed.DropdownDismissListener
import unnamed.DropdownSearchFocusListener
import unnamed.DropdownSearchTextWatcher
import unnamed.DropdownTouchListener
import unnamed.DropdownVisibilityListener
import unnamed.ResourceUtils2
import unnamed.ViewGroupUtils
import unnamed.bindMarkdownTextDefaults
import unnamed.firstOrDefault
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.getTextViewTypeFromSize
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setImeAction
import unnamed.setMarginsDefaults
import unnamed.setShapeBackgroundDefault

class MultiSelectionDropdownSearchSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZDropdownLayoutData>,
    AdapterView.OnItemClickListener {
    /**
     * Bound data, mutated in place: optionsSelectedID, isValid and isValueChanged are written here
     * and then handed to interaction.
     */
    var layoutData: ZDropdownLayoutData? = null
    internal var rootView: View? = null
    private var rootLayout: LinearLayout? = null
    var flowLayout: FlowLayout? = null
    var editTextLayout: TextInputLayout? = null
    var dropdownView: MultiAutoCompleteTextView? = null
    var scrollView: ScrollView? = null
    private var errorText: ZTextView? = null
    private var labelText: ZTextView? = null
    private var scrollParent: ConstraintLayout? = null
    var rightIcon: ZIconFontTextView? = null
    private var editTextFrame: FrameLayout? = null
    private var adapter: DropdownAdapter? = null
    /**
     * Number of chosen keys; getCustomLabelText uses it to fill the "@" placeholder of extraHint.
     */
    private var selectedCount: Int = 0
    /**
     * Set by validateSelection and cleared by clearError or setExpanded(true); setExpanded(false)
     * uses it to choose a red or grey stroke.
     */
    private var hasError: Boolean = false
    /**
     * This class only ever assigns false to it.
     */
    var isExpanded: Boolean = false
    /**
     * Set in setData from layoutData.rightIcon; decides whether the right icon comes back once no
     * chips remain.
     */
    private var hasRightIcon: Boolean = false
    internal var interaction: ActionSnippetInteraction? = null
    /**
     * Backing list for the adapter built in setDropdownData, filled by setDropdownFields with the
     * names of unselected options; later refreshes pass new lists to updateItems instead.
     */
    private val displayItems: ArrayList<String> = ArrayList()
    /**
     * Makes the default-selected auto focus in setData happen at most once per view, even when
     * setData is called again.
     */
    private var focusRequested: Boolean = false
    /**
     * Keys of options not currently selected, in option order; their display names are what the
     * popup offers.
     */
    private val selectedIds: ArrayList<String> = ArrayList()

    /**
     * Colours are resolved once at construction from the theme resources.
     */
    private val hintColor = ColorUtils.getColor(context, R.color.sushi_grey_400)
    private val focusedTextColor = ColorUtils.getColor(context, R.color.sushi_black)
    private val errorColor = ColorUtils.getColor(context, R.color.sushi_red_700)
    private val unfocusedBackgroundColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
    private val backgroundColor = ColorUtils.getColor(context, R.color.sushi_white)

    /**
     * Unfocused hint uses the grey hint colour, focused hint uses the white background colour.
     */
    private val hintTextColors =
        createHintColorStates(hintColor, backgroundColor)

    /**
     * One shared watcher instance, so setData can remove it before adding it and never stack
     * duplicates.
     */
    private val textWatcher =
        DropdownSearchTextWatcher(this)

    init {
        rootView = inflate(
            context,
            R.layout.layout_multi_selection_dropdown_serach_snippet,
            this
        )

        rootLayout = findViewById(R.id.root_layout)
        flowLayout = findViewById(R.id.flow_layout)
        editTextLayout = findViewById(R.id.edit_text)
        dropdownView = findViewById(R.id.dropdown)
        scrollView = findViewById(R.id.scroll_view)
        errorText = findViewById(R.id.error_text)
        labelText = findViewById(R.id.label_text)
        scrollParent = findViewById(R.id.scroll_parent)
        rightIcon = findViewById(R.id.right_icon)
        editTextFrame = findViewById(R.id.edit_text_frame)

        // Starts with the grey unfocused stroke; setExpanded and validateSelection later swap it
        // for black or red.
        setRootLayoutBackground(unfocusedBackgroundColor)
        // Keeps the parent from intercepting touch events meant for this view
        rootView?.parent?.requestDisallowInterceptTouchEvent(true)
        dropdownView?.onItemClickListener = this
        dropdownView?.onFocusChangeListener = DropdownSearchFocusListener(this)
        dropdownView?.setListener(DropdownVisibilityListener(this))
        dropdownView?.setOnDismissListener(DropdownDismissListener(this))
        editTextLayout?.editText?.setOnKeyListener(DropdownBackspaceListener(this))
        // Tapping the text box reopens the popup even when the box already has focus.
        editTextLayout?.editText?.setOnClickListener {
            dropdownView?.showDropDown()
        }
        flowLayout?.setOnTouchListener(DropdownTouchListener(this))

        // A tap on the chip area focuses the input; with no chips it opens the popup and shows the
        // label in black.
        flowLayout?.setOnClickListener {
            editTextLayout?.editText?.requestFocus()
            // If no selection has been made yet, show the dropdown
            if ((flowLayout?.childCount ?: 0) == 0) {
                dropdownView?.showDropDown()
                updateLabelColor(focusedTextColor)
            } else {
                // With chips present, focus is dropped again and the keyboard hidden, so tapping
                // chips does not start typing.
                editTextLayout?.editText?.clearFocus()
                val inputMethodManager = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(
                    editTextLayout?.editText?.windowToken,
                    0
                )
            }
        }

        rightIcon?.setOnClickListener {
            dropdownView?.showDropDown()
        }

        // Removes the top margin of the input layout's internal input frame
        try {
            val field = TextInputLayout::class.java.getDeclaredField("a")
            field.isAccessible = true
            // The as? cast yields null for a value that is not a FrameLayout, and the null-aware
            // calls below then change nothing.
            val view = field[editTextLayout] as? FrameLayout
            val lp = view?.layoutParams as? ViewGroup.MarginLayoutParams
            lp?.topMargin = 0
            view?.layoutParams = lp
        } catch (e: Exception) {
            // Any lookup or access failure is only logged, so construction goes on with the
            // default margin.
            ResourceUtils2.logException(e)
        }
    }

    /**
     * The chip text is the field's current text at click time, while the key is found by matching
     * the clicked adapter item against option display names. Example: options A(1), B(2), C(3)
     * with none chosen; picking "B" makes optionsSelectedID [2], selectedIds [1, 3] and the popup
     * list A, C.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        addChip(
            text = editTextLayout?.editText?.text
        )
        // Clearing after the chip is built leaves the box empty for the next search.
        editTextLayout?.editText?.text?.clear()
        layoutData?.let { layoutData ->
            val optionsList = layoutData.options
            if (optionsList != null) {
                // A null or empty list is replaced by a new list so the key can be appended.
                if (layoutData.optionsSelectedID.isNullOrEmpty()) {
                    layoutData.optionsSelectedID = ArrayList()
                }
                // The first option with that display name wins; with no match the key is null,
                // nothing is added and the removal below does nothing.
                val optionSelected = optionsList.firstOrNull {
                    it.displayName == parent?.getItemAtPosition(position) as? String
                }
                val optionSelectedId = optionSelected?.key

                optionSelectedId?.let { layoutData.optionsSelectedID?.add(it) }
                selectedIds?.remove(optionSelectedId)
                selectedCount = layoutData.optionsSelectedID?.size ?: 0
                updateLabelColor(
                    if (hasFocus())
                        focusedTextColor
                    else
                        hintColor
                )
            }
            // The field is marked valid and changed even when options is null, and the listener is
            // told in both cases.
            layoutData.isValid = true
            layoutData.isValueChanged = true
            interaction?.setListener(layoutData)
        }

        // Rebuilds the popup items from selectedIds so the picked option no longer appears.
        val displayItems = ArrayList<String>()
        selectedIds?.forEach {
            displayItems.add(
                layoutData?.options?.firstOrNull { opt ->
                    opt.key == it
                }?.displayName.toString()
            )
        }
        adapter?.updateItems(displayItems)
    }

    /**
     * A null argument is ignored and the previous binding stays in place.
     */
    override fun setData(data: ZDropdownLayoutData?) {
        data ?: return
        layoutData = data
        labelText?.text = data.placeholder?.text
        labelText?.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = TextData(data.placeholder?.text),
                defaultType = 12
            )
        )
        labelText?.setTextColor(hintColor)
        setBackgroundRounded(
            context.resources.getDimension(R.dimen.sushi_spacing_femto),
            backgroundColor,
            labelText
        )
        // The label stays hidden until updateLabelColor makes it visible.
        labelText?.visibility = GONE

        errorText?.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = data.errorData,
                defaultType = 11,
                colorId = R.color.sushi_red_700
            )
        )
        errorText?.visibility = GONE
        hasRightIcon = layoutData?.rightIcon != null
        if (hasRightIcon) {
            rightIcon?.visibility = VISIBLE
        } else {
            rightIcon?.visibility = GONE
        }

        // Builds chips, key lists and a new adapter before the watcher is attached.
        setDropdownData(data)

        dropdownView?.setHorizontallyScrolling(false)
        dropdownView?.setVerticalScrollBarEnabled(true)
        // Removing first keeps a single watcher when setData runs more than once.
        dropdownView?.removeTextChangedListener(textWatcher)
        dropdownView?.addTextChangedListener(textWatcher)
        dropdownView?.movementMethod = LinkMovementMethod.getInstance()

        // Focus is requested now and again 500 ms later through requestFocusDelayed.
        if (layoutData?.isDefaultSelected == true && !focusRequested) {
            focusRequested = true
            editTextLayout?.requestFocus()
            requestFocusDelayed()
        }
    }

    /**
     * With at least one selection and an extraHint, every "@" becomes the count, e.g. "@ chosen"
     * with 3 keys gives "3 chosen"; otherwise the plain hint is used, which may be null.
     */
    private fun getCustomLabelText(): String? =
        if (selectedCount != 0 && layoutData?.extraHint != null)
            layoutData?.extraHint?.replace("@", selectedCount.toString())
        else
            layoutData?.hint

    /**
     * Rebuilds all chips from scratch in optionsSelectedID order; each key is checked against
     * every option, so each option sharing that key gets a chip.
     */
    private fun setDisplayName(data: ZDropdownLayoutData?) {
        flowLayout?.removeAllViews()
        data?.optionsSelectedID?.forEach {
            data.options?.forEach { option ->
                if (option.key.equals(it)) {
                    addChip(displayName = option.displayName)
                }
            }
        }
        val list = layoutData?.options
        val listId = selectedIds
        listId.clear()
        // When optionsSelectedID is null the contains check gives null rather than false, so no
        // key is collected and the popup list ends up empty.
        if (list != null) {
            for (it in list) {
                if (layoutData?.optionsSelectedID?.contains(it.key) == false) {
                    it.key?.let { listId.add(it) }
                }
            }
        }

        val displayItems = ArrayList<String>()
        listId?.forEach {
            displayItems.add(
                layoutData?.options?.firstOrNull { opt ->
                    opt.key == it
                }?.displayName.toString()
            )
        }
        // Called from setDropdownData, this reaches the adapter that existed before the new one is
        // created, or nothing on first bind.
        adapter?.updateItems(displayItems)
        // Any selection hides the text box so only chips show; an empty list shows it; a null list
        // leaves visibility unchanged.
        data?.optionsSelectedID?.let {
            if (it.size > 0) {
                editTextLayout?.visibility = GONE
                editTextFrame?.visibility = GONE
                updateLabelColor(hintColor)
            } else {
                editTextLayout?.visibility = VISIBLE
                editTextFrame?.visibility = VISIBLE
            }
        }
    }

    /**
     * displayName takes precedence over the Editable, so setDisplayName and onItemClick can share
     * this path.
     */
    @Suppress("SameParameterValue")
    private fun addChip(text: Editable? = null, displayName: String? = null) {
        val chipText = displayName ?: text

        // Inflated with this view for layout params but not attached; the chip is added to
        // flowLayout below.
        val chipView = LayoutInflater.from(context)
            .inflate(R.layout.custom_chip_layout, this, false)
        val textView = chipView.findViewById<ZTextView>(R.id.text)
        val closeIconId = chipView.findViewById<ZIconFontTextView>(R.id.closeIcon)
        // The chip colour comes from multiSelectionConfig.chipBgColor when it resolves, otherwise
        // light grey.
        val bgColor = context?.resolveColorData(
            layoutData?.multiSelectionConfig?.chipBgColor
        ) ?: ColorUtils.getColor(context, R.color.sushi_grey_100)
        setBackgroundRounded(
            context.resources.getDimension(R.dimen.dimen_20),
            bgColor,
            chipView
        )
        textView.text = chipText ?: text
        chipView.setOnTouchListener(DropdownTouchListener(this))
        chipView.isClickable = true
        // The close icon's listener receives the chip view so that chip can be taken out.
        closeIconId.setOnClickListener(ChipCloseClickListener(this, chipView))
        closeIconId.setOnTouchListener(DispatchingTouchListener(0, this))

        val childCount = flowLayout?.childCount ?: 0
        // Inserting at childCount appends, so chips keep the order of selection.
        flowLayout?.addView(chipView, childCount)

        // The chip area may have been hidden by toggleState when the last chip went away.
        scrollParent?.visibility = VISIBLE
        scrollView?.visibility = VISIBLE

        if ((flowLayout?.childCount ?: 0) > 0) {
            rightIcon?.visibility = GONE
        } else {
            if (hasRightIcon) {
                rightIcon?.visibility = VISIBLE
            } else {
                rightIcon?.visibility = GONE
            }
        }

        // Posting runs the dismissal after the current event has been handled, so the popup closes
        // once the chip is in place.
        flowLayout?.post {
            dropdownView?.dismissDropDown()
        }
    }

    private fun setDropdownData(data: ZDropdownLayoutData?) {
        // Zero when data or its selected list is null.
        selectedCount = if (data != null && data.optionsSelectedID != null) {
            data.optionsSelectedID?.size ?: 0
        } else 0
        with(editTextLayout) {
            this ?: return@with
            hint = layoutData?.hint
            // Text size comes from the text font, then the placeholder font, then type 23.
            editText?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(
                    ZTextView.getTextSizeResource(
                        layoutData?.text?.font?.let { getTextViewTypeFromSize(it) }
                            ?: layoutData?.placeholder?.font?.let { getTextViewTypeFromSize(it) }
                            ?: 23
                    )
                )
            )
            editText?.setTextColor(
                getColorFromData(context, layoutData?.text?.color) ?: focusedTextColor
            )
            // The IME action falls back to NEXT when imeAction is missing or unknown.
            setImeAction(
                ZImeInputTypeData.fromValue(layoutData?.imeAction)
                    ?: ZImeInputTypeData.IME_ACTION_NEXT
            )
            setDefaultHintTextColor(hintTextColors)
        }

        // Order matters: setDropdownFields fills displayItems, setDisplayName rebuilds chips and
        // selectedIds, and only then is the new adapter built over displayItems.
        setDropdownFields(data)
        setDisplayName(data)

        adapter = DropdownAdapter(context, displayItems)
        adapter?.setDropDownViewResource(R.layout.dropdown_popup_item)
        dropdownView?.setAdapter(adapter)
    }

    /**
     * displayItems is cleared but selectedIds is only appended to; setDisplayName clears and
     * rebuilds it straight after. A null selected list counts as nothing selected, so every option
     * is listed.
     */
    private fun setDropdownFields(data: ZDropdownLayoutData?) {
        displayItems.clear()
        data?.options?.forEach {
            if (data.optionsSelectedID?.contains(it.key) != true) {
                it.key?.let { selectedIds.add(it) }
                // An option with a null display name is left out of the list even though its key
                // was added.
                it.displayName?.let(displayItems::add)
            }
        }
    }

    /**
     * Fill is always white; only the stroke colour carries the state: grey unfocused, black
     * focused, red on error.
     */
    private fun setRootLayoutBackground(color: Int) {
        rootLayout?.setShapeBackgroundDefault(
            bgColor = backgroundColor,
            cornerRadius = getPixelOffset(context, R.dimen.sushi_spacing_macro),
            strokeColor = color,
            strokeWidth = getPixelOffset(context, R.dimen.dimen_one_point_five)
        )
    }

    /**
     * A second focus request 500 ms later, after the immediate request.
     */
    private fun requestFocusDelayed() {
        postDelayed(
            {
                editTextLayout?.requestFocus()
            },
            500
        )
    }

    /**
     * Expanding shows the input, moves the cursor to the end of the text, focuses it and restores
     * the hint. Collapsing keeps chips and validity in step: with no chips the field is invalid,
     * and any leftover text turns the label red and drops the hint; with chips the typed text is
     * discarded, the input hidden and the field valid.
     */
    fun setExpanded(expanded: Boolean, isKeepHint: Boolean) {
        if (expanded) {
            // Expand layout
            editTextLayout?.visibility = VISIBLE
            editTextFrame?.visibility = VISIBLE

            scrollParent?.setMarginsDefaults(
                start = R.dimen.sushi_spacing_base,
                end = R.dimen.sushi_spacing_femto
            )
            editTextLayout?.editText?.requestFocus()
            editTextLayout?.editText?.setSelection(
                editTextLayout?.editText?.length() ?: 0
            )
            requestFocusDelayed()
            setRootLayoutBackground(color = focusedTextColor)
            hasError = false
            updateLabelColor(focusedTextColor)
            editTextLayout?.setHintTextColor(
                createHintColorStates(
                    hintColor,
                    backgroundColor
                )
            )
            editTextLayout?.hint = layoutData?.hint
        } else {
            // Collapse layout
            setRootLayoutBackground(color = if (hasError) errorColor else unfocusedBackgroundColor)
            isExpanded = false
            labelText?.setTextColor(hintColor)
            if (flowLayout?.childCount == 0) {
                if (editTextLayout?.editText?.text?.isEmpty() == true) {
                    labelText?.visibility = GONE
                    editTextLayout?.setHintTextColor(hintTextColors)
                    editTextLayout?.hint = layoutData?.hint
                    scrollParent?.setMarginsDefaults(
                        start = R.dimen.sushi_spacing_base,
                        end = R.dimen.sushi_spacing_femto
                    )
                } else {
                    updateLabelColor(errorColor)
                    editTextLayout?.hint = null
                    scrollParent?.setMarginsDefaults(
                        start = R.dimen.sushi_spacing_base,
                        end = R.dimen.sushi_spacing_base
                    )
                }
                layoutData?.isValid = false
                editTextLayout?.visibility = VISIBLE
                editTextFrame?.visibility = VISIBLE
            } else {
                editTextLayout?.editText?.text?.clear()
                editTextLayout?.visibility = GONE
                editTextFrame?.visibility = GONE
                scrollParent?.setMarginsDefaults(
                    start = R.dimen.sushi_spacing_base,
                    end = R.dimen.sushi_spacing_base
                )
                layoutData?.isValid = true
            }
            rightIcon?.text = ResourceUtils2.getString(R.string.icon_down_triangle)
            isExpanded = false
        }

        // Applied after both branches, so isKeepHint false removes the hint even right after
        // expanding.
        if (!isKeepHint) {
            editTextLayout?.hint = null
        }
    }

    /**
     * Re-syncs all state from the chips currently in flowLayout. Example: options A(1), B(2), C(3)
     * with chips "A" and "C" left gives optionsSelectedID [1, 3], selectedIds [2] and a popup list
     * holding only "B".
     */
    fun toggleState() {
        if ((flowLayout?.childCount ?: 0) > 0) {
            rightIcon?.visibility = GONE
        } else {
            if (hasRightIcon) {
                rightIcon?.visibility = VISIBLE
            } else {
                rightIcon?.visibility = GONE
            }
            isExpanded = false
            rightIcon?.text = ResourceUtils2.getString(R.string.icon_down_triangle)
        }
        val flowLayoutChildEmpty = flowLayout?.childCount == 0
        // Without chips the chip area collapses, the text box and hint return and the field
        // becomes invalid.
        if (flowLayoutChildEmpty) {
            scrollView?.visibility = GONE
            scrollParent?.visibility = GONE
            if (hasFocus()) {
                updateLabelColor(focusedTextColor)
            } else {
                labelText?.visibility = GONE
            }
            editTextLayout?.visibility = VISIBLE
            editTextFrame?.visibility = VISIBLE
            editTextLayout?.hint = layoutData?.hint
            editTextLayout?.setHintTextColor(hintTextColors)
            layoutData?.isValid = false
        } else {
            // With chips remaining, typed text is dropped and the field is valid; the end margin
            // is narrower while focused.
            editTextLayout?.editText?.text?.clear()
            if (hasFocus()) {
                scrollParent?.setMarginsDefaults(
                    start = R.dimen.sushi_spacing_base,
                    end = R.dimen.sushi_spacing_femto
                )
            } else {
                scrollParent?.setMarginsDefaults(
                    start = R.dimen.sushi_spacing_base,
                    end = R.dimen.sushi_spacing_base
                )
            }
            updateLabelColor(
                if (hasFocus())
                    focusedTextColor
                else
                    hintColor
            )

            layoutData?.isValid = true
        }

        selectedIds?.clear()
        // Clears the list held by layoutData in place, so every holder of that list sees the
        // rebuild.
        layoutData?.optionsSelectedID?.clear()
        // Rebuilds the selected ids from the chips still shown
        flowLayout?.let {
            // A chip counts only if its root is a LinearLayout whose first child is a ZTextView;
            // its text is matched to option display names, so two options with one name both get
            // added.
            ViewGroupUtils.getChildren(it).forEach { view ->
                layoutData?.options?.forEach { option ->
                    val option2 =
                        ((view as? LinearLayout)?.let { layout ->
                            ViewGroupUtils.getChildren(layout).firstOrDefault()
                        } as? ZTextView)?.text?.toString()
                    if (option2 == option.displayName)
                        option.key?.let { layoutData?.optionsSelectedID?.add(it) }
                }
            }
        }

        selectedCount = layoutData?.optionsSelectedID?.size ?: 0
        if (flowLayout?.childCount != 0) {
            updateLabelColor(
                if (hasFocus())
                    focusedTextColor
                else
                    hintColor
            )
        }
        layoutData?.let { layoutData ->
            layoutData.options?.forEach {
                if (layoutData.optionsSelectedID?.contains(it.key) == false) {
                    it.key?.let { selectedIds.add(it) }
                }
            }
            // Marked changed even when the chip set matched the previous keys.
            layoutData.isValueChanged = true
            interaction?.setListener(layoutData)
        }
        val displayItems = ArrayList<String>()
        selectedIds?.forEach {
            displayItems.add(
                layoutData?.options?.firstOrNull { opt -> opt.key == it }?.displayName.toString()
            )
        }
        adapter?.updateItems(displayItems)
    }

    /**
     * Every colour update also refreshes the label text from the count and makes the label
     * visible.
     */
    private fun updateLabelColor(color: Int) {
        labelText?.text = getCustomLabelText()
        labelText?.visibility = VISIBLE
        labelText?.setTextColor(color)
    }

    /**
     * Only the chip count and isDefaultSelected decide the outcome: with no chips and
     * isDefaultSelected false the red stroke and errorText appear; in every other case clearError
     * runs.
     */
    fun validateSelection(isDefaultSelected: Boolean) {
        var hasSelectionMatch = false
        layoutData?.options?.forEach {
            hasSelectionMatch = hasSelectionMatch or (
                (editTextLayout?.editText?.text)
                    .toString()
                    .trim() == it.displayName
                )
        }

        val isFlowEmpty = flowLayout?.childCount == 0
        if (isFlowEmpty) {
            if (!isDefaultSelected) {
                hasError = true
                setRootLayoutBackground(color = errorColor)
                // The input layout's own error is kept off; errorText below shows the message
                // instead.
                editTextLayout?.isErrorEnabled = false
                editTextLayout?.error = null
                errorText?.visibility = VISIBLE
                for (i in 0 until this.childCount) {
                    editTextLayout?.getChildAt(i)?.setPadding(
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.size_3),
                        0,
                        0
                    )
                }
            } else {
                clearError()
            }
        } else {
            clearError()
        }
    }

    /**
     * ColorStateList uses the first state set that matches, so the empty set must stay last as the
     * fallback. Focused and enabled gives focusedColor; unfocused, active or disabled gives
     * defaultColor.
     */
    private fun createHintColorStates(defaultColor: Int, focusedColor: Int): ColorStateList {
        val colorStateList = arrayOf(
            intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to focusedColor,
            intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to defaultColor,
            intArrayOf(android.R.attr.state_active) to defaultColor,
            intArrayOf(-android.R.attr.state_enabled) to defaultColor,
            intArrayOf() to defaultColor
        ).run {
            Pair<Array<IntArray>, IntArray>(
                first = map { it.first }.toTypedArray(),
                second = map { it.second }.toIntArray()
            )
        }
        return ColorStateList(colorStateList.first, colorStateList.second)
    }

    /**
     * The stroke colour is left as it is; the next setExpanded(false) picks grey because hasError
     * is now false.
     */
    fun clearError() {
        hasError = false
        editTextLayout?.isErrorEnabled = false
        editTextLayout?.error = null
        editTextLayout?.setHintTextColor(hintTextColors)
        errorText?.visibility = GONE
    }

    /**
     * This interaction gets setListener(layoutData) after every selection change.
     */
    fun setInteraction(formFieldInteraction: ActionSnippetInteraction) {
        this.interaction = formFieldInteraction
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
