/*
 * Holds an event card's JSON content for Gson. Each field is read from the key named in its
 * SerializedName. Each field defaults to null, so a missing key leaves it null rather than
 * failing. The card extends BaseSnippetData and UniversalItemData. Its nested DummyData repeats
 * five of the card's fields.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type51

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V2 type 51 event card: image, title, subtitle, tags and a button, with a prefix icon; dummyData
 * fills the twin card laid out beside it.
 */
data class V2ImageTextSnippetDataType51(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("prefix_icon")
    @Expose
    val prefixIcon: IconData? = null,
    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("dummy_data")
    @Expose
    val dummyData: DummyData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData {

    /**
     * Carries image, title, subtitle, tags and button under the same keys as the outer card, but
     * has no prefix icon or click action. It extends no base type and is not Serializable.
     */
    data class DummyData(
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("tags")
        @Expose
        val tags: List<TagData>? = null,
        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,
    )
}
