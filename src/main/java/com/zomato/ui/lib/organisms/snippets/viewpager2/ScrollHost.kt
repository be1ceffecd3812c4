package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.os.Handler

/**
 * A pager that scrolls by itself: autoScrollRunnable is posted on scrollHandler for each step.
 */
interface ScrollHost {
    val scrollHandler: Handler
    var autoScrollRunnable: Runnable
}
