package com.zomato.ui.lib.organisms.snippets.inforail.type8

import android.view.View

/** A tap on the rail's button hands the selected state's value and the button to the interaction. */
class InfoRailType8ButtonClickListener(val rail: ZInfoRailType8) : View.OnClickListener {
    override fun onClick(v: View?) {
        rail.interaction?.onButtonClicked(
            ZInfoRailType8.getSelectedStateValue(rail),
            ZInfoRailType8.getCurrentStateOf(rail)?.bottomContainer?.buttonData
        )
    }
}
