/*
 * Describes one container animation as a type string, a shared timing config, and a payload whose
 * class depends on the type. The nested deserializer reads the type first and then parses the
 * config object. It then reads the payload from a key whose name is the type string itself. For
 * example, a color switch carries its colors under "color_switch" next to "type" and "config".
 * Only three types map to a payload class; every other type leaves the payload null.
 */
package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleTextAnimationData
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale
import unnamed.DeserializationContext
import unnamed.JsonDeserialize
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.ResourceUtils2
import com.google.gson.JsonDeserializer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

@JsonDeserialize(ContainerAnimationData.ContainerAnimationJsonDeserializer::class)
data class ContainerAnimationData(
    @SerializedName(TYPE) @Expose val containerAnimationType: String? = null,
    @SerializedName(CONFIG) @Expose val containerAnimationConfig: ContainerAnimationConfig? = null,
    val containerAnimationData: Any? = null
) : Serializable {

    companion object {
        const val TYPE = "type"
        const val CONFIG = "config"

        const val TYPE_FADE_IN = "fade_in"
        const val TYPE_SCALE = "scale"
        const val TYPE_TRANSLATE = "translate"
        const val TYPE_SHIMMER = "shimmer"
        const val TYPE_COLOR_SWITCH = "color_switch"
        const val TYPE_LEFT_TO_RIGHT_TEXT_ANIMATION = "left_to_right_text_animation"
        const val TYPE_Y_AXIS_BOUNCE = "y_axis_bounce"
        const val TYPE_Z_AXIS_BOUNCE = "z_axis_bounce"
        const val TYPE_WOBBLE_WITH_Y_AXIS_BOUNCE = "wobble_with_y_axis_bounce"
    }

    class ContainerAnimationJsonDeserializer : JsonDeserializer<ContainerAnimationData> {

        override fun deserialize(
            json: JsonElement?,
            type: Type?,
            context: DeserializationContext?
        ): ContainerAnimationData {
            val jsonObject = json?.getAsJsonObject()
            val containerType = jsonObject?.get(TYPE)
            // If parsing the type gives null, the element's own toString is used instead, which
            // gives the text "null" when the key is absent.
            val containerAnimationType = ResourceUtils2.getGson()?.fromJson(containerType, String::class.java)

            val containerAnimationDataType = containerAnimationType ?: containerType.toString()

            return ContainerAnimationData(
                containerAnimationType = containerAnimationType ?: containerType.toString(),
                containerAnimationConfig = ResourceUtils2.getGson()?.fromJson(jsonObject?.get(CONFIG), ContainerAnimationConfig::class.java),
                containerAnimationData = deserializeJson(jsonObject, containerAnimationDataType)
            )
        }

        // Parses the type-specific payload stored under the key named by the animation type.
        private fun deserializeJson(jsonObject: JsonObject?, animationType: String?): Any? {
            // Matching uses the lowercased type, so "Shimmer" selects ShimmerData, but the key
            // lookup below still uses the original casing.
            val type: Type? = when (animationType?.lowercase(Locale.getDefault())) {
                TYPE_COLOR_SWITCH -> object : TypeToken<ColorSwitchData>() {}.type
                TYPE_LEFT_TO_RIGHT_TEXT_ANIMATION -> object : TypeToken<ToggleTextAnimationData>() {}.type
                TYPE_SHIMMER -> object : TypeToken<ShimmerData>() {}.type
                else -> null
            }
            // Types with no payload class, such as fade_in, scale or the bounce types, return here
            // without reading any payload.
            if (type == null) return null
            val element = jsonObject?.get(animationType) ?: return null
            // A null parser also leaves the payload null.
            return ResourceUtils2.getGson()?.fromJson<Any>(element, type)
        }
    }
}
