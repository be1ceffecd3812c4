/*
 * Describes the type-2 image-text snippet as JSON-mapped data. Gson fills the title, subtitle,
 * right-side texts, left image, colors, corner settings, click action and border by their keys.
 * spacingConfiguration, shouldShowMargin and shouldNotShowElevation carry no serialization
 * annotations. Java-style getter functions in the body expose several properties whose generated
 * getters are renamed with @get:JvmName.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType
import java.io.Serializable
import unnamed.ActionsProvider
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. cornerRadius
 * accepts either "corner_radius" or "bg_corner_radius" when read by Gson. borderColor and
 * cornerType are private and have no accessor here.
 */
data class V3ImageTextSnippetDataType2(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("right_title")
    @Expose
    @get:JvmName("rightTitle") val rightTitle: TextData? = null,
    @SerializedName("right_subtitle")
    @Expose
    @get:JvmName("rightSubtitle") val rightSubtitle: TextData? = null,
    @SerializedName("left_image")
    @Expose
    @get:JvmName("leftImage") val leftImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    @get:JvmName("snippetBg") val snippetBg: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    private val borderColor: ColorData? = null,
    @Expose
    @SerializedName(value = "corner_radius", alternate = ["bg_corner_radius"])
    @get:JvmName("cornerRadius") @set:JvmName("cornerRadius") var cornerRadius: Float? = null,
    @SerializedName("bg_corner_type")
    @Expose
    private var cornerType: CornerType = CornerType.NONE,
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("border")
    @Expose
    @get:JvmName("border") val border: Border? = null,
    val shouldShowMargin: Boolean = false,
    val shouldNotShowElevation : Boolean = true
) : UniversalItemData, Serializable, ActionsProvider, SpacingConfigurable, TitleInterface, SubtitleInterface {

    // These functions would clash on the JVM with the properties' default getters of the same
    // name. Each matching property therefore renames its getter through @get:JvmName.
    fun getRightTitle() = rightTitle

    fun getRightSubtitle() = rightSubtitle

    fun getCornerRadius() = cornerRadius

    fun getSnippetBg() = snippetBg

    fun getBorder() = border

    fun getLeftImage() = leftImage


}
