/*
 * Holds the milestone view with its title and background view. @JvmField lets Java callers read
 * each one directly as a field.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.dicegame.GameMilestoneView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.game_milestone_view, with the views that GameMilestoneView reads.
 */
class GameMilestoneViewBinding(
    @JvmField val rootView: GameMilestoneView,
    @JvmField val title: ZTextView,
    @JvmField val viewBackground: View,
) : ViewBinding {
    /**
     * The root is the GameMilestoneView itself, not a plain layout.
     */
    override fun getRoot(): GameMilestoneView = rootView
}
