/*
 * Extends ButtonData with a badge and an icon, which Gson fills from the badge_data and icon keys.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ActionItemHighlightData
import com.zomato.ui.atomiclib.data.button.ButtonData

class ZButtonFontWithBadgeCountData  : ButtonData() {
    @SerializedName("badge_data")
    @Expose
    var actionItemHighlightData: ActionItemHighlightData? = null
        /**
         * Only this class can assign the badge, so other code gets a value only through
         * deserialization.
         */
        private set
    @SerializedName("icon")
    @Expose
    var iconData: IconData? = null
}
