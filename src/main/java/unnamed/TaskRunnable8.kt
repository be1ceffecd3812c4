package unnamed

import android.animation.ObjectAnimator
import androidx.appcompat.widget.Toolbar
import androidx.work.impl.background.systemalarm.c
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

class TaskRunnable8(val callback: Int, val note: Any?) : Runnable {
    override fun run() {
        // callback picks the action and fixes the type note must have. A note of another type
        // throws ClassCastException.
        when(callback){
            0-> (this.note as Toolbar).l()
            1-> {
                CastGuard.check(this.note)
                throw NullPointerException()
            }
            2-> c.c(note as c)
            else-> {
                val storyFragment = note as ZStoryFragmentType4
                // A null animator is skipped, and the progress listener is still attached.
                val objectAnimator: ObjectAnimator? = storyFragment.progressAnimator
                objectAnimator?.start()
                // This throws NullPointerException if binding is null.
                val kb = storyFragment.binding!!
                val c1 = ZStoryFragmentType4.ProgressListener(storyFragment)
                kb.progressBar.setZProgressChangeListener(c1)
            }
        }
    }
}
