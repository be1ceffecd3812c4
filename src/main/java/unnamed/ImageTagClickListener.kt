/*
 * Click listener that passes the snippet data's actionItemData to the snippet's type32Interaction,
 * and does nothing when that interaction is null.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32
import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32Data

class ImageTagClickListener(
    val snippet: ImageTagTitleSubtitleSnippetType32,
    val data: ImageTagTitleSubtitleSnippetType32Data
) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.type32Interaction?.onActionClick(data.actionItemData)
    }
}
