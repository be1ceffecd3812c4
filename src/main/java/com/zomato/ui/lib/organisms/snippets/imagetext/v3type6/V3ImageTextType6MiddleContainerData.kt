package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Middle container of V3ImageTextSnippetType6Data: a left image with three texts.
 */
class V3ImageTextType6MiddleContainerData(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null
) : Serializable
