package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** The top of multiline text type 6: three texts, a button, a separator and a right container. */
data class TopContainer(
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle1") @qy1 val subtitle1: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2: TextData? = null,
    @kt5("button") @qy1 val button: ButtonData? = null,
    @kt5("separator") @qy1 val separatorData: SnippetConfigSeparator? = null,
    @kt5("right_container") @qy1 val rightContainer: RightContainer? = null,
) : Serializable
