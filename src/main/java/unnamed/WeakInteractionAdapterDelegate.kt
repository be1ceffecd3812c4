package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Builds views only for RestaurantCardType10Data items.
 */
public class WeakInteractionAdapterDelegate : BaseSnippetAdapter {
    val viewTypes: MutableList<in BaseSnippetRenderer<SnippetData?, RecyclerView.ViewHolder?>?>
    val interactionRef: WeakReference<ClickableEvent?>?

    constructor(viewTypes: MutableList<in BaseSnippetRenderer<SnippetData?, RecyclerView.ViewHolder?>?>,
                interactionRef: WeakReference<ClickableEvent?>?) : super(
        RestaurantCardType10Data::class.java
    ) {
        this.viewTypes = viewTypes;
        this.interactionRef = interactionRef;
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val view = ResSnippetType10View(context, viewTypes)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.layoutParams = ViewGroup.LayoutParams(-1, -2)
        // The reference is read once here. If it is already cleared, the view gets null.
        view.setInteraction(interactionRef?.get())
        return DataViewHolder(view, view)
    }

}
