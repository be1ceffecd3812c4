/*
 * Tracks which input row of a FormFieldType3View holds focus by writing that row's child index
 * into focusedIndex, and writes -1 when the observed view loses focus.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.formfieldtype3.FormFieldType3View

class FormFieldFocusListener(val formField: FormFieldType3View) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            formField.let {
                // Each child is checked as a LinearLayout whose second child is a ZTextInputField;
                // getChildAt returns null for a missing child, so rows with fewer than two
                // children are skipped.
                for (index in 0 until it.childCount) {
                    val parent: View? = it.getChildAt(index)

                    parent?.let { viewRoot ->
                        val rootView: LinearLayout? = if (viewRoot is LinearLayout) viewRoot else null
                        rootView?.let { ll ->
                            val childView: View? = ll.getChildAt(1)

                            val rrInputField: SushiTextInputField? = if (childView is ZTextInputField) childView else null

                            val isFocus = rrInputField?.editText?.let {
                                view?.id == it.id
                            } ?: false

                            // The loop does not stop on a match, so if several rows match, the
                            // last index wins.
                            if (rrInputField != null && isFocus) {
                                it.focusedIndex = index
                            }

                        }


                    }
                }
            }

        } else {
            formField.focusedIndex = -1
        }
    }
}
