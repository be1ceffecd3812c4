/*
 * A Gson model for the type-31 snippet in which every field maps to a JSON key and defaults to
 * null. spacingConfiguration is the only field with no SerializedName key. The type-31 view reads
 * the two colours, borderType, the three texts and the button from it.
 */
package com.library.zomato.uikit.snippets.type31

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * borderType and bgColor are vars and can be changed after parsing. The view draws a dashed border
 * only when borderType is exactly "dashed"; any other value, including null, gives a solid border.
 */
class TitleSubtitleButtonSnippetType31Data(
        @SerializedName("border_type") @Expose var borderType:String? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
        @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
        @SerializedName("title") @Expose val title: TextData?= null,
        @SerializedName("subtitle") @Expose val subtitle: TextData?= null,
        @SerializedName("button") @Expose val button: ButtonData?= null,
        @SerializedName("footer_text") @Expose val footerText: TextData?= null,
        override val spacingConfiguration: SpacingConfig3? = null
): BaseSnippetData(),UniversalItemData, SpacingConfigurable, BackgroundColorProvider
