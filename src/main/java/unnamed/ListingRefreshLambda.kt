/*
 * Renders a pull-to-refresh model's data into the fragment's pull-to-refresh container. The
 * container is cleared first, so a null model, data that is not UniversalItemData, or a missing
 * adapter leaves it empty. Otherwise the adapter's registry maps the data class to a view type and
 * then to a delegate, which creates and binds a view holder. The holder's view is added at the
 * container's width with wrapped height. After the container is laid out, the adapter is notified
 * with the holder.
 */
package unnamed

import android.widget.FrameLayout
import androidx.core.view.doOnLayout

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel

class ListingRefreshLambda(val fragment: GenericListingFragment) :
    Function1<PullToRefreshModel?, Unit> {
    override fun invoke(model: PullToRefreshModel?) {
        fragment.ptrViewLayout?.let { container ->
            container.removeAllViews()

            val universalData = model?.data as? UniversalItemData ?: return
            val adapter = fragment.adapter ?: return
            // The data class picks the view type, and the view type the delegate.
            adapter.getRegistry().let { registry ->
                val viewType = registry.getViewType(universalData::class.java)
                registry.getDelegate(viewType)
                    .let { delegate ->
                        val viewHolder = delegate.createViewHolder(container)
                        delegate.bindView(universalData, viewHolder)
                        viewHolder.itemView.apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                            container.addView(this)
                        }
                        container.doOnLayout {
                            // The layout callback can run after the activity has begun finishing
                            // or the fragment has lost its view, so notifying is skipped in those
                            // cases.
                            if (fragment.activity?.let { !it.isFinishing && !it.isDestroyed } == true && fragment.view != null) {
                                fragment.adapter?.notifyParentHolder(
                                    viewHolder,
                                    universalData,
                                    false
                                )
                            }
                        }
                    }
            }
        }
    }
}
