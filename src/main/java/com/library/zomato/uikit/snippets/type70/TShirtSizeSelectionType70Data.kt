package com.library.zomato.uikit.snippets.type70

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
import unnamed.kt5
import unnamed.qy1

/**
 * bgColor and separatorColor have no defaults, so every construction must pass them; bgColor stays
 * mutable.
 */
class TShirtSizeSelectionType70Data(
    @kt5("title") @qy1 override val titleData: TextData? = null,
    @kt5("right_action") @qy1 val rightActionButton: ButtonData? = null,
    @kt5("size_list_data") @qy1 val sizeListData: SizeListData? = null,
    @kt5("border") @qy1 override val border: Border? = null,
    @kt5("bg_color") @qy1 override var bgColor: ColorData?,
    @kt5("separator_color") @qy1 val separatorColor: ColorData?
) : UniversalItemData, TitleInterface, Serializable, BorderProvider, BackgroundColorProvider, SpacingConfig3 {
    /**
     * All four spacing getters return the same Int.MIN_VALUE. Keep them in step if one changes.
     */
    override val leftSpacing: Int get() = Int.MIN_VALUE

    override val rightSpacing: Int get() = Int.MIN_VALUE

    override val topSpacing: Int get() = Int.MIN_VALUE

    override val bottomSpacing: Int get() = Int.MIN_VALUE
}
