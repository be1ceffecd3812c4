/*
 * Shows a grid RecyclerView inside a FrameLayout and fills it from ZInfoRailType13Data. setData
 * empties the adapter and refills it, expanding container snippets into their items. It then posts
 * a pass that gives every attached child the height of the tallest one. The adapter is built from
 * the constructor's renderer list the first time it is used, and that happens in init.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type13

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import unnamed.ClickableSnippetRenderer
import unnamed.DataBindable
import unnamed.LoadMoreAdapter
import unnamed.RibbonItemDecoration
import unnamed.SnippetContainerData
import unnamed.UniversalItemData

class ZInfoRailType13 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var list: MutableList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ZInfoRailType13Data> {

    private val recyclerView = ZTouchInterceptRecyclerView(context)
    /**
     * Lazy, but init reads adapter at once, so reassigning list after construction does not change
     * the adapter's renderers; a null list gives an empty one.
     */
    private val adapterLazy = lazy { LoadMoreAdapter(list ?: emptyList<Any>()) }
    private val adapter get() = adapterLazy.value

    init {
        recyclerView.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(context, 0)
        recyclerView.addItemDecoration(RibbonItemDecoration(context))
        addView(recyclerView)
    }


    override fun setData(data: ZInfoRailType13Data?) {
        if (data == null) return

        recyclerView.removeAllViews()
        adapter?.clearItems()
        // A SnippetContainerData adds each of its items separately, and one with null items adds
        // nothing. Any other snippet is added as one item. If snippets is null, the rail is left
        // empty.
        data.snippets?.forEach { snippet ->
            if (snippet is SnippetContainerData) {
                snippet.items?.let {
                    adapter?.addItems(it)
                }
            } else {
                adapter?.addItem(snippet)
            }
        }
        // Equalize the item heights once the children have been laid out.
        post { equalizeChildHeights(this) }
    }

    companion object {

        /**
         * Uses two passes: first find the tallest attached child, then set every child to that
         * height. For heights 120, 180 and 150, all three become 180. Only children attached when
         * the posted call runs are changed. With no children, nothing happens.
         */
        private fun equalizeChildHeights(type: ZInfoRailType13) {
            var maxHeight = 0
            val childCount = type.recyclerView.childCount
            for (i in 0 until childCount) {
                maxHeight = Math.max(maxHeight, type.recyclerView.getChildAt(i).height)
            }
            for (i in 0 until type.recyclerView.childCount) {
                val params: ViewGroup.LayoutParams = type.recyclerView.getChildAt(i).layoutParams
                params.height = maxHeight
                type.recyclerView.getChildAt(i).setLayoutParams(params)
            }
        }
    }
}
