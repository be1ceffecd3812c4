/*
 * Holds header settings read from JSON under the keys in @SerializedName: title, subtitle, search
 * bar, left, right and back icons, colors, a gradient or image background, visibility flags and a
 * click action. Being Serializable, the whole object can pass through Java serialization as one
 * unit.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A missing key therefore keeps its default, which is false for should_hide_header and null
 * elsewhere, while an explicit JSON null still sets null. The private colors, gradient and image
 * cannot be read from other classes, yet they still count in equals, hashCode and copy.
 * shouldShowHeaderOnScroll is filled from the key should_show_title_on_scroll.
 */
data class AutoSuggestionStateProviderData(
    @Expose
    @SerializedName("right_icons") val rightIcons : List<NavigationIconData?>? = null,
    @SerializedName("title") @Expose val title : TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle : TextData? = null,
    @SerializedName("should_hide_location") @Expose val shouldHideLocation : Boolean? = null,
    @SerializedName("search_bar") @Expose val searchBarData : SearchBarData? = null,
    @SerializedName("bg_color") @Expose private var bgColor : ColorData? = null,
    @SerializedName("text_color") @Expose private var textColor : ColorData? = null,
    @SerializedName("should_hide_header") @Expose val shouldHideHeader: Boolean? = false,
    @SerializedName("should_hide_underline") @Expose val shouldHideUnderline : Boolean? = null,
    @SerializedName("bg_gradient") @Expose private var bgGradientColor : GradientColorData? = null,
    @SerializedName("should_show_title_on_scroll") @Expose val shouldShowHeaderOnScroll : Boolean? = null,
    @SerializedName("bg_image") @Expose private var bgImageData : ImageData? = null,
    @SerializedName("left_icon") @Expose var leftIcon : IconData? = null,
    @SerializedName("back_button_config") @Expose val backButtonConfig : NavigationIconData? = null,
    @SerializedName("click_action") @Expose val clickAction : ActionItemData? = null
) : Serializable
