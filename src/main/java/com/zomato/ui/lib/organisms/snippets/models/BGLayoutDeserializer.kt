package com.zomato.ui.lib.organisms.snippets.models

import unnamed.FloatTriple
import unnamed.GsonProvider
import unnamed.af3
import unnamed.bf3
import unnamed.cf3
import unnamed.ff3
import java.lang.reflect.Type
import java.util.Locale

/**
 * An unrecognised or missing type yields a model whose bgLayoutData is null, while widthFactor is
 * still filled in.
 */
class BGLayoutDeserializer : bf3<Any> {
    override fun deserialize(
        json: cf3?,
        typeOfT: Type?,
        context: af3?
    ): Any {
        val wrapper = json?.k()
        val typeStr = wrapper?.n("type")
        // A missing width_factor becomes 0f rather than null.
        val widthFactor = wrapper?.n("width_factor")?.e() ?: 0f
        val type = typeStr?.m()
        var bgLayoutData: FloatTriple? = null
        if (wrapper != null && type != null) {
            val cls: Class<*>? =
                when (type.lowercase(Locale.getDefault())) {
                    "bg_layout_type_1" -> BGLayoutType1Data::class.java
                    "bg_layout_type_2" -> BGLayoutType2Data::class.java
                    "bg_layout_type_3" -> BGLayoutType3Data::class.java
                    "bg_layout_type_4" -> BGLayoutType4Data::class.java
                    "bg_layout_type_5" -> BGLayoutType5Data::class.java
                    "bg_layout_type_6" -> BGLayoutType6Data::class.java
                    else -> null
                }

            // The chosen class decides the concrete type stored in bgLayoutData.
            if (cls != null) {
                val members = wrapper.a
                // The payload is read from the key named by the type, or from "data" when that key is absent
                val element = members[type] as ff3?
                if (element != null) {
                    // Without a Gson instance, bgLayoutData stays null.
                    val gson = GsonProvider.getGson()
                    if (gson != null) {
                        bgLayoutData = gson.b(element, cls) as FloatTriple?
                    }
                } else {
                    val gson = GsonProvider.getGson()
                    if (gson != null) {
                        bgLayoutData = gson.b(members["data"] as ff3?, cls) as FloatTriple?
                    }
                }
            }
        }

        return BGLayoutModel(widthFactor = widthFactor, bgLayoutData = bgLayoutData)
    }
}
