package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The bottom container of crystal snippet type 1: a row of icon-and-text instructions with a
 * button beside them (CrystalSnippetV2Type1 binds it).
 */
class BottomContainer(
    @SerializedName("items") @Expose val items: List<Item>? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null
) : Serializable {

    class Item(
        @SerializedName("icon") @Expose val iconData: IconData? = null,
        @SerializedName("title") @Expose val title: TextData? = null
    ) : Serializable
}
