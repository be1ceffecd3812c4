/*
 * Gson model for the size row as a whole: the list of sizes and the title, subtitle, colour and
 * border styles that every size chip shares. TShirtSizeSelectionType70View builds one chip per
 * SizeList entry and reads these shared styles for each one; height and width are private and not
 * readable outside.
 */
package com.library.zomato.uikit.snippets.type70

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class SizeListData(
    @SerializedName("size_list") @Expose val sizeList: List<SizeList>? = null,
    @SerializedName("selected_title") @Expose val selectedTitle: TextData? = null,
    @SerializedName("unselected_title") @Expose val unselectedTitle: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("selected_bg_color") @Expose val selectedBgColorData: ColorData? = null,
    @SerializedName("unselected_bg_color") @Expose val unselectedBgColorData: ColorData? = null,
    @SerializedName("border") @Expose val border: Border? = null,
    @SerializedName("height") @Expose private val height: Int? = null,
    @SerializedName("width") @Expose private val width: Int? = null
): Serializable
