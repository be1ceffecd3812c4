package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.work.impl.background.systemalarm.c

/**
 * Kinds 0-2 of TaskRunnable8, moved here unchanged: AppCompat's toolbar and WorkManager's system
 * alarm dispatcher under obfuscated names, which no file of the app posts. It stays out of the
 * build.
 */
class TaskRunnable8LibraryInternals(val callback: Int, val note: Any?) : Runnable {
    override fun run() {
        when(callback){
            0-> (this.note as Toolbar).l()
            1-> {
                CastGuard.check(this.note)
                throw NullPointerException()
            }
            2-> c.c(note as c)
        }
    }
}
