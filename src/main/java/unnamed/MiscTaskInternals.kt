package unnamed

import android.view.ViewGroup
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout

/**
 * Kinds 1 and 4 of MiscTask, moved here unchanged: ExoPlayer's SsMediaSource through an obfuscated
 * member (y) that the served library lacks, and suppressLayout on sushilib's ExpandablePageLayout,
 * which exists nowhere. No app file posts them; it stays left out (see README).
 */
class MiscTaskInternals(val kind: Int, val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val mediaSource = payload as SsMediaSource
                mediaSource.y()
            }
            4 -> {
                val type2 = payload as ExpandablePageLayout
                val method = ExpandablePageLayout.suppressLayoutMethod
                val it = 0
                // The reflective suppressLayout(false) call is only made when the method was not cached yet.
                if (method == null) {
                    val viewGroup = ViewGroup::class.java
                    val arr = arrayOfNulls<Class<*>>(1)
                    arr[it] = java.lang.Boolean.TYPE
                    // getMethod throws NoSuchMethodException if ViewGroup has no public
                    // suppressLayout(boolean).
                    ExpandablePageLayout.suppressLayoutMethod = viewGroup.getMethod("suppressLayout", *arr)
                    val method2 = ExpandablePageLayout.suppressLayoutMethod
                    val arr2 = arrayOfNulls<Any>(1)
                    arr2[it] = false
                    method2!!.invoke(type2, *arr2)
                }
            }
        }
    }
}
