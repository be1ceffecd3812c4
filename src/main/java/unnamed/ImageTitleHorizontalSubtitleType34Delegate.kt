/*
 * Adapter delegate that builds an ImageTitleHorizontalSubtitleType34Snippet for each
 * ImageTitleHorizontalSubtitleType34Data item and hands it the listener, which may be null.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type34.ImageTitleHorizontalSubtitleType34Data

class ImageTitleHorizontalSubtitleType34Delegate(
    val listener: ImageTitleType34Callback?
) : BaseSnippetAdapter<ImageTitleHorizontalSubtitleType34Data>(
    ImageTitleHorizontalSubtitleType34Data::class.java
) {
    /**
     * Unlike the type-8 and ticket delegates, this one applies no items-per-screen width defaults
     * to the new view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageTitleHorizontalSubtitleType34Snippet(
            parent.context,
            listener
        ).run {
            DataViewHolder(this, this)
        }
    }
}
