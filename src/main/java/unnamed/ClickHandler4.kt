/*
 * Single-method click callback; the clicked view may be null.
 */
package unnamed

import android.view.View

interface ClickHandler4 {
    fun onClick(view: View?)
}
