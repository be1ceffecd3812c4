/*
 * Sets up a single-span vertical staggered list inside a row view holder. It finds the recycler,
 * root layout and background image views, then gives the recycler a layout manager whose span
 * sizes come from a StaggeredSpanSizeLookup bound to this holder. It also adds an item decoration
 * that asks the item at each position for its spacing. The adapter is built lazily from the items
 * list, so the first getSpacing call creates it if nothing else has.
 */
package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

import unnamed.ClickableSnippetRenderer
import unnamed.ItemSpacingProvider
import unnamed.LoadMoreAdapter
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.SpacingItemDecoration2
import unnamed.StaggeredHorizontalData
import unnamed.StaggeredSpanSizeLookup
import unnamed.UniversalItemData
import unnamed.lazy
import unnamed.toPixelsSystem

class StaggeredSnippetViewHolder(view: View, val items:MutableList<in ClickableSnippetRenderer<UniversalItemData,RecyclerView.ViewHolder>>) : RecyclerView.ViewHolder(view) {
    var selectedItem: StaggeredHorizontalData? = null

    /**
     * Exposing the Lazy itself lets callers check isInitialized() without forcing the adapter to
     * be created; itemAdapter delegates to it.
     */
    val adapterLazy = lazy {
        LoadMoreAdapter(items)
    }

    val itemAdapter by adapterLazy

    /**
     * The same span count is passed to both the layout manager and the span size lookup, so the
     * two agree on the grid width.
     */
    val spanCount = 1

    val microSpacing =
        view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)



    val recyclerView =
        view.findViewById<RecyclerView>(R.id.recyclerView)

    val rootLayout =
        view.findViewById<ConstraintLayout>(R.id.root)
    val backgroundImage =
        view.findViewById<ZRoundedImageView>(R.id.bg_image)

    init {

        val manager = StaggeredGridRvLayoutManager(StaggeredGridRvLayoutManager.Orientation.VERTICAL,spanCount)
        // Int.MIN_VALUE is the value StaggeredSpanPlacer.getSpanUnitRatio checks for; with it set,
        // a zero layoutWidth falls back to the screen width instead of this field.
        manager.stackFromEnd = Int.MIN_VALUE
        manager.mReverseLayout = true
        manager.spanSizeLookup = StaggeredGridRvLayoutManager.SpanSizeLookup(StaggeredSpanSizeLookup(this,spanCount))
        manager.resetLayoutState()
        (recyclerView as Container).layoutManager = manager

        recyclerView.apply {
            addItemDecoration(
                SpacingItemDecoration2(object :
                        SpacingItemDecoration2.SpacingProvider {
                        override fun getSpacing(
                            position: Int,
                            view: View,
                            parent: RecyclerView
                        ): SpacingConfig3 {

                            // Spacing is resolved in order: a full SpacingConfigurable config,
                            // then per-side ItemSpacingProvider values converted with
                            // toPixelsSystem, then microSpacing for each missing side. For
                            // example, an item giving only top = 8 gets top = 8 converted to
                            // pixels and microSpacing on the other three sides.
                            return (itemAdapter.getItem(position) as? SpacingConfigurable)
                                ?.spacingConfiguration
                                ?: object : SpacingConfig3 {

                                    // spacing is read once, when the fallback object is created;
                                    // the getters below recompute their pixels on each read.
                                    val spacing = (itemAdapter.getItem(position) as? ItemSpacingProvider?)
                                        ?.itemSpacing

                                    override val bottomSpacing get() =  (spacing?.bottom?.toPixelsSystem()) ?:microSpacing
                                    override val leftSpacing get() = (spacing?.start?.toPixelsSystem()) ?:microSpacing
                                    override val rightSpacing get() = (spacing?.end?.toPixelsSystem()) ?:microSpacing
                                    override val topSpacing get() = (spacing?.top?.toPixelsSystem()) ?:microSpacing
                                }
                        }
                })
            )
        }

    }
    companion object{
        const val DEFAULT_SPAN_INDEX = 0
    }
}
