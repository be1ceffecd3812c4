/*
 * Renders a form field from EditTextSnippetType35Data as either a text input or a spinner,
 * depending on the edit type. The constructor inflates the layout, collects every required child
 * into an InputFieldViewBinding and wires the click listeners and the text watcher. setData then
 * binds the titles, the chosen input mode, the error styling, the input filters, the read-only
 * colour and whether the field can be edited. Spinner choices are written back into the held
 * snippetData and reported through listener, so a selection only has an effect after setData has
 * run.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.Group

import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type35.EditTextData
import com.library.zomato.uikit.snippets.type35.EditTextSnippetType35Data
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField

class EditTextSnippetType35View(
  ctx: Context,
  @JvmField val listener: EditTextCallback?
) :
  ZDrawableConstraintLayout(ctx, null, 0), DataBindable<EditTextSnippetType35Data>,
  AdapterView.OnItemSelectedListener {
  /**
   * Holds the last non-null data given to setData. onItemSelected changes its spinnerData in
   * place, and the filter setup reads it back.
   */
  @JvmField var snippetData: EditTextSnippetType35Data? = null
  @JvmField val binding: InputFieldViewBinding

  /**
   * A null data or prefix sets the prefix to null, which clears any earlier prefix.
   */
  private fun setPrefixTextForEditText(data: EditTextData?) {
    binding.inputField.prefixText = data?.prefixText
  }

  /**
   * Builds the error thrown when the inflated layout lacks an expected id, and names the id by its
   * resource name.
   */
  private fun missingViewException(id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

  init {
    // Inflating with this as the parent attaches the layout's children directly to this view,
    // which is where the lookups below search.
    LayoutInflater.from(ctx).inflate(R.layout.edit_text_snippet_type_35, this)

    // every child view of the layout is required
    val editText = ViewFinder.findChildViewById(this, R.id.edit_text) as ZTextInputField?
      ?: throw missingViewException(R.id.edit_text)
    val errorText = ViewFinder.findChildViewById(this, R.id.error_text) as ZTextView?
      ?: throw missingViewException(R.id.error_text)
    val leftTitleInternal = ViewFinder.findChildViewById(this, R.id.left_title) as ZTextView?
      ?: throw missingViewException(R.id.left_title)
    val actionButton = ViewFinder.findChildViewById(this, R.id.right_button) as ZButton?
      ?: throw missingViewException(R.id.right_button)
    // This id comes from com.razorpay.R, not the app's R; the lookup and the error message both
    // use it.
    val iconView = ViewFinder.findChildViewById(this, com.razorpay.R.id.right_icon) as ZIconFontTextView?
      ?: throw missingViewException(com.razorpay.R.id.right_icon)
    val hintText = ViewFinder.findChildViewById(this, R.id.right_title) as ZTextView?
      ?: throw missingViewException(R.id.right_title)
    val spinner = ViewFinder.findChildViewById(this, R.id.spinner) as AppCompatSpinner?
      ?: throw missingViewException(R.id.spinner)
    val drawableView = ViewFinder.findChildViewById(this, R.id.spinner_background) as ZDrawableView?
      ?: throw missingViewException(R.id.spinner_background)
    val group = ViewFinder.findChildViewById(this, R.id.spinner_group) as Group?
      ?: throw missingViewException(R.id.spinner_group)
    val spinnerTitleText = ViewFinder.findChildViewById(this, R.id.spinner_title) as ZTextView?
      ?: throw missingViewException(R.id.spinner_title)

    binding = InputFieldViewBinding(
      this,
      editText,
      errorText,
      leftTitleInternal,
      actionButton,
      iconView,
      hintText,
      spinner,
      drawableView,
      group,
      spinnerTitleText
    )
    val testFlipTextWatcher = EditTextWatcher(this)

    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Done is the default IME action; setData may replace it for the text modes through
    // data.imeOptions.
    editText.editText.imeOptions = EditorInfo.IME_ACTION_DONE

    hintText.setOnClickListener(ClickDispatcher7(this, ctx, 0))


    // Tints the spinner background grey with SRC_ATOP, which recolours the drawn pixels and keeps
    // their alpha.
    spinner.background.setColorFilter(
        ResourceUtils.getColor(R.color.sushi_grey_800),
        PorterDuff.Mode.SRC_ATOP
    )
    editText.removeTextWatcher(testFlipTextWatcher)
    editText.textWatcher = testFlipTextWatcher
    iconView.setOnClickListener(ActionClickListener6(0, this))
    actionButton.setOnClickListener(ClickDispatcher10(0, this))
    editText.editText.setOnClickListener(EditTextFieldClickListener(0, this))
  }

  override fun setData(data: EditTextSnippetType35Data?) {
    // A null data leaves the earlier bindings and snippetData unchanged.
    if (data == null) return
    this.snippetData = data

    data.apply {
      binding.secondaryText.bindMarkdownTextDefaults(
        ZTextData.create(35, data.leftTitle)
      )
      binding.hintText.bindMarkdownTextDefaults(
        ZTextData.create(35, data.rightTitle)
      )
      binding.iconView.bindIconData(data.rightIconData)
    }

    // Each edit type shows one of the two, the input field or the spinner group. NUMBER forces a
    // numeric keyboard. The text types take inputType and imeOptions from data, falling back to
    // TEXT and DONE, and only they bind the right button. A null type changes neither view's
    // visibility.
    when (data.editTypeCode) {
      EditTextSnippetType35EditTypes.NUMBER -> {
        binding.inputField.apply {
          SnippetViewUtils.showView(this)
          SnippetViewUtils.hideView(binding.group)
          this.inputType = InputType.TYPE_CLASS_NUMBER
          val hintText = data.editTextData?.key
          val editTextText = data.editTextData?.value
          this.hint = hintText
          this.editText?.setText(TextHelpers.nonNullText(editTextText))
        }
      }
      EditTextSnippetType35EditTypes.NORMAL,
      EditTextSnippetType35EditTypes.ACTION_BUTTON,
      EditTextSnippetType35EditTypes.EMAIL -> {
        binding.inputField.apply {
          SnippetViewUtils.showView(this)
          SnippetViewUtils.hideView(binding.group)
          val hintText = data.editTextData?.key
          val editTextText = data.editTextData?.value
          this?.hint = hintText
          this?.editText?.setText(TextHelpers.nonNullText(editTextText))
          data.inputType?.let {
            this.inputType = it
          } ?: run { this.inputType = InputType.TYPE_CLASS_TEXT }
          data.imeOptions?.let {
            this.editText.imeOptions = it
          } ?: run { this.editText.imeOptions = EditorInfo.IME_ACTION_DONE }
        }
        binding.rightButton.setButtonData(data.editTextData?.rightAction)
      }
      EditTextSnippetType35EditTypes.SPINNER -> {
        binding.group.apply {
          SnippetViewUtils.showView(this)
        }
        SnippetViewUtils.hideView(binding.inputField)
        binding.footerText.text = data.spinnerData?.key
        val spin = data.spinnerData
        // The adapter is replaced only when itemList is present; otherwise the previous adapter
        // stays.
        spin?.itemList?.let { itemList ->
          val adapter = ArrayAdapter(
            context,
            R.layout.custom_spinner_item,
            R.id.txt,
            itemList
          )
          // The wrapper also gets the spinner key. The +1 offset below and the position-0 skip in
          // onItemSelected treat position 0 as an extra entry ahead of itemList.
          binding.spinner.adapter = SpinnerAdapterWrapper(
            adapter,
            context,
            data.spinnerData?.key
          )
          // Example: itemList [A, B, C] with value B gives index 1, so position 2 is selected with
          // 2 dimen padding. A value not in the list keeps the first position and uses 14 dimen
          // padding.
          val index = data.spinnerData?.itemList?.indexOf(data.spinnerData?.value)
          if (index != null && index != -1) {
            binding.spinner.setSelection(index + 1)
            SnippetViewUtils.setPaddingDimen(binding.spinner, R.dimen.dimen_2)
          } else {
            SnippetViewUtils.setPaddingDimen(binding.spinner, R.dimen.dimen_14)
          }
        }
        binding.spinner.onItemSelectedListener = this
      }
      null -> {}
    }

    // Only a true flag shows the error; null and false both take the default branch. SPINNER takes
    // its message from spinnerData and every other type from editTextData, and both the spinner
    // background and the input box get a new stroke colour.
    if (data.showErrorState == true) {
      SnippetViewUtils.showView(binding.primaryText)

      val message = if (data.editTypeCode == EditTextSnippetType35EditTypes.SPINNER) {
        TextHelpers.nonNullText(data.spinnerData?.message)
      } else {
        TextHelpers.nonNullText(data.editTextData?.message)
      }

      binding.primaryText.bindTextDataDefaults(
        ZTextData.create(
          22,
          TextData(
            message,
            ColorData("red", "600")
          )
        )
      )
      ZDrawableView.applyStroke(binding.spinnerBackground, ResourceUtils.getColor(R.color.sushi_red_500))
      binding.inputField.setBoxStrokeColorStateList(ResourceUtils.getColorStateList(R.color.error_state_edit_text_color)!!)
    } else {
      SnippetViewUtils.hideView(binding.primaryText)
      ZDrawableView.applyStroke(binding.spinnerBackground, ResourceUtils.getColor(R.color.sushi_grey_300))
      binding.inputField.setBoxStrokeColorStateList(ResourceUtils.getColorStateList(R.color.default_state_edit_text_color)!!)
    }

    // The filters are rebuilt on every bind, so an earlier limit or caps flag does not carry over,
    // and an empty list clears them all. Example: maxLengthLimit 10 with shouldBeAllCaps true
    // gives a 10-character limit plus upper-casing.
    val filters = mutableListOf<InputFilter>()
    snippetData?.editTextData?.maxLengthLimit?.let {
      filters.add(InputFilter.LengthFilter(it))
    }

    if (snippetData?.editTextData?.shouldBeAllCaps == true) {
      filters.add(InputFilter.AllCaps())
    }
    binding.inputField.editText.filters = filters.toTypedArray()
    // Read-only text uses readOnlyTextColor when it resolves and grey 600 otherwise; editable text
    // is always grey 900.
    if (data.isReadOnly == true) {
      val color = context?.let {
        it.resolveColorData(data.readOnlyTextColor) ?: ResourceUtils.getColor(R.color.sushi_grey_600)
      } ?: ResourceUtils.getColor(R.color.sushi_grey_600)
      binding.inputField.editText.setTextColor(color)
    } else {
      binding.inputField.editText.setTextColor(ResourceUtils.getColor(R.color.sushi_grey_900))
    }
    // ACTION_BUTTON fields are never editable, and read-only fields of any type are not editable
    // either.
    binding.inputField.isEditable =
      !(data.editTypeCode == EditTextSnippetType35EditTypes.ACTION_BUTTON || data.isReadOnly == true)
    setPrefixTextForEditText(data.editTextData)
  }

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // Position 0 is skipped to match the offset used in setData. Only real items store the
    // spinner's selectedItem string into spinnerData.value and notify the listener.
    if (position <= 0) return
    if (parent?.id == R.id.spinner) {
      SnippetViewUtils.setPaddingDimen(binding.spinner, R.dimen.dimen_2)
      snippetData?.spinnerData?.let { spinnerData ->
        spinnerData.value = binding.spinner.selectedItem?.toString()
      }
      listener?.onSpinnerItemSelected()
    }
  }

  /**
   * Clearing the selection leaves spinnerData.value as it was.
   */
  override fun onNothingSelected(parent: AdapterView<*>?) {}
}
