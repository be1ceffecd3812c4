/*
 * Groups a recycler view with a handler, a runnable and a layout listener, each built around this
 * helper.
 */
package unnamed

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView

class ScrollHelper(val recyclerView: RecyclerView) {
    var listener: Listener? = null
    /**
     * Handler() binds to the creating thread's Looper.
     */
    val handler = Handler()
    val scrollRunnable = MultiTaskRunnable3(3, this)
    val adapterListener = RecyclerViewLayoutListener(this)

    interface Listener {
        fun onScrollFinished()
    }
}
