package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Bottom row of V3ImageTextSnippetDataType74: two titles and a button whose text follows isSelected.
 */
class V3ImageTextType74BottomContainerData(
    @SerializedName("left_title") @Expose val leftTitleData: TextData? = null,
    @SerializedName("right_title") @Expose val rightTitleData: TextData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("button_text") @Expose val buttonText: String? = null,
    @SerializedName("selected_button_text") @Expose val selectedButtonText: String? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = null
) : Serializable
