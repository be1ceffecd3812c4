package unnamed

import android.content.Context

/**
 * Whether the Hilt fragment bases' getContext fix is turned off (it is on: a detached fragment has no context).
 * Hilt's own FragmentGetContextFix, which reads the setting from the app's generated components,
 * is not in the Hilt version that the build uses (2.38.1).
 */
object FragmentGetContextFix {
    @JvmStatic
    fun isFragmentGetContextFixDisabled(context: Context?): Boolean = false
}
