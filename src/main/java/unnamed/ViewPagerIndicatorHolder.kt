/*
 * Carousel view holder that, for items using a PagerSnapHelper, sets up the dots indicator from
 * the item's paging config and attaches it to the carousel's RecyclerView. Scroll listeners from
 * an earlier binding are removed before new ones are added. This means a recycled holder does not
 * stack listeners. A SnapScrollListener drives the inner indicator and an IndicatorScrollListener
 * drives the dots view. Without a paging config the indicator is hidden, and either way its bottom
 * margin depends on whether bottomText is visible.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig

class ViewPagerIndicatorHolder(
    view: View,
    list: List<*>
) : BaseCarouselViewHolder<SnippetData4>(view, list) {

    /**
     * The adapter is built once per holder from the constructor list and returned as the section
     * adapter.
     */
    val adapter = LoadMoreAdapter(list)

    override fun bindData(item: SnippetData4) {
        val snippetData = item
        super.bindData(snippetData)
        val helper = snippetData.snapHelper
        val s = helper as? PagerSnapHelper
        // When the snap helper is not a PagerSnapHelper, only the base binding runs and the
        // indicator is left untouched.
        if (s != null) {
            val layout = snippetData.layoutData
            var result: Any? = null
            layout?.let { layoutData ->
                val dotIndicator = dotsIndicator
                layoutData.pagingConfig?.let { config ->
                    dotIndicator.visibility = View.VISIBLE
                    // "dash" maps to 1, and "dot" or any other type maps to 0.
                    dotIndicator.setIndicatorConfig(
                        IndicatorConfig(
                            when (config.type) {
                                "dash" -> 1
                                "dot" -> 0
                                else -> 0
                            }
                        )
                    )

                    val indicator = dotIndicator.indicator
                    // The old scroll listener is removed from the RecyclerView it was attached to,
                    // which may differ from the current one.
                    indicator.detachListeners()
                    dotIndicator.scrollListener?.let {
                        dotIndicator.recyclerView?.removeOnScrollListener(it)
                    }
                    // The dots count comes from the item's list, while the inner indicator uses
                    // the adapter's item count, and the two can differ.
                    val listSize: Int? = snippetData.items?.run { this.size }

                    val view = recyclerView
                    dotIndicator.recyclerView = view
                    val adapterItemCount: Int? = view.adapter?.itemCount
                    indicator.recyclerView = view
                    val lm = view.layoutManager
                    lm?.let { layoutManager ->
                        indicator.recyclerScrollListener?.let { view.removeOnScrollListener(it) }
                        val listener0 =
                            SnapScrollListener(s, layoutManager, indicator)
                        indicator.recyclerScrollListener = listener0
                        view.addOnScrollListener(listener0)
                        // A null count leaves the previous count in place.
                        adapterItemCount?.let {
                            indicator.count = it
                        }
                    }

                    view.layoutManager?.let { layoutManager ->
                        dotIndicator.scrollListener?.let {
                            view.removeOnScrollListener(it)
                        }
                        val listener1 = IndicatorScrollListener(s, layoutManager, dotIndicator)
                        dotIndicator.scrollListener = listener1
                        view.addOnScrollListener(listener1)
                        listSize?.let {
                            dotIndicator.count = it
                        }
                    }

                    dotIndicator.setSelectedIndicatorColor(resolveColorData(itemView.context, config.selectedColor))
                    dotIndicator.setDefaultIndicatorColor(resolveColorData(itemView.context, config.defaultColor))
                    dotIndicator.setIndicatorTextColor(resolveColorData(itemView.context, config.textColor))
                    // A null showCount is treated as false.
                    dotIndicator.showCountText =
                        when (config.showCount) {
                            true -> true
                            else -> false
                        }

                    // This marks that a paging config was applied. result stays null when
                    // layoutData or pagingConfig is null.
                    result = Unit
                }
            }

            if (result == null) {
                with(dotsIndicator) { visibility = View.GONE }
            }
            val b2 = bottomText.visibility == View.VISIBLE
            // Macro spacing is used when the bottom text is visible, and femto spacing otherwise.
            val cBottomMargin = when (b2) {
                true -> R.dimen.sushi_spacing_macro
                else -> R.dimen.sushi_spacing_femto
            }
            setMarginsDefaults(dotsIndicator, bottom = cBottomMargin)
        }
    }

    override fun getSectionAdapter(): LoadMoreAdapter {
        return adapter
    }
}
