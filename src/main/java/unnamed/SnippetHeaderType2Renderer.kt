/*
 * Supplies row views for SnippetHeaderType2Data items to the base snippet adapter, which is given
 * that data class. Each created view receives the header tap listener, spans the parent's width
 * with wrapped height, and is wrapped in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data

class SnippetHeaderType2Renderer(listener: HeaderTapListener?) :
    BaseSnippetAdapter<SnippetHeaderType2Data>(SnippetHeaderType2Data::class.java, 1) {
    private val listener: HeaderTapListener? = listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SnippetHeaderType2View(parent.context, listener).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return DataViewHolder(view, view)
    }
}
