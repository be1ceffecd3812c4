package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data

/**
 * What the info rail snippets report: a tap on the rail or its button, and the start and end of
 * the rail's reveal animation (InfoRailAnimationListener).
 */
interface InfoRailInteraction {
    fun onInfoRailType5Clicked(data: InfoRailType5Data?)

    fun onInfoRailType5Click(data: InfoRailType5Data?)

    fun onInfoRailShown(data: InfoRailType5Data?)

    fun onInfoRailButtonClicked(button: ButtonData?)
}
