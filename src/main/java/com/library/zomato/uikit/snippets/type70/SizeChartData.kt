package com.library.zomato.uikit.snippets.type70

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Serializable size-chart payload. Image and button are private, so only the title can be read
 * from outside, through TitleInterface.
 */
class SizeChartData(
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("image") @qy1 private val image: ImageData? = null,
    @SerializedName("button") @qy1 private val buttonData: ButtonData? = null
) : Serializable, TitleInterface
