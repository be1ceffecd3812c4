/*
 * Holds a separator's type string plus optional spacing, color, triangle, background, title,
 * gradient, identity, border and offset settings, and exposes them through the provider interfaces
 * it implements.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.IdentityProvider
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BorderProvider
import unnamed.ShouldAddOffsetProvider
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Of the fields, spacingConfiguration, identificationData, extraData and shouldAddOffset lack the
 * Gson annotations the others carry, and border comes from the "border_data" key.
 * SnippetSeparatorDataDeserializer fills only `type`, so every other field keeps its null default
 * when built there. Most fields are var and can be changed after parsing.
 */
class SnippetConfigSeparatorType(
    @SerializedName("type")
    @Expose
    val type: String? = null,
    override var spacingConfiguration: SpacingConfig? = null,

    @SerializedName("color")
    @Expose
    var colorData: ColorData? = null,

    @SerializedName("triangle")
    @Expose
    var triangleData: TriangleData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("title")
    @Expose
    var title: TextData? = null,

    @SerializedName("gradient")
    @Expose
    var gradient: GradientColorData? = null,

    override var identificationData: IdentificationData? = null,

    @SerializedName("id")
    @Expose
    override var id: String? = null,

    @SerializedName("border_data")
    @Expose
    override var border: Border? = null,

    val extraData: Any? = null,

    override val shouldAddOffset: Boolean? = null

) : UniversalItemData,
    SpacingConfigurable,
    BackgroundColorProvider,
    IdentityProvider,
    BorderProvider,
    IdentifierInterface,
    ShouldAddOffsetProvider
