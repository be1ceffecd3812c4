/*
 * Gson model for a size chart, read from the JSON keys "title", "image" and "button", and
 * Serializable so it can be passed between components. Only titleData is public, through
 * TitleInterface; image and button are private.
 */
package com.library.zomato.uikit.snippets.type70

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class SizeChartData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("image") @Expose private val image: ImageData? = null,
    @SerializedName("button") @Expose private val buttonData: ButtonData? = null
) : Serializable, TitleInterface
