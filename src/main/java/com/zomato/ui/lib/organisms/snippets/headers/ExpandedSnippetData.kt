package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** The expanded state of header type 5: a bottom row of a label and a button. */
data class ExpandedSnippetData(
    @kt5("bottom_container") @qy1 val bottomContainer: BottomContainer? = null,
) : Serializable {
    data class BottomContainer(
        @kt5("title") @qy1 val title: TextData? = null,
        @kt5("button") @qy1 val button: ButtonData? = null,
    ) : Serializable
}
