/*
 * Holds the content for one card snippet: a left title and subtitle, a right title and image, a
 * background colour, a corner radius and a click action. Gson maps each field from its JSON key.
 * Every field is nullable and defaults to null, so a missing key leaves it null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.Parcelable2
import unnamed.SnippetData

/**
 * clickAction overrides the IClickActionHandler member, so handler code can read the tap action
 * straight from this object.
 */
data class V3ImageTextSnippetDataType4(
    @SerializedName("title") @Expose var title: TextData? = null,
    @SerializedName("subtitle1") @Expose var subtitle: TextData? = null,
    @SerializedName("right_title") @Expose var rightTitle: TextData? = null,
    @SerializedName("right_image") @Expose var rightImage: ImageData? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose var cornerRadius: Int? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
) : BaseSnippetData(), SnippetData, Parcelable2, IClickActionHandler
