/*
 * Shows one generic pager page by adding a RecyclerView view holder's item view to this
 * FrameLayout. Binding sets the item's layout-config margins and any provided background colour on
 * that item view, then passes the data and holder to the renderer.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.generic

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import unnamed.ClickableSnippetRenderer
import unnamed.GenericItemData
import unnamed.UniversalItemData
import unnamed.resolveColorData
import unnamed.setMarginsFromLayoutConfig

class ZGenericViewPagerItem @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0,
    ) : ZBaseViewPagerItemView<GenericItemData>(context, attrs, defStyleAttr){
    val viewHolder: RecyclerView.ViewHolder? = null
    val renderer: ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>? = null
    init {
        viewHolder?.itemView?.let { addView(it) }
    }

    /**
     * Every step uses safe calls, so with no view holder or renderer the bind changes nothing.
     */
    override fun setData(data: GenericItemData?) {
        data?.let {
            _ ->
            viewHolder?.itemView?.setMarginsFromLayoutConfig(data.layoutConfigData)
            (data as? BackgroundColorProvider)?.bgColor?.let { bg ->
                context?.apply {
                    resolveColorData(bg)?.let {
                        viewHolder?.itemView?.setBackgroundColor(it)
                    }
                }
            }
            renderer?.bindView(data,viewHolder)
        }

    }
}
