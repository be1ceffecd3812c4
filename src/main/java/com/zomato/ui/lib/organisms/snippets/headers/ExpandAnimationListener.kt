/*
 * Drives the expanded ticker of a ZAnimatedImageTextSnippetType1 through its expand animation and
 * records progress in the snippet data's currentState: EXPANDING_STATE on start, and
 * EXPANDED_STATE on end or cancel.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.Animator
import android.view.View
import unnamed.SnippetExpandState
import unnamed.bindImageVisibility

class ExpandAnimationListener internal constructor(
    private val snippet: ZAnimatedImageTextSnippetType1
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(p0: Animator) {}

    /**
     * On end, shows the expanded background image from the counter switcher data and animates the
     * expanded ticker to its counter data. A cancel skips both and only marks the state expanded.
     */
    override fun onAnimationEnd(p0: Animator) {
        snippet.expandedBackgroundImage.bindImageVisibility(
            snippet.snippetData
                ?.expandableCounterConfig?.counterTextSwitcherData?.image,
            null
        )
        snippet.animateTicker(
            snippet.tickerExpanded,
            snippet.snippetData?.expandableCounterConfig?.counterTextSwitcherData?.counterData
        )
        snippet.snippetData?.currentState = SnippetExpandState.EXPANDED_STATE
    }

    override fun onAnimationCancel(p0: Animator) {
        snippet.snippetData?.currentState = SnippetExpandState.EXPANDED_STATE
    }

    override fun onAnimationStart(p0: Animator) {
        snippet.snippetData?.expandableCounterConfig?.counterTextSwitcherData
        // Sets up the expanded ticker with the counter data and prefix at start, before
        // onAnimationEnd animates it, then shows its container.
        snippet.setupTickerFactory(
            snippet.tickerExpanded,
            snippet.snippetData?.expandableCounterConfig?.counterTextSwitcherData?.counterData,
            snippet.tickerPrefix
        )
        snippet.snippetData?.currentState = SnippetExpandState.EXPANDING_STATE
        snippet.tickerContainerExpanded.visibility = View.VISIBLE
    }
}
