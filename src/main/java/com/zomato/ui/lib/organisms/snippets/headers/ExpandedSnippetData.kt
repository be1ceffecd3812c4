package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/** The expanded state of header type 5: a bottom row of a label and a button. */
data class ExpandedSnippetData(
    @SerializedName("bottom_container") @qy1 val bottomContainer: BottomContainer? = null,
) : Serializable {
    data class BottomContainer(
        @SerializedName("title") @qy1 val title: TextData? = null,
        @SerializedName("button") @qy1 val button: ButtonData? = null,
    ) : Serializable
}
