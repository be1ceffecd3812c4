/*
 * Holds the server-driven content for one image-text card: title and subtitle texts, a background
 * image or animation, an optional bottom button, a checkbox, a right icon, colours and a corner
 * radius. Gson fills the annotated properties from their JSON keys. The card view reads the object
 * in setData and later reads it again on taps and when its loading state changes.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.PermissionInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import unnamed.Parcelable2
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * showLoader is mutable and the view reads it in setData to decide whether the bottom button shows
 * its loader. extraText is a bare constructor parameter, so it is not kept as a property.
 */
class V2ImageTextSnippetDataType72(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("checkbox") @Expose val checkbox: CheckBoxModel? = null,
    @SerializedName("image") @Expose val bgImage: ImageData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("should_hide_checkbox") @Expose val shouldHideCheckBox: Boolean? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    extraText: String? = null,
    var showLoader: Boolean = false,
) : BaseSnippetData(),
    SnippetData,
    Parcelable2,
    BackgroundColorProvider,
    SpanLayoutAware,
    IdentifierInterface,
    PermissionInterface
