/*
 * Supplies the RecyclerView adapter for TitleTagTimerType86Data items. Each holder it creates
 * wraps a new snippet view that gets the adapter's timer listener and lifecycle observer.
 */
package com.library.zomato.uikit.snippets.type86

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class TitleTagTimerType86Delegate(
    val listener: TitleTagTimerType86SnippetView.TimerActionListener?,
    val observer: ZLifecycleObserver?
) : BaseSnippetAdapter<TitleTagTimerType86Data>(TitleTagTimerType86Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = TitleTagTimerType86SnippetView(
            context = parent.context,
            listener = listener,
            observer = observer
        )
        // The snippet view fills both argument slots: it is the holder's root view and also the
        // DataBindable for this data type.
        return DataViewHolder(snippetView, snippetView)
    }
}
