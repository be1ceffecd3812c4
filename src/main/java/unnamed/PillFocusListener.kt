package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2

class PillFocusListener(
    val mItem: PillSnippetType2
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only gaining focus notifies a with b; losing focus or a null a is ignored.
        if (hasFocus) {
            val listener = mItem.a
            listener?.let { pillListener ->
                pillListener.h7(mItem.b)
            }
        }
    }

}
