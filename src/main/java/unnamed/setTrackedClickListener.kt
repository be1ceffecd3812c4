package unnamed

import android.view.View

/**
 * Sets a click listener on [view] that reports a "tap" of [item] to the registered tracker (unless
 * the item isn't trackable or disables click tracking), then runs [onClick], which callers hand
 * as a View.OnClickListener or a lambda; an [item] handed as a lambda is run at each click.
 */
fun setTrackedClickListener(onClick: Any?, view: View?, item: Any?) {
    setTrackedClickListenerLazy(onClick, view, item as? Function0<*> ?: { item })
}
