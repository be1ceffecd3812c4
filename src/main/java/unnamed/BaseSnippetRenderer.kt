/*
 * Base renderer for list snippets that, on bind, copies an item's accessibility text onto the row
 * and gives clickable rows a press-scale state animator. Subclass hooks supply a click view,
 * tracking data or the scale switch; by default they return null, null and true.
 */
package unnamed

import android.animation.AnimatorInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.StateListAnimatorHelper

abstract class BaseSnippetRenderer<DATA : UniversalItemData, VH : RecyclerView.ViewHolder>(
    type: Class<out DATA>
) : BaseSnippetType<DATA, VH>(type) {

    open fun getClickView(view: View?): View? {
        return null
    }

    open fun getTrackingDataProvider(item: DATA): TrackableItem? = null

    override fun bindView(item: DATA, holder: VH?) {
        (item as? ContentDescriptionProvider)?.apply {
            // Only items implementing ContentDescriptionProvider touch the description; for them a
            // null description clears it.
            holder?.itemView?.contentDescription = contentDescription?.getAccessibilityTextToRead()
        }

        val view = holder?.itemView
        val clickHandle = item as? IClickActionHandler
        val stateListAnimatorHelper = item as? StateListAnimatorHelper
        // Press-scale animation only for clickable items that don't opt out of it
        if (shouldAddScaleAnimation() && view != null) {
            // Assigned even when the chain yields null, so a recycled row loses a stale animator
            // once bound to a non-clickable or opted-out item.
            view.stateListAnimator =
                clickHandle?.clickAction?.takeIf { stateListAnimatorHelper?.shouldRemoveStateListAnimator != true }
                    ?.let {
                        AnimatorInflater.loadStateListAnimator(view.context, R.animator.scale_animator)
                    }
        }

    }

    open fun shouldAddScaleAnimation(): Boolean = true

    open fun shouldOverrideStateListProtocol(): Boolean = false

    override fun rebindView(item: DATA, holder: VH?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
    }

    open fun getPerformanceAnalysisTrackerConfig(): PerformanceAnalysisTrackerConfig {
        // With no logger, or no navigation data, this falls back to the default config.
        return TrackingRegistry.logger?.getNavigationData() ?: PerformanceAnalysisTrackerConfig()
    }
}
