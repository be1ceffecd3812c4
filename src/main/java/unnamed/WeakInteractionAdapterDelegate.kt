/*
 * Each holder gets a ResSnippetType10View built with the shared viewTypes list. The view is given
 * whatever interaction the weak reference still holds at the moment the holder is created.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Builds views only for ZV2RestaurantCardType10Data items.
 */
public class WeakInteractionAdapterDelegate : BaseSnippetAdapter<ZV2RestaurantCardType10Data> {
    val viewTypes: MutableList<*>
    val interactionRef: WeakReference<ClickableEvent?>?

    constructor(viewTypes: MutableList<*>,
                interactionRef: WeakReference<ClickableEvent?>?) : super(
        ZV2RestaurantCardType10Data::class.java
    ) {
        this.viewTypes = viewTypes;
        this.interactionRef = interactionRef;
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val view = ResSnippetType10View(context, viewTypes)
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT width and WRAP_CONTENT height.
        view.layoutParams = ViewGroup.LayoutParams(-1, -2)
        // A null or cleared reference sets a null interaction on the view.
        view.setInteraction(interactionRef?.get())
        return DataViewHolder(view, view)
    }

}
