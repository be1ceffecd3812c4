/*
 * Renders one form card from a FormFieldDataType2: a header, title, subtitle, an optional bottom
 * title/subtitle box, and a container of input views built at bind time, one per supported input
 * field type. setData must run first. It stores the data that the validation helpers, visibility
 * updates and dropdown listener all read, and it registers every generated child id in viewIds and
 * viewIdMap. Dropdown changes are written into the data's extraData and reported through
 * Interaction.onFieldDataChanged, while refreshFieldStates, areRequiredFieldsFilled and
 * hasErrorFields walk the same inputFields list to judge the form. updateFieldVisibility later
 * flips hidden flags and finds the affected views through viewIdMap.
 */
package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonLayout
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckboxSnippet
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.snippets.PhoneNumberEditView
import com.zomato.ui.lib.utils.hideKeyboard
import unnamed.ActionSnippetInteraction
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.DropdownFormField
import unnamed.FormDropdownView
import unnamed.IdentifierSettable
import unnamed.SelectCountryCodeListener
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.parseMarkdownTextDefaults
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setSeparatorConfig
import unnamed.toPixelsSystem

/**
 * A LinearLayout that inflates its own layout and binds FormFieldDataType2; interaction is
 * optional, and every callback to it is skipped when it is null.
 */
class ZFormFieldType2VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<FormFieldDataType2> {

    /**
     * The currently bound form. It is set first in setData, so dropdown listeners created during
     * the same bind already see it.
     */
    internal var data: FormFieldDataType2? = null
    /**
     * Views from the inflated layout. They are nullable because findViewById returns null when an
     * id is absent, and every use goes through a safe call.
     */
    private val rootLayout: LinearLayout?
    private val inputFieldsContainer: LinearLayout?
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?
    private val headerTitleView: ZTextView?
    private val titleSubtitleContainer: LinearLayout?
    private val bottomSubtitleView: ZTextView?
    val bottomTitleView: ZTextView?

    private val TOP_START_DEFAULT_SPACE = getPixelOffset(context, R.dimen.sushi_spacing_page_side).toFloat()
    /**
     * This radius is used only for the bottom title/subtitle box; the outer border uses
     * cornerRadii below.
     */
    private val cornerRadius = resources.getDimension(R.dimen.dimen_18)
    /**
     * All eight entries are equal, built from the page side spacing, so every corner of the outer
     * border gets the same rounding.
     */
    private val cornerRadii = floatArrayOf(TOP_START_DEFAULT_SPACE, TOP_START_DEFAULT_SPACE, TOP_START_DEFAULT_SPACE,
        TOP_START_DEFAULT_SPACE, TOP_START_DEFAULT_SPACE, TOP_START_DEFAULT_SPACE, TOP_START_DEFAULT_SPACE,
        TOP_START_DEFAULT_SPACE)

    /**
     * The key used in extraData when a dropdown has no id. Several id-less dropdowns would all
     * write to this one key, with the last change winning.
     */
    val defaultId = "no_id"

    /**
     * Generated ids of every child added for an input field, read by setData to remove the
     * previous children before a rebind.
     */
    private val viewIds = arrayListOf<Int>()
    /**
     * Maps an input field's own id to the generated id of its view, so updateFieldVisibility can
     * find the view. Null field ids share the single null key, and the last one added replaces the
     * earlier ones.
     */
    val viewIdMap = HashMap<String?, Int>()

    /**
     * Inflates into this view and looks up the child views before any data arrives, then gives the
     * root page side padding on all four sides; setData may replace that padding.
     */
    init {
        inflate(context, R.layout.layout_formfield_snippet_type_2, this)
        rootLayout = findViewById(R.id.root)
        inputFieldsContainer = findViewById(R.id.input_fields)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        headerTitleView = findViewById(R.id.header_title)
        titleSubtitleContainer = findViewById(R.id.title_subtitle_container)
        bottomSubtitleView = findViewById(R.id.bottom_subtitle)
        bottomTitleView = findViewById(R.id.bottom_title)

        rootLayout?.setPadding(
            getPixelOffset(context, R.dimen.sushi_spacing_page_side),
            getPixelOffset(context, R.dimen.sushi_spacing_page_side),
            getPixelOffset(context, R.dimen.sushi_spacing_page_side),
            getPixelOffset(context, R.dimen.sushi_spacing_page_side)
        )
    }

    /**
     * Falls back to white for the fill and grey 300 for the stroke when the data's colour values
     * give no colour. It is called only when borderColor is non-null.
     */
    private fun setContainerWithBorder(data: FormFieldDataType2?) {
        val backgroundColor = getColorFromData(context, data?.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white)
        val borderColor = getColorFromData(context, data?.borderColor) ?: ColorUtils.getColor(context, R.color.sushi_grey_300)
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        rootLayout?.setBackgroundWithStroke(
            bgColor = backgroundColor,
            strokeColor = borderColor,
            strokeWidth = strokeWidth,
            cornerRadii = cornerRadii
        )
    }

    /**
     * Builds one dropdown-family view, wires its listener, registers its id, binds the data, marks
     * the field valid or not, and appends it to the input container. setData calls it for each
     * dropdown field, and it notifies onFieldDataChanged once per added field.
     */
    fun addDropdownField(dropdownData: ZDropdownLayoutData?, isHidden: Boolean?, fieldType: String?) {
        val view: FrameLayout
        val bindableView: DataBindable<ZDropdownLayoutData>
        // The field type picks the view class. "multi_selection_dropdown_search" and
        // "dropdown_search" get their own views, and any other value, including "dropdown" and
        // null, gets FormDropdownView.
        if (fieldType == "multi_selection_dropdown_search") {
            val snippet = MultiSelectionDropdownSearchSnippet(context)
            view = snippet
            bindableView = snippet
        } else if (fieldType == "dropdown_search") {
            val dropdownFormField = DropdownFormField(context)
            view = dropdownFormField
            bindableView = dropdownFormField
        } else {
            val formDropdownView = FormDropdownView(context)
            view = formDropdownView
            bindableView = formDropdownView
        }
        // Weight 1 lets the fields share the row equally when the container is horizontal.
        view.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1F
        )

        // One listener object serves all three view kinds; each view uses only the calls it makes.
        val dropdownListener =
            object : ActionSnippetInteraction {
                override fun setActionItem(clickAction: ActionItemData) {
                }

                // Runs when the selection changes. It stores the selection in extraData under the
                // dropdown's id, re-evaluates the form, then reports the whole form data through
                // onFieldDataChanged.
                override fun setListener(formFieldData: IdentifierSettable) {
                    // A selectable form keeps the whole selection, converted with toString.
                    if (data?.isSelectable == true) {
                        data?.extraData?.put(
                            dropdownData?.id ?: defaultId, (formFieldData as? ZDropdownLayoutData)?.optionsSelectedID?.toString())
                    } else {
                        // Otherwise it stores only what getItemOrNull returns for index 0 of the
                        // selection, or null when the selection itself is null.
                        data?.extraData?.put(
                            dropdownData?.id ?: defaultId,
                            (formFieldData as? ZDropdownLayoutData)?.optionsSelectedID?.let { getItemOrNull(0, it) }
                        )
                    }
                    data?.run { refreshFieldStates() }
                    data?.run {
                        if (areRequiredFieldsFilled() && !hasErrorFields()) return@run
                    }
                    interaction?.onFieldDataChanged(data, null, null)
                }

                // Only forms with showErrorOnFocusChange true react to this flag; for
                // DropdownFormField, an error text appears only when the flag is false.
                override fun setLoading(isLoading: Boolean) {
                    data?.run {
                        if (showErrorOnFocusChange == true) {
                            // The multi-selection snippet validates itself and is expanded or
                            // collapsed with the same flag. FormDropdownView gets no validation in
                            // this path because neither branch matches it.
                            if (fieldType == "multi_selection_dropdown_search") {
                                (view as? MultiSelectionDropdownSearchSnippet)?.validateSelection(isLoading)
                                if (view is MultiSelectionDropdownSearchSnippet) {
                                    view.setExpanded(isLoading, true)
                                }
                            } else {
                                (view as? DropdownFormField)?.let { dropdownFormField ->
                                    val dropdownLayoutData = dropdownFormField.layoutData
                                    val textInputLayout = dropdownFormField.inputLayout
                                    var isValid = false
                                    var errorString = ""
                                    // First, the trimmed text is compared with each option's
                                    // displayName. For example, " Pune " matches an option shown
                                    // as "Pune", so the field is valid without a regex check.
                                    dropdownLayoutData?.options?.let {
                                        it.forEach { option ->
                                            if (textInputLayout.editText?.text.toString()
                                                    .trim() == option.displayName
                                            ) {
                                                isValid = true
                                            }
                                        }
                                    }
                                    // When no option matches, non-blank text must fully match
                                    // validationRegex; with pattern "[0-9]+", the text "12a"
                                    // fails. A missing pattern or blank text leaves validity to
                                    // isOptional, where null counts as not optional.
                                    if (!isValid) {
                                        val pattern = dropdownLayoutData?.validationRegex
                                        val inputData =
                                            Editable.Factory.getInstance().newEditable(textInputLayout.editText?.text?.toString()?.trim() ?: "")
                                        val validationPattern = pattern?.let { Regex(it) }
                                        // A non-blank input is checked against the pattern; otherwise the field is valid only if optional
                                        isValid =
                                            if (inputData != null && validationPattern != null && !inputData.isBlank()) {
                                                validationPattern.matches(inputData)
                                            } else {
                                                dropdownFormField.layoutData?.isOptional ?: false
                                            }
                                    }
                                    // An invalid field shows errorText, or else the
                                    // formfield_error_text string formatted with the placeholder
                                    // text or the hint. A valid field, or any call with the flag
                                    // true, clears the error.
                                    if (!isValid) {
                                        if (!isLoading) {
                                            textInputLayout.isErrorEnabled = true
                                            errorString =
                                                dropdownLayoutData?.errorText ?: dropdownFormField.resources.getString(R.string.formfield_error_text,
                                                                                                     dropdownLayoutData?.placeholder?.text
                                                                                                         ?: dropdownFormField.layoutData?.hint)
                                            textInputLayout.error = errorString
                                        } else {
                                            textInputLayout.isErrorEnabled = false
                                            textInputLayout.error = null
                                        }
                                    } else {
                                        textInputLayout.isErrorEnabled = false
                                        textInputLayout.error = null
                                    }
                                }
                            }
                        }
                    }
                }

                // The parameter named data shadows the field, so the bound form is reached through
                // the qualified this reference while the action is passed as given.
                override fun setSecondaryAction(data: ActionItemData?) {
                    interaction?.onFormFieldActionClicked(
                        this@ZFormFieldType2VH.data,
                        data
                    )
                }

                override fun setExpanded(
                    isExpanded: Boolean
                ) {
                    // No Ops
                }
            }
        (view as? FormDropdownView)?.interaction = dropdownListener
        (view as? DropdownFormField)?.setInteraction(dropdownListener)
        (view as? MultiSelectionDropdownSearchSnippet)?.setInteraction(dropdownListener)
        // A fresh id per bind lets setData find and remove this view later, and it is recorded in
        // viewIdMap under the dropdown's id.
        view.id = View.generateViewId()
        viewIdMap.put(dropdownData?.id, view.id)
        // The top margin comes from the dropdown's layout config when given, else page side
        // spacing. Start and end are always femto, even in a horizontal row.
        view.setMarginsFromResources(
            start = R.dimen.sushi_spacing_femto,
            top = dropdownData?.layoutConfigData?.marginTop ?: R.dimen.sushi_spacing_page_side,
            end = R.dimen.sushi_spacing_femto,
            bottom = (dropdownData?.layoutConfigData?.marginBottom ?: R.dimen.sushi_spacing_femto)
        )
        viewIds.add(view.id)

        bindableView.setData(dropdownData)
        dropdownData?.apply {
            // this would make the field valid, but not mandatory
            dropdownData.isValid = (optionsSelectedID?.isNotEmpty() ?: isOptional ?: false) || dropdownData.isOptional == true
        }
        data?.run { refreshFieldStates() }
        data?.run {
            if (areRequiredFieldsFilled() && !hasErrorFields()) return@run
        }
        // Hidden fields are still built and attached, only laid out as GONE.
        view.visibility = if (isHidden == true) GONE else VISIBLE
        inputFieldsContainer?.addView(view)
        // Called after the view is attached, so the receiver sees the form with this field's
        // isValid already set.
        interaction?.onFieldDataChanged(this.data, null, null)
    }

    /**
     * Reports true when any textbox or dropdown-family field has shouldForceDirty or hasError set.
     * Phone numbers and other types are never inspected, and a null form or list gives false.
     */
    fun hasErrorFields(): Boolean {
        var hasError = false
        data?.inputFields?.let { inputFields ->
            for (inputField in inputFields) {
                val typeData = inputField.payload
                val type = inputField.getType()
                if (type == "textbox" && (typeData as? TextFieldData)?.shouldForceDirty == true) {
                    hasError = true
                    break
                } else if ((type == "dropdown" || type == "dropdown_search" || type == "multi_selection_dropdown_search") && (typeData as? ZDropdownLayoutData)?.shouldForceDirty == true) {
                    hasError = true
                    break
                }
            }
        }
        // A second pass over the same list returns as soon as a field reports hasError; otherwise
        // the result of the first pass decides.
        data?.inputFields?.forEach {
            val typeData = it.payload
            val type = it.getType()
            if (type == "textbox" && (typeData as? TextFieldData)?.hasError == true) {
                return true
            }
            if ((type == "dropdown" || type == "dropdown_search" || type == "multi_selection_dropdown_search") && (typeData as? ZDropdownLayoutData)?.hasError == true) {
                return true
            }
        }
        return hasError
    }

    /**
     * Returns false at the first required field that is empty. Only fields with isOptional exactly
     * false count as required, so a null isOptional skips the check.
     */
    fun areRequiredFieldsFilled(): Boolean {
        data?.inputFields?.forEach {
            val typeData = it.payload
            val type = it.getType()
            // A required textbox counts as empty when its text is null or empty; a phone number
            // checks the text of its value the same way.
            if (type == "textbox" && (typeData as? TextFieldData)?.isOptional == false) {
                if (typeData?.text?.text.isNullOrEmpty()) return false
            }
            if (type == "phone_number" && (typeData as? PhoneNumberData)?.isOptional == false) {
                if (typeData?.value?.text.isNullOrEmpty()) return false
            }
            // A dropdown fails only when its selection is non-null and empty; a null selection
            // passes this check.
            if ((type == "dropdown" || type == "dropdown_search" || type == "multi_selection_dropdown_search") && (typeData as? ZDropdownLayoutData)?.isOptional == false) {
                if (typeData?.optionsSelectedID?.isEmpty() == true) return false
            }
        }
        return true
    }

    /**
     * Folds every textbox, phone number and dropdown-family field into one flag: each must be
     * valid, optional or hidden. Once the flag turns false it stays false, because the first two
     * branches of each check need it true. Other types leave the flag unchanged, and an empty or
     * null list returns true. For example, a valid textbox, then an invalid required phone number,
     * then a valid dropdown yields true, false, false.
     */
    fun refreshFieldStates(): Boolean {
        var shouldProceed = true
        data?.inputFields?.forEach {
            val typeData = it.payload
            val type = it.getType()
            // Each of the three checks runs for every field, but only the one whose type matches
            // can change the flag.
            shouldProceed = if (type == "textbox" && shouldProceed &&
                (typeData as? TextFieldData)?.isValid == true
            ) {
                true
            } else if (type == "textbox" && shouldProceed &&
                ((typeData as? TextFieldData)?.isOptional == true || it.getIsHidden() == true )) {
                true
            } else if(type == "textbox") {
                false
            } else shouldProceed
            shouldProceed = if (type == "phone_number" && shouldProceed &&
                (typeData as? PhoneNumberData)?.isValid == true) {
                true
            } else if (type == "phone_number" && shouldProceed &&
                ((typeData as? PhoneNumberData)?.isOptional == true || it.getIsHidden() == true )) {
                true
            } else if(type == "phone_number") {
                false
            } else shouldProceed
            shouldProceed = if ((type == "dropdown" ||
                type == "dropdown_search" ||
                type == "multi_selection_dropdown_search") &&
                shouldProceed && ((typeData as? ZDropdownLayoutData))?.isValid == true
            ) {
                true
            } else if ((type == "dropdown" ||
                type == "dropdown_search" || type == "multi_selection_dropdown_search") && shouldProceed &&
                (((typeData as? ZDropdownLayoutData))?.isOptional == true || it.getIsHidden() == true)) {
                true
            } else if(type == "dropdown" ||
                type == "dropdown_search" ||
                type == "multi_selection_dropdown_search") {
                false
            } else shouldProceed
        }
        return shouldProceed
    }

    /**
     * Takes a FormFieldDataType2 carried as the action's actionData and copies each field's hidden
     * flag onto the bound field with the same id, only where the flags differ. Phone number and
     * textbox views are shown or hidden to match; other types change only in the data.
     */
    fun updateFieldVisibility(item: ActionItemData?) {
        (item?.actionData as? FormFieldDataType2)?.let { formFieldDataType2 ->
            formFieldDataType2.inputFields?.forEach { inputField ->
                inputField.getId()?.let {
                    data?.inputFields?.find {
                        it.getId() == inputField.getId() && it.getIsHidden() != inputField.getIsHidden()
                    }?.run {
                        this.setIsHidden(inputField.getIsHidden())
                        // The view is found through viewIdMap under the field's id. If no view is
                        // found, only the data flag changes.
                        if (getType() == "phone_number") {
                            (viewIdMap[id]?.let { viewId -> findViewById<PhoneNumberEditView>(viewId) })
                                ?.visibility = if (getIsHidden() == true) GONE else VISIBLE
                        } else if (getType() == "textbox") {
                            val snippet = viewIdMap[id]?.let { viewId -> findViewById<TextBoxSnippet>(viewId) }
                            if (snippet != null) {
                                snippet.visibility = if (getIsHidden() == true) GONE else VISIBLE
                                // A textbox that becomes visible reports
                                // onRequiredStateChanged(false) and asks for focus; one that
                                // becomes hidden reports true.
                                if (getIsHidden() == false) {
                                    interaction?.onRequiredStateChanged(false)
                                    snippet.requestDelayedFocus()
                                } else interaction?.onRequiredStateChanged(true)
                            }
                        }
                    }
                }
            }
        }
        data?.run {
            refreshFieldStates()
        }
    }

    /**
     * Swaps a token in the bottom subtitle's replacementText and shows the result; a null or blank
     * token leaves the subtitle untouched.
     */
    fun setBottomSubtitle(replacement: String?, toReplace: String?) {
        if (toReplace.isNullOrBlank()) return
        if (!replacement.isNullOrBlank()) {
            val replacementText = data?.bottomContainerData?.subtitleData?.replacementText
            if (!replacementText.isNullOrBlank()) {
                // Matching ignores case. For example, replacementText "Deliver to {city}" with
                // toReplace "{CITY}" and replacement "Pune" shows "Deliver to Pune".
                val subtitleText = replacementText.replace(toReplace, replacement, true)
                bottomSubtitleView?.text = parseMarkdownTextDefaults(
                    context,
                    subtitleText,
                    isClickable,
                    data?.bottomContainerData?.subtitleData?.markDownVersion,
                    null
                )
                return
            }
        }
        // A blank replacement or a blank replacementText rebinds the subtitle from the bound data
        // instead.
        bottomSubtitleView?.bindMarkdownTextDefaults(data = ZTextData.Companion.create(
            defaultType = 23,
            textData = data?.bottomContainerData?.subtitleData,
            colorId = R.color.sushi_grey_600))
    }

    /**
     * Hides the keyboard before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        hideKeyboard(context)
        super.onDetachedFromWindow()
    }

    /**
     * Rebinds the whole card. Running it again discards the previous children and extraData and
     * rebuilds everything from the new form.
     */
    override fun setData(formFieldData: FormFieldDataType2?) {
        data = formFieldData
        formFieldData?.run {

            // A fresh map per bind, so dropdown selections captured for a previous form do not
            // carry into this one.
            this.extraData = HashMap()
            // A null borderColor clears the root background rather than drawing the default white
            // fill and grey stroke.
            val shouldSetBorder = borderColor != null

            if (shouldSetBorder) {
                setContainerWithBorder(formFieldData)
            }
            if (!shouldSetBorder) rootLayout?.background = null

            // Removes the children added by earlier binds, then clears the id map so
            // updateFieldVisibility can only find this bind's views.
            viewIds.forEach { id ->
                val view = inputFieldsContainer?.findViewById<View?>(id)
                if (view != null) {
                    inputFieldsContainer?.removeView(view)
                }
            }
            viewIdMap.clear()
            headerTitleView?.bindMarkdownTextDefaults(
                data = ZTextData.Companion.create(
                    defaultType = 33,
                    textData = headerData?.title,
                    colorId = R.color.sushi_grey_900))
            titleView?.bindMarkdownTextDefaults(data = ZTextData.Companion.create(
                defaultType = 23,
                textData = titleData,
                colorId = R.color.sushi_grey_600))
            subtitleView?.bindMarkdownTextDefaults(
                data = ZTextData.Companion.create(
                defaultType = 23,
                textData = subtitleData,
                colorId = R.color.sushi_grey_600))

            // The bottom box shows only when bottomContainerData exists. Fill and stroke share its
            // bgColor, transparent when none is given, so the stroke blends with the fill.
            bottomContainerData?.let {
                titleSubtitleContainer?.visibility = VISIBLE

                bottomTitleView?.bindMarkdownTextDefaults(
                    data = ZTextData.Companion.create(
                    defaultType = 23,
                    textData = bottomContainerData?.titleData,
                    colorId = R.color.sushi_grey_600))

                bottomSubtitleView?.bindMarkdownTextDefaults(
                    data =  ZTextData.Companion.create(
                    defaultType = 23,
                    textData = bottomContainerData?.subtitleData,
                    colorId = R.color.sushi_grey_600))

                titleSubtitleContainer?.setBackgroundWithStroke(
                    bgColor = getColorFromData(context, bottomContainerData?.bgColor)
                        ?: resources.getColor(R.color.color_transparent),
                    cornerRadii = floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    strokeColor = getColorFromData(context, bottomContainerData?.bgColor)
                        ?: resources.getColor(R.color.color_transparent),
                    strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )


            } ?: run {
                titleSubtitleContainer?.visibility = GONE
            }
            // Every child of the input container is removed here, including ones not listed in
            // viewIds, before the fields are rebuilt in list order.
            inputFieldsContainer?.removeAllViews()
            inputFields?.forEachIndexed { index, inputField ->
                when (inputField.getType()) {
                    "textbox" -> {
                        val textFieldData = inputField.payload as? TextFieldData
                        val iconFieldData = inputField.getIconData()
                        val isHidden = inputField.getIsHidden() ?: false
                        // A non-null maxTextLength becomes a LengthFilter; without it, the text
                        // box gets no length limit from here.
                        val textBox = TextBoxSnippet(context, lengthFilter = textFieldData?.maxTextLength?.let { InputFilter.LengthFilter(it) })
                        textBox.layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT,
                            1F
                        )
                        // The listener receives this view and the field's data, linking text
                        // changes back to this form.
                        textBox.setInteraction(TextFieldFormFieldListener(this@ZFormFieldType2VH, textFieldData, textBox))
                        textBox.id = View.generateViewId()
                        viewIdMap[textFieldData?.id] = textBox.id
                        // In a horizontal row, inner edges get mini spacing and outer edges femto.
                        // With three fields, index 0 gets femto and mini, index 1 mini and mini,
                        // and index 2 mini and femto. The index counts every input field, whatever
                        // its type.
                        val startMargin = if (formFieldData.orientation == "horizontal" && index > 0) {
                            R.dimen.sushi_spacing_mini
                        } else {
                            R.dimen.sushi_spacing_femto
                        }

                        val endMargin = if (formFieldData.orientation == "horizontal" && index < (inputFields?.size
                                ?: 0) - 1) {
                            R.dimen.sushi_spacing_mini
                        } else {
                            R.dimen.sushi_spacing_femto
                        }
                        textBox.setMarginsFromResources(
                            start = startMargin,
                            top =  textFieldData?.layoutConfig?.marginTop ?: R.dimen.sushi_spacing_page_side,
                            end = endMargin,
                            bottom = textFieldData?.layoutConfig?.marginBottom ?: R.dimen.sushi_spacing_femto
                        )
                        viewIds.add(textBox.id)

                        // These flags are written onto the field's data before binding, so the
                        // text box reads them during setData; shouldConsumeFocus defaults to false
                        // when unset.
                        textFieldData?.isSpacingEnabled = false
                        textFieldData?.iconData = iconFieldData
                        textFieldData?.shouldConsumeFocus = textFieldData?.shouldConsumeFocus ?: false
                        textBox.setData(textFieldData)
                        textBox.visibility = if(isHidden) GONE else VISIBLE
                        inputFieldsContainer?.addView(textBox)
                    }

                    "dropdown", "dropdown_search", "multi_selection_dropdown_search" -> {
                        val dropdownData = inputField.payload as? ZDropdownLayoutData
                        val isHidden = inputField.getIsHidden() ?: false
                       // Dropdown-family fields go through addDropdownField, which also notifies
                       // onFieldDataChanged for each one.
                       addDropdownField(dropdownData, isHidden, inputField.getType())
                    }

                    "radio_button_layout" -> {
                        val radioButtonLayoutData = inputField.payload as? RadioButtonLayoutData

                        // The radio layout is always added visible; its isHidden flag is not read
                        // here.
                        val radioLayout = ZRadioButtonLayout(
                            context = context,
                            interaction = RadioButtonFormFieldListener(this@ZFormFieldType2VH, radioButtonLayoutData)
                        )
                        val id = View.generateViewId()
                        viewIds.add(id)
                        viewIdMap[radioButtonLayoutData?.id] = id
                        radioLayout.id = id
                        radioLayout.setMarginsFromResources(
                            start = R.dimen.sushi_spacing_femto,
                            top = R.dimen.sushi_spacing_mini,
                            end = R.dimen.sushi_spacing_femto,
                            bottom = R.dimen.sushi_spacing_femto
                        )
                        radioLayout.setData(radioButtonLayoutData)

                        inputFieldsContainer?.addView(radioLayout)
                    }

                    "phone_number" -> {
                        val isHidden = inputField.getIsHidden() ?: false

                        val phoneNumberData = inputField.payload as? PhoneNumberData
                        // maxLength becomes a LengthFilter only when it is positive; zero,
                        // negative or null leaves the field without one. The phone number view
                        // gets no weight, unlike text boxes.
                        val snippet = PhoneNumberEditView(
                            context = context,
                            formFieldListener = PhoneNumberFormFieldListener(this@ZFormFieldType2VH),
                            lengthFilter = phoneNumberData?.maxLength?.takeIf { it > 0 }?.let { InputFilter.LengthFilter(
                                it
                            ) }
                        )
                        snippet.layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT
                        )
                        snippet.setMarginsFromResources(
                            start = R.dimen.sushi_spacing_femto,
                            top = R.dimen.sushi_spacing_page_side,
                            end = R.dimen.sushi_spacing_femto,
                            bottom = R.dimen.sushi_spacing_femto,
                        )
                        val id = View.generateViewId()
                        snippet.id = id
                        viewIds.add(id)
                        viewIdMap[phoneNumberData?.id] = id

                        snippet.setData(phoneNumberData)
                        snippet.visibility = if(isHidden) GONE else VISIBLE

                        inputFieldsContainer?.addView(snippet)
                    }

                    "checkbox_layout" -> {
                        // Checkbox fields follow the text box pattern: weighted params, margins
                        // from their own layout config, and a listener tied to this form.
                        val checkboxData = inputField.payload as? CheckBoxModel
                        val isHidden = inputField.getIsHidden() ?: false

                        val checkboxSnippet = CheckboxSnippet(
                            context = context,
                            formFieldInteraction = CheckBoxFormFieldListener(this@ZFormFieldType2VH, checkboxData)
                        )

                        checkboxSnippet.layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT,
                            1F
                        )

                        val id = View.generateViewId()
                        checkboxSnippet.id = id
                        viewIdMap[checkboxData?.id] = id
                        checkboxSnippet.setMarginsFromResources(
                            start = R.dimen.sushi_spacing_femto,
                            top = checkboxData?.layoutConfig?.marginTop ?: R.dimen.sushi_spacing_page_side,
                            end = R.dimen.sushi_spacing_femto,
                            bottom = checkboxData?.layoutConfig?.marginBottom ?: R.dimen.sushi_spacing_femto
                        )
                        viewIds.add(checkboxSnippet.id)
                        checkboxSnippet.setData(checkboxData)
                        checkboxSnippet.visibility = if (isHidden) GONE else VISIBLE
                        inputFieldsContainer?.addView(checkboxSnippet)
                    }

                    else -> {
                        // No Ops
                    }
                }
            }
            // The separator is found by its fixed id inside the input container. It is created and
            // configured only when absent, otherwise just made visible, and a null separator
            // config hides any existing one.
            val separator = formFieldData.separator
            var spacingData: FormFieldDataType2.SpacingConfigData? = null

            if (separator != null) {
                var separatorView: ZSeparator? = inputFieldsContainer?.findViewById(R.id.separator)
                if (separatorView == null) {
                    separatorView = ZSeparator(context)
                    separatorView.id = R.id.separator
                    separatorView.setSeparatorConfig(separator)
                    inputFieldsContainer?.addView(separatorView)
                    separatorView.setMarginsDefaults(top = R.dimen.dimen_20)
                } else {
                    separatorView.visibility = View.VISIBLE
                }
            } else {
                val separatorView = inputFieldsContainer?.findViewById<ZSeparator?>(R.id.separator)
                separatorView?.visibility = View.GONE
            }

            // Orientation is set after the children are added; any value other than "horizontal"
            // gives a vertical stack.
            inputFieldsContainer?.orientation = if (formFieldData.orientation == "horizontal") HORIZONTAL else VERTICAL
            // Padding comes from spacingConfigData first, then layoutConfigData, then page side
            // spacing on all sides. Within spacingConfigData, each missing side falls back to base
            // spacing. For example, setting only topPadding applies that value, converted with
            // toPixelsSystem, on top and base spacing on the other three sides.
            if (data?.spacingConfigData != null) {
                spacingData = data?.spacingConfigData
                rootLayout?.apply {
                    val paddingStart = spacingData?.startPadding?.let { it.toPixelsSystem() }
                        ?: getPixelOffset(context, R.dimen.sushi_spacing_base)
                    val paddingTop = spacingData?.topPadding?.let { it.toPixelsSystem() }
                        ?: getPixelOffset(context, R.dimen.sushi_spacing_base)
                    val paddingEnd = spacingData?.endPadding?.let { it.toPixelsSystem() }
                        ?: getPixelOffset(context, R.dimen.sushi_spacing_base)
                    val paddingBottom = spacingData?.bottomPadding?.let { it.toPixelsSystem() }
                        ?: getPixelOffset(context, R.dimen.sushi_spacing_base)
                    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                }
            } else if (data?.layoutConfigData != null) {
                rootLayout?.setPaddingFromLayoutConfigOrKeep(data?.layoutConfigData)
            } else {
                rootLayout?.apply {
                    val paddingStart = getPixelOffset(context, R.dimen.sushi_spacing_page_side)
                    val paddingTop = getPixelOffset(context, R.dimen.sushi_spacing_page_side)
                    val paddingEnd = getPixelOffset(context, R.dimen.sushi_spacing_page_side)
                    val paddingBottom = getPixelOffset(context, R.dimen.sushi_spacing_page_side)
                    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                }
            }
        }
    }

    /**
     * Callbacks to the host. onFormFieldActionClicked receives dropdown secondary actions,
     * onRequiredStateChanged receives textbox visibility changes from updateFieldVisibility, and
     * onFieldDataChanged receives dropdown selection changes and each added dropdown.
     */
    interface Interaction : SelectCountryCodeListener {
        fun onFormFieldActionClicked(formFieldData: FormFieldDataType2?, actionItem: ActionItemData?)
        fun onRequiredStateChanged(fieldsFilled: Boolean)
        fun onFieldDataChanged(formFieldData: FormFieldDataType2?, actionItem: ActionItemData?, trigger: List<ActionItemData>?)
        fun onTextBoxStateChanged(view: ZFormFieldType2VH, snippet: TextBoxSnippet, text: Boolean)
        fun onLoadingStateChanged(loading: Boolean)
    }

}
