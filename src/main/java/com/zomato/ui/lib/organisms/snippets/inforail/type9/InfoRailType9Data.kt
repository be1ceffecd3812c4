package com.zomato.ui.lib.organisms.snippets.inforail.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Info rail type 9: a rail with a button; the list spans it fully and its button tap goes to the
 * rail's listener.
 */
class InfoRailType9Data(
    @SerializedName("button") @Expose private val buttonData: ButtonData? = null
) : BaseSnippetData(), UniversalItemData {

    fun getButtonData(): ButtonData? = buttonData
}
