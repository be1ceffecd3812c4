/*
 * Shows a titled text input bound from TextFieldType2Data. setData stores the data, binds title
 * and subtitle, then either locks the field or styles it (hint, text size, length filter,
 * background), and finally sets the text; the shared text watcher is detached first and reattached
 * last, around those changes. setViewBackground reads the stored data for its colours, so data
 * must be assigned before it runs.
 */
package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.textfield.TextFieldType2Data

class TextFieldType2View(
   context: Context,
   @JvmField val listener: ActionSnippetInteraction?,
   @JvmField val inputFilter: InputFilter?

) : FrameLayout(context, null, 0),
   DataBindable<TextFieldType2Data> {

   @JvmField var data: TextFieldType2Data? = null
   /**
    * Inflates into this view first; the findViewById initializers below depend on this order.
    */
   @JvmField val inflatedView: View? = View.inflate(context, R.layout.form_field_textfield_type2, this)
   @JvmField val editField: ZTextInputField = findViewById(R.id.edit_text)
   @JvmField val subtitleView: ZTextView = findViewById(R.id.subtitle)
   @JvmField val titleView: ZTextView = findViewById(com.razorpay.R.id.title)
   @JvmField val pendingText: String = ""
   /**
    * Kept across setData calls so an unchanged limit reuses the same filter and a dropped limit
    * can be stripped by identity.
    */
   @JvmField var lengthFilter: InputFilter.LengthFilter? = null
   @JvmField val textWatcher = TextFieldTextWatcher(this)

   private fun setViewBackground(view: View?) {
      if (view != null) {
         // The base spacing becomes all eight radii, x and y for each corner.
         val radius = view.context.resolveDimension(R.dimen.sushi_spacing_base).toFloat()
         setBackgroundWithStroke(
            view,
            view.context.getColorFromData(data?.bgColor) ?: ColorUtils.getColor(view.context, R.color.sushi_white),
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            view.context.getColorFromData(data?.borderColor)
               ?: ColorUtils.getColor(view.context, R.color.sushi_grey_300),
            view.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
         )
         val padding = view.context.getPixelOffset(R.dimen.sushi_spacing_nano)
         // With nano spacing of 4 px, padding is 4, 4, 8, 8 for start, top, end and bottom.
         view.setPaddingRelative(padding, padding, padding * 2, padding * 2)
      }
   }

   override fun setData(data: TextFieldType2Data?) {
      this.data = data
      // Null data is stored, but the views keep what they showed before.
      if (data == null) {
         return
      }
      titleView.bindTextDataDefaults(
         ZTextData.Companion.create(
            textData = data.title,
            defaultType = 23,
            defaultTextColor = R.color.sushi_grey_900
         )
      )
      subtitleView.bindTextDataDefaults(
         ZTextData.Companion.create(
            defaultType = 11,
            textData = data.subtitle,
            defaultTextColor = R.color.sushi_grey_600
         )
      )
      val filters: MutableList<InputFilter> = mutableListOf()
      inputFilter?.let { filters.add(it)}
      editField.removeTextWatcher(textWatcher)

      // Only true locks the field; null or false take the editable path.
      if (data.isInactive == true) {
         editField.setEditable(false)
      } else {
         editField.setEditable(true)
         inflatedView?.isHapticFeedbackEnabled = true
         editField.setEditable(true)
         editField.editText.hint = data.placeholder?.text ?: ""
         editField.editText.gravity = Gravity.NO_GRAVITY
         editField.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimenRes(data.placeholder?.font?.getTextViewTypeFromSize() ?: 24)).toFloat())
         // A limit of 10 then 10 reuses the filter; 10 then 20 makes a new one; no limit removes
         // the old filter from the field and forgets it.
         data.maxTextLength?.let {
            if (lengthFilter  == null || lengthFilter?.max != it) {
               lengthFilter = InputFilter.LengthFilter(it)
            }
            filters.add(lengthFilter!!)
         } ?: lengthFilter?.let { old ->
            lengthFilter = null
            editField.editText.filters = editField.editText.filters.filter { f -> f !== old }.toTypedArray()
         }
         editField.editText.background = null
         editField.editText.layoutParams?.height = editField.editText.context.getPixelOffset(R.dimen.size_75)
         if (data.shouldUseContainer == false) {
            editField.background = null
         } else {
            setViewBackground(editField)

         }
         editField.setHintEnabled(false)
         editField.setCounterEnabled(false)
         // With no filters collected, the field keeps whatever filters it already has.
         if (filters.isNotEmpty()) {
            editField.editText.filters = filters.toTypedArray()
         }
      }
      editField.setEditTextFocusListener(FocusChangeListener(this))
      editField.editText.imeOptions = EditorInfo.IME_ACTION_DONE

      // The field's text becomes pendingText followed by the data text; the append is skipped if
      // the field's text is not a SpannableStringBuilder.
      data.text?.text?.let { text ->
         editField.editText.setText(SpannableStringBuilder(pendingText))
         (editField.editText.text as? SpannableStringBuilder)?.append(SpannableStringBuilder(text))
      } ?: editField.editText.setText(SpannableStringBuilder(pendingText))
      editField.setTextWatcher(textWatcher)
   }
}
