package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/** Renders a TitleRvData as a TitleViewHolder cell that reports to listener. */
class ImageSnippetDelegate(private val listener: TitleDataListener?, viewWidth: Int = 1) :
    BaseSnippetAdapter<TitleRvData>(TitleRvData::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = TitleViewHolder(parent.context, listener)
        return DataViewHolder(snippet, snippet)
    }
}
