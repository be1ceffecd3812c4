/*
 * Holds the title, subtitle, background color and border color of one block element; title and
 * subtitle1 are read into the two properties that DescriptiveTitleInterface requires.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Because it is Serializable, Java serialization of an instance also writes the TextData and
 * ColorData values it holds.
 */
data class BlockElementData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null
) : Serializable, DescriptiveTitleInterface
