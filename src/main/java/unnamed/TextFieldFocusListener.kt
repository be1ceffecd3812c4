/*
 * Mirrors focus onto the field callback's loading flag; with no callback nothing happens.
 */
package unnamed

import android.view.View

class TextFieldFocusListener(val fieldView: FormTextFieldView) : View.OnFocusChangeListener {
  override fun onFocusChange(
    v: View?,
    hasFocus: Boolean,
  ) {
    fieldView.callback?.setLoading(hasFocus)
  }
}
