/*
 * Adapter delegate for ZInputType3Data. Each holder gets a new ZInputType3VH built from the
 * parent's context and the shared listener, and that same object fills all three
 * WindowAwareSnippetViewHolder arguments.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

class ZInputType3Delegate(val listener: ZInputType3VH.Interaction?) : BaseSnippetAdapter<ZInputType3Data>(ZInputType3Data::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val vh = ZInputType3VH(context, null, 0, listener)
        return WindowAwareSnippetViewHolder(vh, vh, vh)
    }
}
