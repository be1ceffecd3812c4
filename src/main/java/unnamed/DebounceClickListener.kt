/*
 * On a debounced tap, passes the tag view's data to its listener's setLeftImageTag, if one is set.
 */
package unnamed

import android.view.View

class DebounceClickListener(val imageTag: ImageTagRightTitleType78View) : DebouncedClickListener2(500L) {
    override fun onDebouncedClick(v: View?) {
        imageTag.listener?.setLeftImageTag(imageTag.data)
    }
}
