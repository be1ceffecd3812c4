/*
 * Gson model classes for autosuggest search results, where each nested class maps JSON keys,
 * through @SerializedName, onto nullable or defaulted properties, and several extend
 * BaseTrackingData. The cards nest inside one another: ResCard wraps a Data, and
 * RecommendedSearchData holds items that pair a RecentSearchData with a click action. TypeData is
 * not mapped field by field. Its own deserializer reads an object's "type" string, picks the card
 * class registered for it and returns a TypeData that carries that type.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.lang.reflect.Type
import unnamed.ContentDescriptionProvider
import unnamed.Failures
import unnamed.RatingSnippetItemData
import unnamed.SeparatorData

/**
 * Serves only as a namespace: it holds no state, and every model is a nested class inside it.
 */
class AutoSuggestData {

    /**
     * Every parameter here and in the sibling cards has a default, so Kotlin generates a no-arg
     * constructor that Gson calls, and keys absent from the JSON keep these defaults.
     */
    data class TextCard(
            @Expose @SerializedName(value = "title") val title: TextData? = null,
            @Expose @SerializedName(value = "subtitle") val subTitle: TextData? = null
    ) : BaseTrackingData()

    /**
     * snippet_type falls back to 0 and max_lines to 2 only when the key is absent; an explicit
     * JSON null sets them to null, since both are Int?.
     */
    data class RecommendedSearchData(
            @Expose @SerializedName(value = "items") val data: List<RecommendedSearchDataItem>? = null,
            @Expose @SerializedName(value = "title") val titleData: TextData? = null,
            @Expose @SerializedName(value = "icon_text") val iconText: String? = null,
            @Expose @SerializedName(value = "snippet_type") val type: Int? = 0,
            @Expose @SerializedName(value = "max_lines") val maxLines: Int? = 2
    )

    /**
     * Pairs the recent_search block with the click_action taken from the same JSON object.
     */
    data class RecommendedSearchDataItem(
            @Expose @SerializedName(value = "recent_search") val recentSearchData: RecentSearchData? = null,
            @Expose @SerializedName(value = "click_action") val clickAction: ActionItemData? = null
    )

    /**
     * trackingDataList is null, not an empty list, when tracking_data is missing.
     */
    data class RecentSearchData(
            @Expose @SerializedName(value = "title") val title: TextData? = null,
            @Expose @SerializedName(value = "tracking_data") val trackingDataList: List<TrackingData>? = null
    )

    /**
     * errorState is a non-null Boolean, so an absent error_state reads as false.
     */
    data class MultilineActionButton(
        @Expose @SerializedName(value = "title") val titleData: TextData? = null,
        @Expose @SerializedName(value = "subtitle") val subTitleData: TextData? = null,
        @Expose @SerializedName(value = "click_action") val clickAction: ActionItemData? = null,
        @Expose @SerializedName(value = "error_state") val errorState: Boolean = false
    ) : BaseTrackingData()

    data class HeaderCard(
            @Expose @SerializedName(value = "title") val textData: TextData? = null)

    /**
     * The JSON title lands in header and the subtitle in headerSectionTitle.
     */
    data class SectionHeaderCard(
            @Expose @SerializedName(value = "title") val header: TextData? = null,
            @Expose @SerializedName(value = "subtitle") val headerSectionTitle: TextData? = null)

    /**
     * The card's label comes from the text key, not title, and is stored in name.
     */
    data class DeeplinkCard(
            @Expose @SerializedName(value = "text") val name: TextData? = null,
            @Expose @SerializedName(value = "click_action") val clickAction: ActionItemData? = null,
            @Expose @SerializedName(value = "recent_search") val recentSearchData: RecentSearchData? = null,
            @Expose @SerializedName(value = "secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null
    ) : BaseTrackingData()

    /**
     * Payload that ResCard reads from res_data; cta maps to the list multilineActionButton, and
     * errorState and isAd read as false when absent.
     */
    data class Data(
            @Expose @SerializedName(value = "name") val name: TextData? = null,
            @Expose @SerializedName(value = "subtext") val subtext: TextData? = null,
            @Expose @SerializedName(value = "info_text") val infoText: TextData? = null,
            @Expose @SerializedName(value = "image") val image: ImageData? = null,
            @Expose @SerializedName(value = "click_action") val clickAction: ActionItemData? = null,
            @Expose @SerializedName(value = "rating") val rating: TagData? = null,
            @Expose @SerializedName(value = "rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
            @Expose @SerializedName(value = "cta") val multilineActionButton: List<MultilineActionButton>? = null,
            @Expose @SerializedName(value = "error_state") val errorState: Boolean = false,
            @Expose @SerializedName(value = "is_ad") val isAd: Boolean = false,
            @Expose @SerializedName(value = "recent_search") val recentSearchData: RecentSearchData? = null,
            @Expose @SerializedName(value = "secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null
    ) : BaseTrackingData()

    /**
     * An object without res_data yields a ResCard whose resCardData is null.
     */
    data class ResCard(
            @Expose @SerializedName(value = "res_data") val resCardData: Data? = null
    )

    /**
     * contentDescription and id implement members of ContentDescriptionProvider and
     * IdentifierInterface, filled from accessibility_info and id; rightTag and bottomTag, read
     * from tag and tag1, are var, so they can be replaced after parsing, while every other
     * property is val.
     */
    data class GenericCard(
            @Expose @SerializedName(value = "name") val name: TextData? = null,
            @Expose @SerializedName(value = "should_ignore_highlight") val ignoreHighlight: Boolean? = null,
            @Expose @SerializedName(value = "subtext") val subText: TextData? = null,
            @Expose @SerializedName(value = "info_text") val infoText: TextData? = null,
            @Expose @SerializedName(value = "image") val image: ImageData? = null,
            @Expose @SerializedName(value = "image1") val image1: ImageData? = null,
            @Expose @SerializedName(value = "click_action") val clickAction: ActionItemData? = null,
            @Expose @SerializedName(value = "recent_search") val recentSearchData: RecentSearchData? = null,
            @Expose @SerializedName(value = "secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
            @Expose @SerializedName(value = "tag") var rightTag: TagData? = null,
            @Expose @SerializedName(value = "tag1") var bottomTag: TagData? = null,
            @Expose @SerializedName(value = "is_inactive") val isInActive: Boolean = false,
            @Expose @SerializedName(value = "should_animate_subtext") val shouldAnimateSubtext: Boolean? = null,
            @Expose @SerializedName(value = "accessibility_info") override val contentDescription: AccessibilityVoiceOverData? = null,
            @Expose @SerializedName(value = "right_button") val rightButton: ButtonData? = null,
            @Expose @SerializedName(value = "id") override val id: String? = null,
            @Expose @SerializedName(value = "bg_gradient") val bgGradient: GradientColorData? = null
    ) : BaseTrackingData(), ContentDescriptionProvider, IdentifierInterface

    /**
     * Holds just an image and the action bound to it.
     */
    data class PrimaryCta(
            @Expose @SerializedName(value = "image") val image: ImageData? = null,
            @Expose @SerializedName(value = "click_action") val clickAction: ActionItemData? = null
    )

    /**
     * Gson routes every TypeData value through TypeDataAdapter instead of reflective field
     * mapping.
     */
    @JsonAdapter(TypeData.TypeDataAdapter::class)
    internal data class TypeData(val type: String, val data: Any?) {
        /**
         * Declared as JsonDeserializer<Any>, so nothing checks the result against TypeData; each
         * return statement here builds a TypeData.
         */
        internal class TypeDataAdapter : JsonDeserializer<Any> {
            /**
             * Reads the "type" string, resolves it to a card class and, for a known type, looks
             * for a sibling member keyed by that same string.
             */
            override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Any {
                // A null json argument yields a TypeData with an empty type; an element that is
                // not a JSON object makes asJsonObject throw IllegalStateException.
                val jsonObject = json?.asJsonObject ?: return TypeData("", null)
                // Only an absent type key falls back to the empty string, which matches no branch
                // below; for example {"type":"header"} gives s = "header".
                val s = jsonObject.get("type")?.asString ?: ""
                // Card class registered for the "type" value
                val c: Class<*>? = when (s) {
                    "autosuggest_generic_card" -> GenericCard::class.java
                    "recommended_searches" -> RecommendedSearchData::class.java
                    "autosuggest_res_card" -> ResCard::class.java
                    "autosuggest_deeplink_card" -> DeeplinkCard::class.java
                    "header" -> HeaderCard::class.java
                    "text_card" -> TextCard::class.java
                    "autosuggest_action_button_card" -> AutoSuggestActionButtonCard::class.java
                    "separator" -> SeparatorData::class.java
                    "section_header" -> SectionHeaderCard::class.java
                    else -> null
                }
                if (c != null) {
                    // The payload is looked up under the key named by the type itself, so
                    // {"type":"header","header":{...}} reads the header member.
                    val result = jsonObject.get(s)
                    if (result != null) {
                        Failures.fail()
                        throw NullPointerException()
                    }
                } else if (s == "") {
                    // An empty or missing type returns a TypeData with type "" and null data.
                    return TypeData(s, null)
                }

                // Known types that lack the sibling key, and unknown non-empty types, end here
                // with their type string kept and data null.
                return TypeData(s, null)
            }
        }
    }
}
