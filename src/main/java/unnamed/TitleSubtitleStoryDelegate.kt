/*
 * An adapter delegate for TitleSubtitleStoryViewType72Data items. Each holder gets a new story
 * view built from the parent's context and this delegate's listener, and that view is passed as
 * both arguments of DataViewHolder.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.zomato.uikit.snippets.type72.TitleSubtitleStoryViewType72Data
import com.library.zomato.uikit.snippets.type72.TitleSubtitleStoryViewType72View

class TitleSubtitleStoryDelegate(@JvmField val storyActionListener: StoryActionListener?) :
  BaseSnippetAdapter<TitleSubtitleStoryViewType72Data>(TitleSubtitleStoryViewType72Data::class.java) {

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = TitleSubtitleStoryViewType72View(parent.context, listener = storyActionListener)
    return DataViewHolder(view, view)
  }
}
