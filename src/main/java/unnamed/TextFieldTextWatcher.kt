/*
 * Copies each edit of a text field into the holder's data. It creates a grey 800 TextData when
 * none exists, otherwise it updates the existing text. If the data is IdentifierSettable, it then
 * passes it to the holder's listener. Only onTextChanged does any work.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data

class TextFieldTextWatcher(val holder: TextFieldType2View): TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // With null data, both assignments are skipped and the IdentifierSettable check fails, so
        // nothing happens.
        holder.let { viewHolder ->

            if (viewHolder.data?.text == null) {
                viewHolder.data?.text =
                    TextData(
                        s.toString(),
                        ColorData("grey", "800")
                    )
            } else {
                viewHolder.data?.text?.text = s.toString()
            }
            val data: TextFieldType2Data? = viewHolder.data
            if (data is IdentifierSettable) {
                viewHolder.listener?.setListener(data)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
