/*
 * Renders PillSnippetData items in a list with a PillView, registering the data class and the
 * value 1 with DynamicCardDelegate.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.DynamicSnippetAnimationInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import org.jetbrains.annotations.Nullable

class PillSnippetRenderer : DynamicCardDelegate<PillSnippetRenderer.PillSnippetData>(PillSnippetData::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<PillSnippetData> {
        val pillView = PillView(parent.context)
        // The same PillView is passed as all three holder arguments.
        return WindowAwareSnippetViewHolder(pillView, pillView, pillView)
    }

    /**
     * Data for a pill snippet. Every getter returns null here, so values come only from subclasses
     * that override them. shouldAnimate and id are settable and start as null.
     */
    open class PillSnippetData : BaseTrackingData(), SnippetData, DynamicSnippetAnimationInterface {
        open fun getIsSelected(): Boolean? = null
        open fun getMaxWidth(): Int? = null
        open fun getMinHeight(): Int? = null
        open fun getCornerRadius(): Int? = null
        open fun isDisabled(): Boolean? = null
        open fun getLayoutConfig(): LayoutConfigData? = null
        open fun getSnippetInteraction(): DisplayTextProvider? = null

        @Nullable
        override var shouldAnimate: Boolean? = null

        @Nullable
        override var id: String? = null
    }
}
