package unnamed

import android.view.View

/**
 * Sets a TrackingClickListener3 on [view]: at each click it reads the tracked item and reports a
 * "tap" for it (unless the item disables click tracking), then runs the click.
 * The callers hand the click and the item's provider each as a View.OnClickListener or a lambda,
 * and some give them in the other order; the one whose result is a [TrackableItem] is reported.
 */
fun setTrackedClickListenerLazy(onClick: Any?, view: View?, eventData: Any?) {
    view ?: return
    var item: TrackableItem? = null
    view.setOnClickListener(TrackingClickListener3({ v ->
        val other = runClickPart(onClick, v) as? TrackableItem
        if (item == null) trackTap(other)
    }, view) { (runClickPart(eventData, view) as? TrackableItem).also { item = it } })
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
