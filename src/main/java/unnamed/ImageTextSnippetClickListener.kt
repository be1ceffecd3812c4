package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ZImageTextSnippetType36

class ImageTextSnippetClickListener(
    private val snippet: ZImageTextSnippetType36,
    private val data: ImageTextSnippetDataType36
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A click on the truncated description is a click on the snippet. Nothing happens when the
        // snippet has no interaction.
        snippet.interaction?.onSnippetClicked(data)
    }
}
