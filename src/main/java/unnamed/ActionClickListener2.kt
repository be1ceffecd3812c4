package unnamed

import android.view.View

/**
 * Debounced click listener that passes the owner's data to the owner's listener.
 */
class ActionClickListener2(val owner: ImageTagRightTitleType78View) : DebouncedClickListener2() {

     override fun onDebouncedClick(view: View?) {
        // Listener and data are read at click time, so the latest bound data is passed. A null
        // listener drops the click.
        owner.listener?.setRightImageTag(owner.data)
    }
}
