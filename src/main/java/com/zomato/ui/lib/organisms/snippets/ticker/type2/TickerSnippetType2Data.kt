/*
 * Describes the JSON payload of a ticker snippet: Gson fills a title, a list of image-only items,
 * an optional bottom button and an identifier. The snippet interfaces expose these fields under
 * their shared names.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BottomButtonInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import java.io.Serializable

data class TickerSnippetType2Data(
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("items")
    @Expose
    val tickerItems: List<TickerItemData?>?,
    @SerializedName("bottom_button")
    @Expose
    override val bottomButton: ButtonData?,
    @SerializedName("identifier")
    @Expose
    override val id: String? = null
) : BaseSnippetData(), TitleInterface, SnippetData, IdentifierInterface, BottomButtonInterface {
    /**
     * An item and its image may each be null; when the view data is built, items whose image has
     * no url are dropped.
     */
    class TickerItemData(
        @SerializedName("image")
        @Expose
        val image: ImageData?
    ) : Serializable
}
