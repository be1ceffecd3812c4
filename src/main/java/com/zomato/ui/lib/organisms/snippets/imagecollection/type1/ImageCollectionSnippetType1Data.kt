/*
 * Top-level data for the image collection snippet, filled by Gson. It holds a left container, a
 * right container and the "left_container_ratio" value, which is stored as widthRatio. Each part
 * is null when its key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

data class ImageCollectionSnippetType1Data(
    @SerializedName("left_container_ratio")
    @Expose
    val widthRatio: Float? = null,
    @SerializedName("left_container")
    @Expose
    val leftContainerData: LeftContainerData? = null,
    @SerializedName("right_container")
    @Expose
    val rightContainerData: RightContainerData? = null
    ): BaseSnippetData(), UniversalItemData, ActionsProvider
