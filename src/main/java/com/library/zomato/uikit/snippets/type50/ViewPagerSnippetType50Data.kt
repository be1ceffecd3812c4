/*
 * Configures the type-50 banner carousel from JSON: banners, bottom clipping, indicator placement,
 * auto scroll and the selected-indicator colour.
 */
package com.library.zomato.uikit.snippets.type50

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import unnamed.ImagePlacement
import unnamed.UniversalItemData

/**
 * The view treats only an explicit false autoScrollEnabled as off, so null keeps scrolling on.
 */
class ViewPagerSnippetType50Data(
    @SerializedName("banner_list") @Expose val bannerDataList: List<BenefitsBannerItem>? = null,
    @SerializedName("should_clip_from_bottom") @Expose val shouldClipFromBottom: Boolean = true,
    @SerializedName("indicator_position") @Expose val indicatorPosition: ImagePlacement? = null,
    @SerializedName("auto_scroll_enabled") @Expose val autoScrollEnabled: Boolean? = true,
    @SerializedName("selected_item_indicator_color") @Expose val selectedItemIndicatorColor: ColorData? = null
) : UniversalItemData
