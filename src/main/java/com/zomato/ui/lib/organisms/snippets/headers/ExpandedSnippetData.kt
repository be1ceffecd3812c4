package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The expanded state of header type 5: a bottom row of a label and a button. */
data class ExpandedSnippetData(
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
) : Serializable {
    data class BottomContainer(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("button") @Expose val button: ButtonData? = null,
    ) : Serializable
}
