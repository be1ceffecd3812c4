package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2

class PillFocusListener(
    val mItem: PillSnippetType2
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only gaining focus tells the listener, with the snippet's data; losing focus or a null
        // listener is ignored.
        if (hasFocus) {
            val listener = mItem.listener
            listener?.let { pillListener ->
                pillListener.onPillSnippetType2Clicked(mItem.data)
            }
        }
    }

}
