/*
 * Keeps a dropdown's data in step with typed text. After each edit it matches the trimmed text
 * against the option display names, records whether the text is valid, whether it changed and
 * which option key it selects, then hands the data to the interaction listener.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

class DropdownTextWatcher(@JvmField val owner: DropdownFormField) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val vm: ZDropdownLayoutData? = owner.layoutData
        var key = ""
        var isValid = false
        val options = vm?.options
        if (vm != null && options != null) {
            // There is no break, so if several options share a display name the last match's key
            // wins; a null key becomes an empty string.
            for (data in options) {
                if (s.toString().trim() == data.displayName) {
                    key = data.key ?: ""
                    isValid = true
                }
            }
        }
        owner.layoutData?.isValid = (isValid)
        owner.layoutData?.isValueChanged =(isValid && key != owner.selectedValue)
        // A null or empty list is replaced by a fresh one and then cleared, so it holds at most
        // the one matched key.
        if (owner.layoutData?.optionsSelectedID == null || owner.layoutData?.optionsSelectedID?.isEmpty() == true) {
            owner.layoutData?.optionsSelectedID = ArrayList<String>()
        }
        owner.layoutData?.optionsSelectedID?.clear()
        if (isValid) {
            owner.layoutData?.optionsSelectedID?.add(key)
        }
        if (owner.interaction == null) {
            return
        }
        owner.layoutData?.let { owner.interaction?.setListener(it) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
