package unnamed

import android.view.View

/**
 * Sets a click listener on [view] that, at each click, reads the tracked item and reports a "tap"
 * for it to the registered tracker (unless the item disables click tracking), then runs the click.
 * The callers hand the click and the item's provider each as a View.OnClickListener or a lambda,
 * and some give them in the other order; the one whose result is a [TrackableItem] is reported.
 */
fun setTrackedClickListenerLazy(onClick: Any?, view: View?, eventData: Any?) {
    view?.setOnClickListener { v ->
        val item = runClickPart(eventData, v) as? TrackableItem
        trackTap(item)
        val other = runClickPart(onClick, v) as? TrackableItem
        if (item == null) trackTap(other)
    }
}

private fun trackTap(item: TrackableItem?) {
    if (item != null && !item.disableClickTracking()) {
        TrackingRegistry.getTracker()?.trackEvent(item, "tap")
    }
}

/** The same under the other argument names that callers use. */
fun setTrackedClickListenerLazy(
    item: Any? = null, rootView: View? = null, dataProvider: Any? = null,
    listener: Any? = null, view: View? = null, trackingData: Any? = null,
    clickListener: Any? = null, trackableView: View? = null, itemProvider: Any? = null, buttonDataProvider: Any? = null
) = setTrackedClickListenerLazy(item ?: listener ?: clickListener, rootView ?: view ?: trackableView, dataProvider ?: trackingData ?: itemProvider ?: buttonDataProvider)

/** The same on this view. */
fun View.setTrackedClickListenerLazy(onClickListener: Any?, interactionDataSource: () -> Any?) =
    setTrackedClickListenerLazy(onClickListener, this, interactionDataSource)

@Suppress("UNCHECKED_CAST")
private fun runClickPart(part: Any?, view: View): Any? = when (part) {
    is View.OnClickListener -> part.onClick(view)
    is Function0<*> -> part.invoke()
    is Function1<*, *> -> (part as (View) -> Any?).invoke(view)
    else -> null
}
