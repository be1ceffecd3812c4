package unnamed

import android.view.View

/** The dropdown field's focus goes to its form: loading while focused, off when focus leaves. */
class DropdownFocusListener(private val field: DropdownFormField) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        field.interaction?.setLoading(hasFocus)
    }
}
