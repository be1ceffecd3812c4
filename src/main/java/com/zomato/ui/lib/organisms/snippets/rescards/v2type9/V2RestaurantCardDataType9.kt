/*
 * Holds the type 9 restaurant card's content, filled from JSON by Gson under the serialized names
 * and rendered by ZV2RestaurantCardType9. Every field is nullable and defaults to null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData

/**
 * bgColor overrides the BackgroundColorProvider property and is the only mutable field.
 */
class V2RestaurantCardDataType9(
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("titles")
    @Expose
    val titles: List<TextData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), SnippetData, BackgroundColorProvider
