/*
 * Describes the header of an expandable card and is filled by Gson from JSON. It is Serializable,
 * so the whole header, including its nested data objects, can be serialized with the card.
 */
package com.library.zomato.uikit.snippets.type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * stars defaults to 0 and isCheckable to false, while isExpanded stays null when the JSON omits
 * it. checked has no JSON name of its own and starts false, so it can hold checked state set after
 * parsing.
 */
data class CardHeaderData(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("title") @Expose var title: TextData? = null,
    @SerializedName("sub_title") @Expose var subtitle: TextData? = null,
    @SerializedName("subtitle3") @Expose var subtitle3: TextData? = null,
    @SerializedName("stars") @Expose var stars: Int? = 0,
    @SerializedName("top_tag") @Expose var topTagData: TagData? = null,
    @SerializedName("left_icon_data") @Expose var leftIconData: IconData? = null,
    @SerializedName("right_icon_data") @Expose var rightIconData: IconData? = null,
    @SerializedName("filter_tags") @Expose var filterTags: List<String>? = null,
    @SerializedName("start_timestamp") @Expose val startTimestamp: Long? = null,
    @SerializedName("end_timestamp") @Expose val endTimestamp: Long? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("is_checkable") @Expose var isCheckable: Boolean? = false,
    var checked: Boolean = false,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null,
) : Serializable
