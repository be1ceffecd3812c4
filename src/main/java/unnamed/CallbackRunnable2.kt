/*
 * Runs one of three actions, chosen by id: id 0 completes a tracker step, id 1 cancels a job, and
 * any other id applies the snippet's deferred data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44

class CallbackRunnable2(@JvmField val id: Int, @JvmField val obj: Any) : Runnable {
    override fun run() {
        if (this.id != 0) {
            if (this.id != 1) {
                ZV2ImageTextSnippetType44.applyDeferredData(this.obj as ZV2ImageTextSnippetType44)
            } else {
                (this.obj as CancellableJob).cancel(null)
            }
        } else {
            val b = obj as ProgressTracker.Tracker.Step?
            if (!b!!.finished) {
                Utils.checkStateWithMessage(null as Any?, b!!.outer.outer!!.state == 6)
                b!!.outer.outer!!.setTerminal(true)
            }
        }
    }
}
