/*
 * Runs one of two deferred actions chosen by type: 0 works on a DetailedScratchCardActivityV2 only
 * while it is neither finishing nor destroyed, and any other value passes target, cast to a
 * no-argument function, to ZV2ImageTextSnippetType72.invokeCallback.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.SnippetType72Callback
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import kotlin.jvm.internal.Intrinsics

class ActionRunnable(@JvmField val type: Int, callback: SnippetType72Callback) : Runnable {
      /**
       * Held as Any so each branch of run can cast it to its own type; a target that does not
       * match type fails the cast with a ClassCastException.
       */
      @JvmField val target: Any = callback

      override public fun run() {
            when (type) {
                  0 -> {
                        val activity: DetailedScratchCardActivityV2 = target as DetailedScratchCardActivityV2
                        if ((if (!activity.isFinishing and !activity.isDestroyed) activity else null) != null) {
                              // The lateinit binding is read here before it has been set
                              Intrinsics.m("binding")
                              throw NullPointerException()
                        }
                  }
                  else -> ZV2ImageTextSnippetType72.invokeCallback(target as () -> Unit)
            }
      }
}
