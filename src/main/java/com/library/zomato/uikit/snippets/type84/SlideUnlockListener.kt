/*
 * Forwards a finished slide-to-unlock gesture to the snippet view's interaction, if one is set.
 */
package com.library.zomato.uikit.snippets.type84

import com.library.zomato.uikit.views.SlideToUnlock

class SlideUnlockListener(val view: HeaderTitleTagBodyType84SnippetView) : SlideToUnlock.OnUnlockListener {
    override fun onUnlock() {
       view.interaction?.onSlideUnlocked()
    }
}
