package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View

/** A tap on an open slot's card toggles its check box, whose listener reports the booking. */
class OpenStateClickListener(
    val kind: Int,
    val view: SnippetBodyCardType16View,
    val data: SnippetBodyCardType16Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(view) {
            binding.checkBox.toggle()
        }
    }
}
