package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Middle container of V3ImageTextSnippetType6Data: a left image with three texts.
 */
class V3ImageTextType6MiddleContainerData(
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null
) : Serializable
