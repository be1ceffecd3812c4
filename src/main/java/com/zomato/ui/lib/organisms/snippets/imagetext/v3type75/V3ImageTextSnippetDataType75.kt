/*
 * Holds the data for a snippet with a title, an image and two side-by-side containers, each with a
 * title and subtitle. Gson reads the fields from JSON under the keys in their SerializedName
 * annotations. ZV3ImageTextSnippetType75 takes the image, both containers and layoutConfigData
 * from this object to fill its views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type75

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageTextInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.UniversalItemData

data class V3ImageTextSnippetDataType75(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("left_container") @Expose val leftContainerData: ContainerData? = null,
    @SerializedName("right_container") @Expose val rightContainerData: ContainerData? = null,
    val ticketContainerTopSpacing: Int? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
) : TitleInterface, BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    ImageTextInterface,
    LayoutConfigDataHolder
{
    // Shared shape of left_container and right_container. Either field may be null, and the view
    // then binds null text data for it.
    data class ContainerData(
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    ): UniversalItemData, DescriptiveTitleInterface
}
