/*
 * Holds the fields of a type-75 snippet row, which Gson maps from the JSON keys named in the
 * annotations. Every field is nullable and defaults to null. The subtitle is ButtonData, but the
 * view uses only its text and colour. Of all the fields, only layoutConfigData has no
 * @SerializedName or @Expose annotation.
 */
package com.library.zomato.uikit.snippets.type75

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingConfig3

class ImageMultipleTitlesType75Data(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: ButtonData? = null,
    @SerializedName("title2")
    @Expose
    val title2: TextData? = null,
    @SerializedName("title3")
    @Expose
    val title3: TextData? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    val layoutConfigData: LayoutConfigData? = null
) : SnippetData, SpacingConfig3 {

    /**
     * All four spacing overrides return Int.MIN_VALUE, whatever the constructor received.
     */
    override val bottomSpacing: Int get() = Int.MIN_VALUE

    override val leftSpacing: Int get() = Int.MIN_VALUE

    override val rightSpacing: Int get() = Int.MIN_VALUE

    override val topSpacing: Int get() = Int.MIN_VALUE
}
