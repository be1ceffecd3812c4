/*
 * Gson model for one type-3 story page: background color, media, icons, a toggle button, top and
 * bottom containers, index tracking and a list of stickers. StickerData carries a @JsonAdapter, so
 * Gson hands each sticker element to StickerDeserializer instead of reading its fields by
 * reflection. That deserializer reads the element's "type" and "layout" keys. Any exception it
 * raises is caught and passed to EventLoggerUtils.logger.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable
import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.EventLoggerUtils
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.Placeholder

/**
 * Unlike ZStoryType2Data, duration has no fallback value here, so it stays null when the key is
 * absent.
 */
data class ZStoryType3Data(
    @SerializedName("id") @Expose
    val id: String? = null,
    @SerializedName("bg_color") @Expose
    val bgColorData: ColorData? = null,
    @SerializedName("media") @Expose
    val media: Media? = null,
    @SerializedName("duration") @Expose
    val duration: Long? = null,
    @SerializedName("share_icon") @Expose
    val shareIcon: IconData? = null,
    @SerializedName("right_toggle_button") @Expose
    val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("center_on_icon") @Expose
    val centerOnIcon: IconData? = null,
    @SerializedName("center_off_icon") @Expose
    val centerOffIcon: IconData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: ZStoryBottomContainer? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: ZStoriesTopContainer? = null,
    @SerializedName("index_tracking")
    @Expose
    val indexTrackingData: ActionItemData? = null,
    @SerializedName("stickers")
    @Expose
    val stickerData: List<StickerData>? = null
) : BaseTrackingData() {
    /**
     * StickerData declares no fields of its own, so its content depends entirely on what
     * StickerDeserializer returns for each element of stickerData.
     */
    @JsonAdapter(StickerDeserializer::class)
    class StickerData : Serializable {
        /**
         * Holds a sticker's placement as Floats. The keys width_percentage and height_percentage
         * fill stickerWidth and stickerHeight. Each value is null when its key is missing.
         */
        class StickerLayoutData(
                @SerializedName("top_margin") @Expose
                val topMarginPercentage: Float? = null,
                @SerializedName("left_margin") @Expose
                val leftMarginPercentage: Float? = null,
                @SerializedName("width_percentage") @Expose
                val stickerWidth: Float? = null,
                @SerializedName("height_percentage") @Expose
                val stickerHeight: Float? = null,
                @SerializedName("rotation") @Expose
                val rotation: Float? = null
        ) : Serializable
    }

    class StickerDeserializer: JsonDeserializer<StickerData> {
        /**
         * When json is null or not a JsonObject, the safe cast skips the block and the method
         * returns null.
         */
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: DeserializationContext?
        ): StickerData? {
            try {
                (json as? JsonObject)?.let {
                    // A missing "type" key gives null here through the safe call, so the block
                    // below is skipped.
                    val type = it["type"]?.asString
                    // Only stickers that carry both a type and a layout are handled
                    if (type != null && it["layout"] != null) {
                        // Looks up the element keyed by the type's own value; for example, type
                        // "image" reads it["image"].
                        it[type]
                        // Only type "image" selects a class here. Any other type skips this branch
                        // and falls through to the null return.
                        if ((if (type == "image") ImageData::class.java else null) != null) {
                            Placeholder.requireCommunicator()
                            throw NullPointerException()
                        }
                    }
                }
            } catch (e : Exception) {
                // Exceptions from the block are caught here and reported only when logger is
                // non-null.
                EventLoggerUtils.logger?.onError(e)
            }
            // Reached whether or not the block threw.
            return null
        }

    }

}
