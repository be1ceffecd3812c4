/*
 * Creates view holders for SpacingSnippetData items. Each holder wraps a new circular progress
 * timer view that receives the given lifecycle observer, which may be null, and the view is passed
 * twice to SnippetViewHolder3.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type14.GenericCircularProgressTimerType14View
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver

class GenericCircularProgressViewHolderFactory(val lifecycleObserver: ZLifecycleObserver?) : BaseSnippetAdapter<SpacingSnippetData>(SpacingSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = GenericCircularProgressTimerType14View(parent.context, null, 0, lifecycleObserver)
        return SnippetViewHolder3(view, view)
    }
}
