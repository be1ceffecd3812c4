/*
 * Builds a media item from JSON that names its kind and nests the payload under a key equal to
 * that kind. The deserializer maps lottie, audio, image and video to TypeTokens and parses the
 * payload with the shared Gson; any other kind leaves payload null.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale
import unnamed.DeserializationContext
import unnamed.DeserializerBinding
import unnamed.JsonElement
import unnamed.ResourceUtils2
import unnamed.SnippetDeserializer

@DeserializerBinding(Media.MediaDataJsonDeserializer::class)
open class Media(
        @SerializedName("media_type")
        @Expose
        var type: String? = null,

        val payload: Any?) : Serializable {
    class MediaDataJsonDeserializer : SnippetDeserializer {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: DeserializationContext?): Any? {
            val jsonObject = json?.asJsonObject
            // media_type wins when present; type is read only when that lookup yields null.
            val typeElement: JsonElement? = jsonObject?.get("media_type") ?: jsonObject?.get("type")
            // If the shared Gson is unavailable, type stays null, no token matches, and the result
            // is Media(null, null).
            val type: String? = ResourceUtils2.getGson()?.fromJson(typeElement, String::class.java)
            val payloadDataTypeToken: Type? = when (type?.lowercase(Locale.getDefault())) {
                "lottie" -> AnimationDataTypeToken().type
                "audio" -> AudioMediaDataTypeToken().type
                "image" -> ImageDataTypeToken().type
                "video" -> NetworkVideoDataTypeToken().type
                else -> null
            }

            var payload: Any? = null
            if (payloadDataTypeToken != null) {
                // The payload key is the type as received, so {"media_type":"image","image":{...}}
                // yields an ImageData payload.
                val element = jsonObject?.get(type)
                payload = ResourceUtils2.getGson()?.fromJson(element, payloadDataTypeToken)
            }

            return Media(type, payload)
        }
    }
}
