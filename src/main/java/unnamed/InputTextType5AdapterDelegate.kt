/*
 * Adapter delegate that creates ZInputTextType5 views for InputTextSnippetType5Data items and
 * updates them in place from partial-bind payloads. After the base rebind, each payload is applied
 * in turn: a PrimaryIconPayload shows or hides the view's progress loader, and a
 * SecondaryIconPayload does the same for its subtitle view, both keyed on showLoader.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.ZInputTextType5

class InputTextType5AdapterDelegate(private val listener: SnippetInteraction3?) : BaseSnippetAdapter<InputTextSnippetType5Data>(
    InputTextSnippetType5Data::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The listener may be null and is handed unchanged to each new view.
        val view = ZInputTextType5(parent.context, interaction = listener)
        return DataViewHolder(view, view)
    }

    override fun rebindView(item: InputTextSnippetType5Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        // When two payloads of one type arrive, the later one wins. A null showLoader hides the
        // view, and other payload types, or a holder that does not wrap a ZInputTextType5, are
        // skipped.
        payloads.forEach {
            when (it) {
                is PrimaryIconPayload -> {
                    (holder?.itemView as? ZInputTextType5)?.let { view ->
                        if (it.showLoader == true) {
                            view.progressLoader.visibility = View.VISIBLE
                        } else {
                            view.progressLoader.visibility = View.GONE
                        }
                    }
                }
                is SecondaryIconPayload -> {
                    (holder?.itemView as? ZInputTextType5)?.let { view ->
                        if (it.showLoader == true) {
                            view.subtitleView.visibility = View.VISIBLE
                        } else {
                            view.subtitleView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
