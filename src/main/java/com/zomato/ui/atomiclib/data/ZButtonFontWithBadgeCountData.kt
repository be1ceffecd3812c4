package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ActionItemHighlightData
import com.zomato.ui.atomiclib.data.button.ButtonData

import unnamed.qy1

class ZButtonFontWithBadgeCountData  : ButtonData() {
    @SerializedName("badge_data")
    @qy1
    var actionItemHighlightData: ActionItemHighlightData? = null
        /**
         * Outside code can read but not assign the badge data; iconData stays publicly writable.
         */
        private set
    @SerializedName("icon")
    @qy1
    var iconData: IconData? = null
}
