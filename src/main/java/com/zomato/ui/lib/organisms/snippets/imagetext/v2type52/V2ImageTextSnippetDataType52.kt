/*
 * Describes the data for a type-52 image-text snippet, which Gson fills from JSON keys given by
 * @SerializedName. dummyData, newTagList, totalContainerHeight and descriptionLineCount carry no
 * @Expose. A Gson instance built to require @Expose therefore leaves them at their defaults.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

/**
 * Every field has a default, so an object can be made with no JSON at all; totalContainerHeight
 * defaults to Int.MIN_VALUE, descriptionLineCount defaults to 2, and dummyData nests another
 * instance of this same type.
 */
data class V2ImageTextSnippetDataType52(

    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("description") @Expose val descriptionData: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("rating_snippet") @Expose val ratingData: RatingSnippetItemData? = null,
    @SerializedName("images") @Expose val images: List<ImageData>? = null,
    @SerializedName("tags") @Expose val tags: List<TagData>? = null,
    val dummyData: V2ImageTextSnippetDataType52? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    val newTagList: List<TagData> ?= null,
    val totalContainerHeight: Int = Int.MIN_VALUE,
    val descriptionLineCount: Int = 2,
): BaseSnippetData(), DescriptiveTitleInterface, ImageInterface, UniversalItemData, ActionsProvider
