/*
 * Describes one ticket card as deserialized fields, all with null defaults. bgColor is a var
 * overriding BackgroundColorProvider's property, so code holding the data through that interface
 * can read it or replace it after parsing. Every other field is a read-only val. height alone
 * carries neither SerializedName nor Expose, so it is not tied to a payload key as the others are.
 * It keeps whatever the constructor was given, null by default. Both bgColor and gradientColorData
 * may be present at once, and this class does not choose between them.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * A ticket card: a coloured top band, a background image and four lines of text, with scallops on
 * its sides unless isScallopHidden. borderWidth and cornerRadius are in dp, height in pixels.
 */
class TicketSnippetType8Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainer? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    val borderWidth: Int? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("hide_scallop")
    @Expose
    val isScallopHidden: Boolean? = null,
    val height: Int? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {

    /**
     * The top band's own colour, title and separator, independent of the card's bgColor. It is
     * null when the payload has no top_container key, and Serializable like the outer card.
     */
    class TopContainer(
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("separator")
        @Expose
        val separator: SnippetConfigSeparator? = null
    ) : Serializable
}
