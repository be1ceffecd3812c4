/*
 * Creates list holders for type-6 view pager snippets: each holder wraps a new
 * ZViewPagerSnippetType6 that fills the parent's width, takes its height from its content, and
 * gets the adapter's interaction as its listener.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction3

class ZViewPagerType6Adapter(
    interaction: SnippetInteraction3?,
) : BaseSnippetAdapter<ViewPagerSnippetType6Data>(ViewPagerSnippetType6Data::class.java) {

    /**
     * This assignment compiles only if SnippetInteraction3 is a subtype of the snippet listener
     * type; a null interaction leaves every created snippet without a listener.
     */
    val listener: ZViewPagerSnippetType6.ViewPagerSnippetListener? = interaction
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZViewPagerSnippetType6(parent.context, listener = listener)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return DataViewHolder<ViewPagerSnippetType6Data>(view)
    }

    override fun getClickView(view: View?): View? {
        return view?.findViewById(R.id.bottomContainerButton)
    }
}
