/*
 * Wraps a CrystalVideoSnippetType1 in a DataViewHolder and forwards visibility changes to it, so
 * the snippet hears when it enters or leaves the screen. Item selection and lifecycle state
 * changes are accepted but do nothing here.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1

class CrystalVideoSnippetViewHolder(val snippet: CrystalVideoSnippetType1) :
    DataViewHolder<CrystalVideoSnippetDataType1>(snippet, snippet), LifecycleAware, VisibilityListener,
    ItemSelectionCallback, VideoPlaybackHolder {

    override fun onBecomeVisible() {
        snippet.onBecomeVisible()
    }

    override fun onItemSelected(payload: CompletelyVisiblePayload) {
    }

    override fun onBecomeInvisible() {
        snippet.onBecomeInvisible()
    }

    override fun onLifeCycleStateChanged(lifeCycleState: Lifecycle.State) {
    }
}
