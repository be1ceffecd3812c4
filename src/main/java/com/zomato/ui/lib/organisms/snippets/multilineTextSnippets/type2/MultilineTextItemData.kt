package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import java.io.Serializable

/**
 * One row of a multiline text card: an optional image or icon, a dish badge, a title on the left
 * and a subtitle on the right, then extra lines of text. snippetConfig gives the separators drawn
 * above and below the row.
 */
data class MultilineTextItemData(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null,
    @SerializedName("dish")
    @Expose
    val dishData: DishItemViewData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("extra_texts")
    @Expose
    val extraTexts: List<TextData>? = null,
    @SerializedName("snippet_config")
    @Expose
    val snippetConfig: SnippetConfig? = null
) : Serializable
