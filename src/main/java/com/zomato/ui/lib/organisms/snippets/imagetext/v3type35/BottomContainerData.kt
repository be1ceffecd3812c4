package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Every field is nullable and defaults to null. rightIcon is a var, so it can be swapped after
 * construction. Serializing this needs every field's type to be Serializable too.
 */
data class BottomContainerData(
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle1") @qy1 val subtitle1Data: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("button") @qy1 val buttonData: ButtonData? = null,
    @kt5("right_icon") @qy1 var rightIcon: IconData? = null,
    @kt5("bg_color") @qy1 val bgColorData: ColorData? = null,
): Serializable
