package com.library.zomato.uikit.snippets.type70

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Styling shared by every size chip; the view copies it into each item. height and width are
 * private, so the view uses fixed size_65 dimensions instead.
 */
class SizeListData(
    @kt5("size_list") @qy1 val sizeList: List<SizeList>? = null,
    @kt5("selected_title") @qy1 val selectedTitle: TextData? = null,
    @kt5("unselected_title") @qy1 val unselectedTitle: TextData? = null,
    @kt5("subtitle") @qy1 val subtitle: TextData? = null,
    @kt5("selected_bg_color") @qy1 val selectedBgColorData: ColorData? = null,
    @kt5("unselected_bg_color") @qy1 val unselectedBgColorData: ColorData? = null,
    @kt5("border") @qy1 val border: Border? = null,
    @kt5("height") @qy1 private val height: Int? = null,
    @kt5("width") @qy1 private val width: Int? = null
): Serializable
