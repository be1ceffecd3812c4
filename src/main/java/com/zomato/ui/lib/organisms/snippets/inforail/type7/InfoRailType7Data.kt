package com.zomato.ui.lib.organisms.snippets.inforail.type7

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData
import unnamed.qy1

/** Info rail type 7: a title and a button. */
class InfoRailType7Data(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null
) : BaseSnippetData(), UniversalItemData
