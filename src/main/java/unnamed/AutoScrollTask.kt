package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.util.TimerTask

class AutoScrollTask(val recyclerView: RecyclerView?, val position: Int) :
    TimerTask() {

    override fun run() {
        // Runs on the Timer's thread, posts the scroll to the view's thread and passes position minus one, so position 1 yields 0.
        recyclerView?.let { rv -> rv.post { rv.smoothScrollToPosition(position - 1) } }
    }
}
