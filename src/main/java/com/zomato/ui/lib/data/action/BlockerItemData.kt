/*
 * Models a blocker item as its config plus a payload whose class depends on the config's type,
 * parsed by a nested Gson deserializer. The deserializer reads blocker_config first and lowercases
 * its type to pick a type token. It then parses the JSON found under the key named by the
 * unchanged type, and finally fills trackingDataList from tracking_data when that key is present.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.lang.reflect.Type
import java.util.Locale
import unnamed.TrackingRegistry

@JsonAdapter(BlockerItemData.BlockerItemDeserializer::class)
data class BlockerItemData(

    @SerializedName("blocker_config")
    @Expose
    val blockerConfig: BlockerConfigData? = null,

    val blockerData: Any? = null

) : BaseTrackingData() {

    class BlockerItemDeserializer : JsonDeserializer<Any> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any {
            val jsonObject = json?.asJsonObject
            val blockerConfigJsonElement = jsonObject?.get("blocker_config")
            val gson = TrackingRegistry.getGson()
            val blockerConfigData: BlockerConfigData? = gson?.fromJson(blockerConfigJsonElement, BlockerConfigData::class.java)
            // Locale.ROOT keeps the lowercasing independent of the device locale; a null config or
            // type gives null here and falls to the else branch.
            val blockerKey: String? = blockerConfigData?.type?.lowercase(Locale.ROOT)
            // Only four keys are recognised; any other type, such as alert, leaves blockerData
            // null.
            val tokenObject = when (blockerKey) {
                "open_generic_bottom_sheet" -> GenericBottomSheetDataType().type
                "tooltip" -> object : TypeToken<ZTooltipDataContainer>() {}.type
                "scratch_card_type_1" -> object : TypeToken<ScratchCardSnippetDataType1>() {}.type
                "click_action" -> ActionItemDataType().type
                else -> null
            }

            // The payload sits under a key named after the original (not lowercased) blocker type
            val blockerTypeObject: Any? = if (tokenObject != null) {
                // For example, type "Tooltip" matches the "tooltip" token, but the payload is read
                // from the "Tooltip" key.
                val jsonElement = blockerConfigData?.type?.let { jsonObject?.get(it) }
                val gson = TrackingRegistry.getGson()
                gson?.fromJson(jsonElement, tokenObject)
            } else {
                null
            }

            return BlockerItemData(blockerConfigData, blockerTypeObject)
                .apply {
                    // tracking_data is read separately because the field belongs to
                    // BaseTrackingData, not to this constructor.
                    if (jsonObject?.has("tracking_data") == true) {
                        val gson1 = TrackingRegistry.getGson()
                        trackingDataList = gson1?.fromJson(
                            jsonObject.get("tracking_data"),
                            TrackingDataListType().type
                        )
                    }
                }
        }
    }

}
