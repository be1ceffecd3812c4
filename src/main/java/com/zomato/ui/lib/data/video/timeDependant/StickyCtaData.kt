/*
 * Section item for a sticky call to action: title and subtitle sit at the top level, while the
 * action button is nested one level down under "data".
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class StickyCtaData : VideoTimeDependantSectionItem() {
    @SerializedName("title")
    @Expose
    private var title: TextData? = null

    @SerializedName("subtitle")
    @Expose
    private var subtitle: TextData? = null

    @SerializedName("data")
    @Expose
    private var data: StickyCtaInnerData? = null

    /**
     * Holds "action_button" from inside "data"; as a Kotlin nested class it has no reference to an
     * enclosing StickyCtaData.
     */
    class StickyCtaInnerData : Serializable {
        @SerializedName("action_button")
        @Expose
        private var button: ButtonData? = null
    }
}
