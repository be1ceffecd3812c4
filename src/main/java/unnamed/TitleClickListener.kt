package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ZV3ImageTextSnippetType35

/** A tap on the snippet: reports the data bound at the time of the tap. */
class TitleClickListener(private val snippet: ZV3ImageTextSnippetType35) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.interaction?.onSnippetClicked(snippet.currentData)
    }
}
