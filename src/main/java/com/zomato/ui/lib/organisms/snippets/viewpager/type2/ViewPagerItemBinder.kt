/*
 * Renders one selectable item card of a tab. createViewHolder sizes the card to a share of the
 * screen width, bindView fills its texts and first highlight, and rebindView handles selection
 * payloads so only items whose state changes are restyled. The id that marks the selection comes
 * from the ItemListener, which TabListViewHolder supplies as itself.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BaseSnippetRenderer
import unnamed.DelayedActionRunnable
import unnamed.DimensionResolver
import unnamed.SnippetData
import unnamed.ViewPagerSnippetType2ItemSelectedPayload
import unnamed.getScreenWidthPixels
import unnamed.setTextData

internal class ViewPagerItemBinder(
        private val listener: ViewPagerItemViewHolder.ItemListener?,
        private val columns: Int
    ) : BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>(ViewPagerSnippetType2ItemData::class.java) {
    override fun bindView(v: SnippetData, holder: RecyclerView.ViewHolder?) {
        val snippetData = v as ViewPagerSnippetType2ItemData
        val viewHolder = holder as ViewPagerItemViewHolder?
        super.bindView(snippetData, holder)

        viewHolder?.apply {
            selectedData = snippetData
            // The item counts as selected when its id equals the listener's transformed tab id;
            // with no listener selectedId is null, so only an item whose id is also null starts
            // selected.
            selectedId = listener?.getTabId()
            headerView?.setTextData(ZTextData.create(21, snippetData.headerText, defaultTextColorAttr = android.R.attr.textColorTertiary))
            titleView?.setTextData(ZTextData.create(28, snippetData.title, defaultTextColorAttr = android.R.attr.textColorPrimary))
            subtitleView?.setTextData(ZTextData.create(24, snippetData.subtitle, defaultTextColorAttr = android.R.attr.textColorSecondary))
            subtitle2View?.setTextData(ZTextData.create(24, snippetData.subtitle2, defaultTextColorAttr = android.R.attr.textColorPrimary))
            subtitle3View?.setTextData(ZTextData.create(11, snippetData.subtitle3, defaultTextColorAttr = android.R.attr.colorAccent))
            applySelectionState(selectedData?.id == selectedId)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_viewpager_type2_item, parent, false)

        // Fewer than two columns falls back to two. Example: a 1080 px screen, hPad 32 and 3
        // columns give (1080 - 4*32)/3 = 317 px per card, which leaves an outer gap on each edge
        // and one gap between each pair, matching PageSpacingDecoration.
        val columnCount = if (columns <= 1) 2 else columns
        val hPad = DimensionResolver.resolveViewDimension(view, "getContext(...)", R.dimen.sushi_spacing_page_side)
        val itemWidth = (view.context.getScreenWidthPixels() - (columnCount + 1) * hPad) / columnCount

        // New MarginLayoutParams replace the inflated ones, fixing the width while the height
        // wraps its content.
        view.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        return ViewPagerItemViewHolder(view, listener)
    }

    override fun rebindView(v: SnippetData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val snippetData = v as ViewPagerSnippetType2ItemData
        val viewHolder = holder as ViewPagerItemViewHolder?
        super.rebindView(snippetData, holder, payloads)
        for (payload in payloads) {
            if (payload is ViewPagerSnippetType2ItemSelectedPayload) {
                viewHolder?.apply {
                    val selectedItemId = payload.id
                    // prevSelection uses the stored selectedId and currSelection uses the payload
                    // id; only a flip updates selectedId and restyles. Example with A selected and
                    // payload B: A goes from true to false and is restyled. B goes from false to
                    // true, is restyled and gets the runnable posted. Every other item is left
                    // untouched.
                    val prevSelection = selectedData?.id == selectedId
                    val currSelection = selectedItemId == selectedData?.id
                    if (currSelection != prevSelection) {
                        selectedId = selectedItemId
                        applySelectionState(currSelection)

                        if (currSelection) {
                            rootView?.post(DelayedActionRunnable(2, viewHolder))
                        }
                    }
                }
            }
        }
    }
}
