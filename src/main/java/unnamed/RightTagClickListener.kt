package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View

/** A tap on the card's right tag goes to the interaction. */
class RightTagClickListener(
    val kind: Int,
    val view: SnippetBodyCardType16View,
    val data: SnippetBodyCardType16Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(view) {
            interaction?.onTagClick()
        }
    }
}
