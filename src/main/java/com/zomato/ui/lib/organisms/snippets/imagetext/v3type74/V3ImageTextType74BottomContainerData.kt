package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Bottom row of V3ImageTextSnippetDataType74: two titles and a button whose text follows isSelected.
 */
class V3ImageTextType74BottomContainerData(
    @kt5("left_title") @qy1 val leftTitleData: TextData? = null,
    @kt5("right_title") @qy1 val rightTitleData: TextData? = null,
    @kt5("button") @qy1 val buttonData: ButtonData? = null,
    @kt5("button_text") @qy1 val buttonText: String? = null,
    @kt5("selected_button_text") @qy1 val selectedButtonText: String? = null,
    @kt5("is_selected") @qy1 var isSelected: Boolean? = null
) : Serializable
