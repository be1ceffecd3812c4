/*
 * Turns one snippet JSON object into a RiderSnippetResponseData, for use as a Gson deserializer.
 * It reads "id", "type", "layout_config", "snippet_config" and "load_more_config" with the Gson
 * instance from TrackingRegistry. The snippet type comes from the layout config's snippetType, or
 * else from the top-level "type". The payload is first requested from the inherited
 * getGenericSnippetData. Only when that returns null does a local table of snippet type names to
 * Gson Types pick the target type and parse the payload. The method always returns a new object,
 * even when most of its fields end up null.
 */
package com.library.zomato.uikit.snippetUtils

import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GenericSnippetJsonDeserialiser

import java.lang.reflect.Type
import java.util.Locale

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import unnamed.TrackingRegistry
import unnamed.RiderSnippetResponseData
import unnamed.TagSnippetType44Delegate
import unnamed.ImageTagRightTitleType78List
import unnamed.VideoPreviewSnippetList
import unnamed.TitleSubtitleStoryViewType72TypeToken
import unnamed.EditTextSnippetType35List
import unnamed.GenericContainerSnippetType61Holder
import unnamed.TitleSubtitleTicketResponseType
import unnamed.GradientSeparatorRenderer
import unnamed.SnippetType18
import unnamed.ImageTagRightTitleType78Renderer
import unnamed.TitleTagTimerType86Delegate
import unnamed.InfoCardType13Adapter
import unnamed.ImageTagTitleSubtitleSnippetType32Type
import unnamed.ImageTagTitleSubtitleType89Renderer
import unnamed.ImageTitleIconOverlayRenderer
import unnamed.SnippetBodyCardType16ListType
import unnamed.ViewPagerSnippetType50Renderer
import unnamed.TitleSubtitleType38ListResponse
import unnamed.SnippetItemType18
import unnamed.ImageTitleSubtitleType82ListType
import unnamed.EditTextSnippetType35
import unnamed.TitleSubtitleType2ListTypeToken
import unnamed.PhotoSnippetType56ListTypeToken
import unnamed.V2VideoPreviewType1Snippet
import unnamed.IconTitleSubtitleType11Response
import unnamed.ImageTextType58ListResponse
import unnamed.TitleSubtitleLeftImageType79
import unnamed.HeaderBodyExpandableSnippetType85Renderer
import unnamed.SizeSelectionSnippetType70
import unnamed.AudioSnippetType24Renderer
import unnamed.V2TitleSubtitleImageType7ListTypeToken
import unnamed.TitleSubtitleSnippetType25
import unnamed.TitleSubtitleSnippetType26Wrapper
import unnamed.TitleSubtitleType73TypeToken
import unnamed.TitleRvDataWrapper
import unnamed.ImageTitleSubtitleType15TypeToken
import unnamed.ImageTitleSnippetType22Renderer
import unnamed.ImageTitleRightIconSnippetType23Handler
import unnamed.ImageTextType71Adapter
import unnamed.ImageTitleType1Renderer
import unnamed.SnippetTypeMediaBanner
import unnamed.ImageTitleSnippetType22ListType
import unnamed.ImageTitleType1Delegate
import unnamed.Type30SnippetListResponse
import unnamed.ImageTagTitleSubtitleSnippetItemListResponseType
import unnamed.AudioSnippetType6TypeToken
import unnamed.TitleBottomContainerType80TypeToken
import unnamed.TimelineType8Wrapper
import unnamed.QrItemType74Delegate
import unnamed.V2ImageTextType3ListTypeToken
import unnamed.ImageTitleSubtitleType15SnippetRenderer
import unnamed.PillSnippetItemListResponseType
import unnamed.ButtonSnippetType12Handler
import unnamed.RiderContainerSnippetType43Renderer
import unnamed.V2PillSnippetType10Delegate
import unnamed.TitleSubtitleSelectableListType
import unnamed.V2ImageTitleSubtitleType2Snippet
import unnamed.PhotoSnippetType56
import unnamed.TitleSubtitleImagesType17Snippet
import unnamed.SnippetBodyCardType16Handler
import unnamed.TitleSubtitleStoryType72
import unnamed.TitleTicketType40TypeToken
import unnamed.ImageTitleHorizontalSubtitleType34
import unnamed.ExpandableCardV1Renderer
import unnamed.TitleSubtitleType73ListTypeToken
import unnamed.TitleSubtitleType64Item
import unnamed.TitleSubtitleSnippetType28Handler
import unnamed.VideoPreviewType68Renderer
import unnamed.GenericSeparatorSnippet
import unnamed.TitleSubtitleType2SnippetRenderer
import unnamed.V2TitleSubtitleCheckboxType9Response
import unnamed.TitleSubtitleSnippetListType26
import unnamed.ImageTitleHorizontalSubtitleType34List
import unnamed.ButtonSnippetList
import unnamed.HeaderTitleTagBodyType83
import unnamed.HeaderTitleTagBodyType84SnippetType
import unnamed.TitleSubtitleSelectableSnippetType5Renderer

/**
 * Extends the generic deserializer and adds the local fallback table on top of the inherited
 * getGenericSnippetData lookup.
 */
class RiderSnippetJsonDeserializer : GenericSnippetJsonDeserialiser() {

    /**
     * A null `json` leaves every field null but still returns an object. A `json` that is not a
     * JSON object makes asJsonObject throw IllegalStateException.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {

        // Typed as SnippetResponseData, so every assignment below goes through the base type's
        // properties.
        val riderSnippetResponseData: SnippetResponseData = RiderSnippetResponseData()
        val jsonObject = json?.asJsonObject
        val layoutjsonobject= jsonObject?.get("layout_config")
            // If TrackingRegistry.getGson() returns null, the safe calls leave this and every
            // other parsed value null. A missing "layout_config" key also gives null, since Gson
            // returns null for a null JsonElement.
            val layoutConfig:LayoutData?  =TrackingRegistry.getGson()?.fromJson(layoutjsonobject,LayoutData::class.java)
        val type = jsonObject?.get("type")
        // Gson's String adapter also reads a JSON number as text. For example, "type": 44 becomes
        // "44".
        val responseType = TrackingRegistry.getGson()?.fromJson(type, String::class.java)
        val snippetConfigJsonObject = jsonObject?.get("snippet_config")
        val snippetConfig:SnippetConfig?  =TrackingRegistry.getGson()?.fromJson(snippetConfigJsonObject,SnippetConfig::class.java)
        //load more config
        val loadMoreConfigJsonObject = jsonObject?.get("load_more_config")
        val loadMoreConfig = TrackingRegistry.getGson()?.fromJson(loadMoreConfigJsonObject, LoadMoreConfig::class.java)
        val id = jsonObject?.get("id")
        // The id is read the same way, so "id": 12 is stored as "12".
        val idText = TrackingRegistry.getGson()?.fromJson(id, String::class.java)

        riderSnippetResponseData.id = idText
        riderSnippetResponseData.layoutData = layoutConfig
        // The layout's snippet type wins over the top-level "type". For example,
        // layout_config.snippet_type "button_snippet" with "type": "text_snippet" resolves to
        // "button_snippet". The top-level type is used only when layoutData or its snippetType is
        // null.
        riderSnippetResponseData.type = riderSnippetResponseData.layoutData?.snippetType ?: responseType

        // The inherited lookup gets the raw object and the resolved type first. Any non-null
        // result it returns is used as is, and the local table below is skipped.
        var genericItems = getGenericSnippetData(json?.asJsonObject, riderSnippetResponseData.type)
        if(genericItems == null) {
            val asJsonObject = json?.asJsonObject
            val snippetType = riderSnippetResponseData.type

            // Gson types of the snippet types handled here, keyed by lowercase snippet type
            val itemHashMap = hashMapOf<String, Type?>(
                "tag_snippet_type_44" to TagSnippetType44Delegate().getType(),
                "image_tag_right_title_type_78_list" to ImageTagRightTitleType78List().type,
                "video_preview_snippet_list" to VideoPreviewSnippetList().type,
                "title_subtitle_story_type_72_list" to TitleSubtitleStoryViewType72TypeToken().getType(),
                "edit_text_snippet_type_35_list" to EditTextSnippetType35List().getType(),
                "generic_container_snippet" to GenericContainerSnippetType61Holder().getType(),
                "image_title_subtitle_ticket_list" to TitleSubtitleTicketResponseType().getType(),
                "gradient_separator_snippet" to GradientSeparatorRenderer().getType(),
                "snippet_type_18" to SnippetType18().getType(),
                "image_tag_right_title_type_78" to ImageTagRightTitleType78Renderer().getType(),
                "title_tag_timer_type_86" to TitleTagTimerType86Delegate().getType(),
                "snippet_info_card_type_13" to InfoCardType13Adapter().getType(),
                "image_title_subtitle_snippet_type_32" to ImageTagTitleSubtitleSnippetType32Type().getType(),
                "image_title_subtitle_snippet_type_89" to ImageTagTitleSubtitleType89Renderer().getType(),
                "image_title_overlay_type_62" to ImageTitleIconOverlayRenderer().getType(),
                "v1_body_snippet_list" to SnippetBodyCardType16ListType().getType(),
                "view_pager_snippet_type_50" to ViewPagerSnippetType50Renderer().getType(),
                "title_subtitle_type_38" to TitleSubtitleType38ListResponse().getType(),
                "snippet_item_type_18" to SnippetItemType18().getType(),
                "image_title_subtitle_type_82" to ImageTitleSubtitleType82ListType().getType(),
                "edit_text_snippet_type_35" to EditTextSnippetType35().getType(),
                "title_subtitle_snippet_type_2_list" to TitleSubtitleType2ListTypeToken().getType(),
                "photo_snippet_type_56_list" to PhotoSnippetType56ListTypeToken().getType(),
                "v2_video_preview_type_1_snippet" to V2VideoPreviewType1Snippet().getType(),
                "icon_title_subtitle_type_11_list" to IconTitleSubtitleType11Response().getType(),
                "image_text_snippet_type_58_list" to ImageTextType58ListResponse().getType(),
                "title_subtitle_left_image_type_79" to TitleSubtitleLeftImageType79().getType(),
                "header_title_body_expandable_type_85" to HeaderBodyExpandableSnippetType85Renderer().getType(),
                "size_selection_snippet_type_70" to SizeSelectionSnippetType70().getType(),
                "audio_snippet_type_24" to AudioSnippetType24Renderer().getType(),
                "v2_title_subtitle_image_type_7_snippet" to V2TitleSubtitleImageType7ListTypeToken().getType(),
                "title_subtitle_snippet_type_25" to TitleSubtitleSnippetType25().getType(),
                "title_subtitle_snippet_type_26" to TitleSubtitleSnippetType26Wrapper().getType(),
                "title_subtitle_snippet_type_73" to TitleSubtitleType73TypeToken().getType(),
                "text_snippet" to TitleRvDataWrapper().getType(),
                "image_title_snippet_type_15" to ImageTitleSubtitleType15TypeToken().getType(),
                "image_title_snippet_type_22" to ImageTitleSnippetType22Renderer().getType(),
                "image_title_snippet_type_23" to ImageTitleRightIconSnippetType23Handler().getType(),
                "image_title_snippet_type_71" to ImageTextType71Adapter().getType(),
                "image_title_snippet_type_1" to ImageTitleType1Renderer().getType(),
                "snippet_type_media_banner" to SnippetTypeMediaBanner().getType(),
                "image_title_snippet_type_22_list" to ImageTitleSnippetType22ListType().getType(),
                "image_title_bg_snippet_type_1" to ImageTitleType1Delegate().getType(),
                "image_tag_title_subtitle_v2_snippet_list" to Type30SnippetListResponse().getType(),
                "image_tag_title_subtitle_snippet_type_32" to ImageTagTitleSubtitleSnippetItemListResponseType().getType(),
                "v2_audio_snippet_type_6" to AudioSnippetType6TypeToken().getType(),
                "title_bottom_containers_type_80" to TitleBottomContainerType80TypeToken().getType(),
                "timeline_snippet_type_8" to TimelineType8Wrapper().getType(),
                "qr_snippet_type_74" to QrItemType74Delegate().getType(),
                "image_text_snippet_v2_type_3" to V2ImageTextType3ListTypeToken().getType(),
                "no_content_view_snippet" to ImageTitleSubtitleType15SnippetRenderer().getType(),
                "pill_snippet" to PillSnippetItemListResponseType().getType(),
                "button_snippet" to ButtonSnippetType12Handler().getType(),
                "rider_container_snippet_type_43" to RiderContainerSnippetType43Renderer().getType(),
                "v2_pill_snippet_type_10" to V2PillSnippetType10Delegate().getType(),
                "title_subtitle_selectable_snippet_type_57_list" to TitleSubtitleSelectableListType().getType(),
                "v2_image_title_subtitle_type_2_snippet" to V2ImageTitleSubtitleType2Snippet().getType(),
                "photo_snippet_type_56" to PhotoSnippetType56().getType(),
                "title_subtitle_images_type_17_snippet" to TitleSubtitleImagesType17Snippet().getType(),
                "v1_body_snippet" to SnippetBodyCardType16Handler().getType(),
                "title_subtitle_story_type_72" to TitleSubtitleStoryType72().getType(),
                "title_ticket_type_40_snippet" to TitleTicketType40TypeToken().getType(),
                "image_title_horizontal_subtitle_type_34" to ImageTitleHorizontalSubtitleType34().getType(),
                "v1_expandable_snippet" to ExpandableCardV1Renderer().getType(),
                "title_subtitle_snippet_type_73_list" to TitleSubtitleType73ListTypeToken().getType(),
                "aerobar_snippet" to TitleSubtitleType64Item().getType(),
                "emoji_title_subtitle_snippet" to TitleSubtitleSnippetType28Handler().getType(),
                "video_preview_snippet" to VideoPreviewType68Renderer().getType(),
                "generic_separator_snippet" to GenericSeparatorSnippet().getType(),
                "title_subtitle_snippet_type_2" to TitleSubtitleType2SnippetRenderer().getType(),
                "v2_title_subtitle_checkbox_type_9" to V2TitleSubtitleCheckboxType9Response().getType(),
                "title_subtitle_snippet_list_type_26" to TitleSubtitleSnippetListType26().getType(),
                "image_title_horizontal_subtitle_type_34_list" to ImageTitleHorizontalSubtitleType34List().getType(),
                "button_snippet_list" to ButtonSnippetList().getType(),
                "header_title_tag_body_type_83" to HeaderTitleTagBodyType83().getType(),
                "header_title_tag_body_type_84" to HeaderTitleTagBodyType84SnippetType().getType(),
                "title_subtitle_selectable_snippet_type_5" to TitleSubtitleSelectableSnippetType5Renderer().getType())


            // Lowercasing makes the match case-insensitive. For example, "Button_Snippet" becomes
            // "button_snippet" and finds its entry. Locale.ROOT keeps the result independent of
            // the device locale. A null type gives a null key, and HashMap returns null for it.
            val itemType = itemHashMap[snippetType?.lowercase(Locale.ROOT)]
            var genericItemData: Any? = null
            if (itemType != null) {
                // Snippet data sits under "data", or else under the snippet type's own key
                val dataJson = asJsonObject?.get("data") ?: asJsonObject?.get(snippetType)
                // A payload whose shape does not fit `itemType` makes Gson throw, and that
                // exception leaves deserialize uncaught.
                genericItemData = TrackingRegistry.getGson()?.fromJson<Any?>(dataJson, itemType)
            }
            // An unknown or null snippet type leaves genericItemData null, so snippetData ends up
            // null while id, type and the configs are still filled.
            genericItems = genericItemData

        }
        // snippetData holds either the inherited result or the local fallback result. The two
        // configs were parsed before the payload and are only attached here.
        riderSnippetResponseData.snippetData = genericItems
        riderSnippetResponseData.snippetConfig = snippetConfig
        riderSnippetResponseData.loadMoreConfig = loadMoreConfig
        return riderSnippetResponseData
    }


}
