/*
 * Holds a separator setup read from JSON. The annotation names SnippetSeparatorDataDeserializer,
 * which builds this class field by field rather than by Gson's default mapping. The nested type
 * object gets only the type string, and styling stays on this class. `data` holds a per-type
 * payload that the deserializer sets only for the "triangle" type.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.UsesDeserializer

/**
 * Whenever that deserializer handles a JSON object with no usable "type" key, it yields null
 * instead of an instance.
 */
@UsesDeserializer(SnippetSeparatorDataDeserializer::class)
data class SnippetConfigSeparator(

    @SerializedName("type")
    @Expose
    val snippetConfigSeparatorType: SnippetConfigSeparatorType? = null,

    @SerializedName("data")
    @Expose
    val data: Any? = null,

    @SerializedName("color")
    @Expose
    val colorData: ColorData? = null,

    @SerializedName("triangle")
    @Expose
    val triangleData: TriangleData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("gradient")
    @Expose
    val gradient: GradientColorData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("id")
    @Expose
    override var id: String? = null

) : Serializable, IdentifierInterface
