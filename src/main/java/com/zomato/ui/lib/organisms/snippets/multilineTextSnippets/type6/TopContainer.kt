package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/** The top of multiline text type 6: three texts, a button, a separator and a right container. */
data class TopContainer(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("separator") @Expose val separatorData: SnippetConfigSeparator? = null,
    @SerializedName("right_container") @Expose val rightContainer: RightContainer? = null,
) : Serializable
