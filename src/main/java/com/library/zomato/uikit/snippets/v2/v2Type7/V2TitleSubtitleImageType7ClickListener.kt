/*
 * Forwards a debounced button click to the view's interaction, passing the data last bound by
 * setData; with no interaction the click does nothing.
 */
package com.library.zomato.uikit.snippets.v2.v2Type7

import android.view.View
import unnamed.DebouncedClickListener

class V2TitleSubtitleImageType7ClickListener(val view: V2TitleSubtitleImageType7View) :
    DebouncedClickListener() {
    override fun onDebouncedClick(it: View?) {
        view.interaction?.onInteraction(view.currentData)
    }
}
