/*
 * Holds the Gson-parsed content of one carousel item, whose JSON keys are title, subtitle1,
 * subtitle2, subtitle3, tag and image. ImageTimerSnippetType1Container reads every field when it
 * binds.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData

/**
 * Every field is nullable with a null default, so any missing key simply leaves that view empty.
 */
data class ImageTimerSnippetType1ContainerData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose override val subtitle3Data: TextData? = null,
    @SerializedName("tag") @Expose val tag: TagData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null
) : UniversalItemData,
    Subtitle3Interface,
    ImageInterface
