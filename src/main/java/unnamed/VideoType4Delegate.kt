package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSnippetType4

/**
 * Renders VideoSnippetDataType4 items as ZVideoSnippetType4 views of the given width type, each
 * reporting to interaction.
 */
class VideoType4Delegate(
    val interaction: ZVideoSnippetType4.VideoSnippetInteraction?,
    viewWidth: Int = 1
) : BaseSnippetAdapter<VideoSnippetDataType4>(VideoSnippetDataType4::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZVideoSnippetType4(parent.context, interaction = interaction, viewWidth = viewWidth)
        return DataViewHolder(view, view)
    }
}
