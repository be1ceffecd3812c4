package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Bottom row of V3ImageTextSnippetDataType74: two titles and a button whose text follows isSelected.
 */
class V3ImageTextType74BottomContainerData(
    @SerializedName("left_title") @qy1 val leftTitleData: TextData? = null,
    @SerializedName("right_title") @qy1 val rightTitleData: TextData? = null,
    @SerializedName("button") @qy1 val buttonData: ButtonData? = null,
    @SerializedName("button_text") @qy1 val buttonText: String? = null,
    @SerializedName("selected_button_text") @qy1 val selectedButtonText: String? = null,
    @SerializedName("is_selected") @qy1 var isSelected: Boolean? = null
) : Serializable
