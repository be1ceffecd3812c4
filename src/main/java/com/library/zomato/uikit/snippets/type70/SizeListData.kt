package com.library.zomato.uikit.snippets.type70

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Styling shared by every size chip; the view copies it into each item. height and width are
 * private, so the view uses fixed size_65 dimensions instead.
 */
class SizeListData(
    @SerializedName("size_list") @qy1 val sizeList: List<SizeList>? = null,
    @SerializedName("selected_title") @qy1 val selectedTitle: TextData? = null,
    @SerializedName("unselected_title") @qy1 val unselectedTitle: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitle: TextData? = null,
    @SerializedName("selected_bg_color") @qy1 val selectedBgColorData: ColorData? = null,
    @SerializedName("unselected_bg_color") @qy1 val unselectedBgColorData: ColorData? = null,
    @SerializedName("border") @qy1 val border: Border? = null,
    @SerializedName("height") @qy1 private val height: Int? = null,
    @SerializedName("width") @qy1 private val width: Int? = null
): Serializable
