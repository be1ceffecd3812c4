/*
 * Process-wide singleton holding a mutable counter and a list of video snippets.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippet

object ListenerRegistry {
    var counter: Int = 0
    val listeners: ArrayList<VideoSnippet> = ArrayList()
}
