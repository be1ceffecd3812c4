package unnamed

import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData

/** Sets the keyboard action of the field's edit text ("done" or "next"); null leaves it as it is. */
fun TextInputLayout.setImeAction(type: ZImeInputTypeData?) {
    val action = when (type) {
        ZImeInputTypeData.IME_ACTION_DONE -> EditorInfo.IME_ACTION_DONE
        ZImeInputTypeData.IME_ACTION_NEXT -> EditorInfo.IME_ACTION_NEXT
        null -> return
    }
    editText?.imeOptions = action
}
