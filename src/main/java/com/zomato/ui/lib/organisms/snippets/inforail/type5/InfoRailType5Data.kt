package com.zomato.ui.lib.organisms.snippets.inforail.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Info rail type 5; the list and the rail's interaction tell it by its type. */
class InfoRailType5Data(
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null
) : BaseSnippetData(), UniversalItemData {
    /** Set once the rail's reveal animation has run, so it runs once. */
    var animationShown: Boolean = false
}
