/*
 * Registers TextSnippetType3Data as this delegate's data class, and shares one handler across
 * every view it creates.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * Delegate for TextSnippetType3Data wrapping TextSnippetType3 as its view.
 * */

class TextSnippetDelegate(val handler: TextSnippetListener?) : BaseSnippetAdapter<TextSnippetType3Data>(
    TextSnippetType3Data::class.java
) {

    /**
     * Each holder gets a new TextSnippetType3 built with the handler, passed as both holder
     * arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ctx = parent.context
        val v = TextSnippetType3(ctx, null, 0, handler)
        return DataViewHolder(v, v)
    }

}
