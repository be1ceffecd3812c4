/*
 * Holds one snippet's content as read by Gson: an id, an image, a title, two subtitles, a list of
 * vertical subtitle rows and a click action, plus a span configuration. It implements several
 * small interfaces so generic list code can read each part without knowing this class. equals,
 * hashCode and toString are written by hand and cover the same eight fields in the same order, so
 * two instances with equal content compare equal and hash alike.
 */
package com.library.zomato.uikit.snippets.v2.v2type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

class V2ImageTitleSubtitleType2Data(
    @SerializedName("id") @Expose override val id: String?,
    @SerializedName("image") @Expose override val imageData: ImageData?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("subtitle_1") @Expose override val subtitleData: TextData?,
    @SerializedName("subtitle_2") @Expose override val subtitle2Data: TextData?,
    @SerializedName("vertical_subtitles") @Expose
    private val verticalSubtitles: List<VerticalSubtitleListingData>?,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData?,
    override var spanLayoutConfig: NumberTextPair?
) : BaseSnippetData(), IdentifierInterface, UniversalItemData, TitleInterface,
    SubtitleInterface, Subtitle2Interface, IClickActionHandler, ActionsProvider, ImageInterface,
    SpanLayoutAware {

    fun getVerticalSubtitles(): List<VerticalSubtitleListingData>? = verticalSubtitles

    override fun getItemSpan(totalSpan: Int): Int {
        // super<SpanLayoutAware> selects that interface's implementation by name from among the
        // supertypes.
        return super<SpanLayoutAware>.getItemSpan(totalSpan)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check alone decides the type, and only the fields declared here are compared;
        // nothing held by BaseSnippetData is consulted.
        if (other !is V2ImageTitleSubtitleType2Data) return false
        if (id != other.id) return false
        if (imageData != other.imageData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (verticalSubtitles != other.verticalSubtitles) return false
        if (clickAction != other.clickAction) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so when only id is set, with hash h, the result is h multiplied
        // by 31 seven times, wrapping on Int overflow.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (verticalSubtitles?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "V2ImageTitleSubtitleType2Data(id=$id, imageData=$imageData, titleData=$titleData," +
                " subtitleData=$subtitleData, subtitle2Data=$subtitle2Data," +
                " verticalSubtitles=$verticalSubtitles, clickAction=$clickAction," +
                " spanLayoutConfig=$spanLayoutConfig)"
}
