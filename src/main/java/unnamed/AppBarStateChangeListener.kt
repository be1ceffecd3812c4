/*
 * Maps each app bar offset to expanded, collapsed or in between, and calls onStateChanged only
 * when that state differs from the last one, so subclasses see changes rather than every scroll
 * step.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Offset listener that reports only when the app bar changes between expanded, collapsed and in
 * between.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at IDLE, so a first offset that falls between the two ends reports nothing.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
