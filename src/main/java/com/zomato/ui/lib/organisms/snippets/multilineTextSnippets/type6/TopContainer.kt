package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import unnamed.qy1

/** The top of multiline text type 6: three texts, a button, a separator and a right container. */
data class TopContainer(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle1") @qy1 val subtitle1: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2: TextData? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null,
    @SerializedName("separator") @qy1 val separatorData: SnippetConfigSeparator? = null,
    @SerializedName("right_container") @qy1 val rightContainer: RightContainer? = null,
) : Serializable
