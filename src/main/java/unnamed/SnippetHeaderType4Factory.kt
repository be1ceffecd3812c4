/*
 * Builds view holders for SnippetHeaderType4DataV2 items, each backed by a new
 * ZSnippetHeaderType4V2 that receives the factory's listener. flags is read as bits. Bit 0 chooses
 * the second argument passed to BaseSnippetAdapter, 1 when set and 0 otherwise. For example, flags
 * = 3 passes 1 and also drops the listener.
 */
package unnamed

import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.headers.ZSnippetHeaderType4V2
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class SnippetHeaderType4Factory(
    listener: ZSnippetHeaderType4V2.Type4Interaction?,
    flags: Int
) : BaseSnippetAdapter<SnippetHeaderType4DataV2>(SnippetHeaderType4DataV2::class.java, if ((flags and 1) != 0) 1 else 0) {

    // Bit 2 of flags leaves the factory without a listener
    val listener: ZSnippetHeaderType4V2.Type4Interaction? = if ((flags and 2) != 0) null else listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZSnippetHeaderType4V2(context, null, 0, listener)
        snippet.minimumHeight = parent.context.getPixelOffset(R.dimen.size_20)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header fills the parent's width and
        // wraps its content's height.
        snippet.layoutParams = FrameLayout.LayoutParams(-1, -2)
        val interaction = HeaderInteractionBinder(snippet, this)
        snippet.inflate2(interaction)
        return DataViewHolder<SnippetHeaderType4DataV2>(snippet,snippet)
    }
}
