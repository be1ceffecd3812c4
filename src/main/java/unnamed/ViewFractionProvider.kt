/*
 * Supplies a float fraction for a given view.
 */
package unnamed

import android.view.View

interface ViewFractionProvider {
    fun getFraction(view: View): Float
}
