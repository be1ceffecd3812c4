package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.ZV3ImageTextSnippetType49

/**
 * Click listener keyed by kind; ZV3ImageTextSnippetType49 posts kind 6 for a tap on the card,
 * which hands the card's data to its interaction.
 */
class PlayVideoClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            else -> {
                val snippet = target as ZV3ImageTextSnippetType49
                snippet.interaction?.onItemClicked(snippet.data)
            }
        }
    }
}
