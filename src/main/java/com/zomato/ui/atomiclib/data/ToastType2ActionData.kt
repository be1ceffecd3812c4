package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A toast to show: its texts, icons, image, button and colour, where it shows (displayContext 0 is
 * a floating dialog, any other value adds it into the given view) and for how long (ttl, or
 * "indefinite").
 */
data class ToastType2ActionData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("underlined_text") @Expose val underlinedText: TextData? = null,
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("icon2") @Expose val iconData2: IconData? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("ttl") @Expose val ttl: String? = null,
    @SerializedName("position") @Expose val position: String? = null,
    @SerializedName("context") @Expose val displayContext: Int? = null,
) : Serializable {

    fun getContext(): Int = displayContext ?: 0
}
