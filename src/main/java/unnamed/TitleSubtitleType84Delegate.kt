/*
 * Adapter delegate for V2TitleSubtitleSnippetDataType84 items. Each view holder it creates wraps a
 * new ZV2TitleSubtitleSnippetType84 built from the parent's context, with the stored click
 * listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.ZV2TitleSubtitleSnippetType84

public class TitleSubtitleType84Delegate(snippetInteractionProvider: SnippetInteraction3?) : BaseSnippetAdapter<V2TitleSubtitleSnippetDataType84>(V2TitleSubtitleSnippetDataType84::class.java) {
    /**
     * This assignment compiles only because SnippetInteraction3 is a subtype of
     * OnSnippetClickListener. A null provider leaves every created view without a listener.
     */
    public val listener: ZV2TitleSubtitleSnippetType84.OnSnippetClickListener? = snippetInteractionProvider;

    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2TitleSubtitleSnippetType84(parent.context, null, 0, listener);
        return DataViewHolder(view, view);
    }
}
