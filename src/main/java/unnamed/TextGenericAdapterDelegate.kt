/*
 * Creates view holders for TextViewSnippetData items by inflating item_res_text_generic into a
 * ZTextSnippetViewHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R

class TextGenericAdapterDelegate(val interaction: ZTextSnippetViewHolder.ZTextSnippetListener?):
    BaseSnippetAdapter<TextViewSnippetData>(TextViewSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the parent only supplies layout params; RecyclerView attaches
        // the view itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_res_text_generic, parent, false)
        return ZTextSnippetViewHolder(v, interaction)
    }
}
