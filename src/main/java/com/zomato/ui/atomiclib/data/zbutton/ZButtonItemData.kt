package com.zomato.ui.atomiclib.data.zbutton

import android.view.Gravity
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.UnderlineData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A button item of a list, as ZButtonItemViewHolder shows it: its text and subtext, type and
 * dimension ("solid"/"outline"/"text", "large"/"medium"/"small"), colours (data, or the static
 * colour ints), icons, width and height (layout params, null for WRAP_CONTENT), margins and
 * paddings (dimen ids), corner radius (a dimen id) and the action a click starts.
 * With isIconContinuous the icons are set inline around the text.
 */
data class ZButtonItemData(
    var text: TextData? = null,
    var subtext: TextData? = null,
    var isMarkdown: Int? = null,
    var buttonType: String? = null,
    var buttonDimension: String? = null,
    var buttonColor: ColorData? = null,
    var fontTextColour: ColorData? = null,
    var staticColor: Int? = null,
    var strokeColor: ColorData? = null,
    var staticStrokeColor: Int? = null,
    var gradientColorData: GradientColorData? = null,
    var prefixIcon: IconData? = null,
    var suffixIcon: IconData? = null,
    var isIconContinuous: Boolean = false,
    var underlineButtonData: UnderlineData? = null,
    var widthType: Int? = null,
    var heightType: Int? = null,
    var gravity: Int = Gravity.CENTER,
    var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var cornerRadius: Int = 0,
    var isEnabled: Boolean? = null,
    var action: ActionItemData? = null,
    var identifier: ZButtonItemDataIdentifier? = null
)
