/*
 * Forwards the slide control's unlock event to the snippet's callback as onSlideUnlocked.
 */
package com.library.zomato.uikit.snippets.type83

import com.library.zomato.uikit.views.SlideToUnlock

class SlideUnlockListener(private val snippet: HeaderTitleTagBodyType83Snippet) : SlideToUnlock.OnUnlockListener {
    override fun onUnlock() {
        snippet.callback?.onSlideUnlocked()
    }

}
