package com.library.zomato.uikit.snippets.type70

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.BorderProvider
import unnamed.SpacingConfig3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * bgColor and separatorColor have no defaults, so every construction must pass them; bgColor stays
 * mutable.
 */
class TShirtSizeSelectionType70Data(
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("right_action") @qy1 val rightActionButton: ButtonData? = null,
    @SerializedName("size_list_data") @qy1 val sizeListData: SizeListData? = null,
    @SerializedName("border") @qy1 override val border: Border? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData?,
    @SerializedName("separator_color") @qy1 val separatorColor: ColorData?
) : UniversalItemData, TitleInterface, Serializable, BorderProvider, BackgroundColorProvider, SpacingConfig3 {
    /**
     * All four spacing getters return the same Int.MIN_VALUE. Keep them in step if one changes.
     */
    override val leftSpacing: Int get() = Int.MIN_VALUE

    override val rightSpacing: Int get() = Int.MIN_VALUE

    override val topSpacing: Int get() = Int.MIN_VALUE

    override val bottomSpacing: Int get() = Int.MIN_VALUE
}
