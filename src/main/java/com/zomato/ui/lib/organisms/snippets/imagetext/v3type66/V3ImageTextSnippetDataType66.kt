/*
 * A Gson data model for an image-and-text snippet: a main image, a left image, a title, a button,
 * a right icon and the card's background and border styling, with JSON keys mapped by annotation.
 * The view class binds these values. Every field is nullable and defaults to null, so a JSON
 * object that omits a key leaves that field null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type66

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

data class V3ImageTextSnippetDataType66(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("border_width")
    @Expose
    val borderWidth: Float? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("should_remove_snippet_background")
    @Expose
    val shouldRemoveSnippetBackground: Boolean? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null

) : BaseSnippetData3(), TitleInterface, SnippetData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware {

    /**
     * The span for a grid of totalColumns comes from the shared SpanLayoutAware helper, which is
     * given this item. Any span rule belongs in that helper, not in this method.
     */
    override fun getItemSpan(totalColumns: Int): Int {
        return SpanLayoutAware.SpanLayoutHelper.applySpanDivisor(this, totalColumns)
    }
}
