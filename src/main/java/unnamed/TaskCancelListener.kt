package unnamed

import com.google.android.gms.tasks.OnCanceledListener

/** A cancelled face detection needs nothing done: the frame is closed on completion. */
class TaskCancelListener : OnCanceledListener {
    override fun onCanceled() {}
}
