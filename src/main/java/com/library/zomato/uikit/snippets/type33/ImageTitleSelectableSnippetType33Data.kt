package com.library.zomato.uikit.snippets.type33

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Null fields are optional. bias defaults to 0.5 but must never be passed as null, because the
 * view reads it with a non-null assertion. The separator and border flags default to true. The
 * view treats anything other than exactly true, including null, as off.
 */
class ImageTitleSelectableSnippetType33Data(
    @SerializedName("image")
    @qy1
    val image: ImageData? = null,

    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @qy1
    val subtitle: TextData? = null,

    @SerializedName("right_icon")
    val rightIcon: IconData? = null,

    @SerializedName("left_title")
    @qy1
    val leftTitle: TextData? = null,

    @SerializedName("right_title")
    @qy1
    val rightTitle: TextData? = null,

    @SerializedName("selected")
    @qy1
    private val selected: Boolean? = false,

    @SerializedName("left_button")
    @qy1
    val leftButton: TextData? = null,

    @SerializedName("center_button")
    @qy1
    val centerButton: TextData? = null,

    @SerializedName("right_button")
    @qy1
    val rightButton: TextData? = null,

    override val spacingConfiguration: SpacingConfig? = null,

    val identifier: String? = null,

    @SerializedName("should_show_separator")
    @qy1
    val shouldShowSeparator: Boolean? = true,

    @SerializedName("should_show_border")
    @qy1
    val shouldShowBorder: Boolean? = true,

    @SerializedName("gradient")
    @qy1
    val gradientColorData: GradientColorData? = null,

    @SerializedName("top_tag")
    @qy1
    val topTagData: TagData? = null,

    val bias: Float? = 0.5f,

    @SerializedName("image_corner_radius")
    @qy1
    val imageCornerRadius: Float? = null,

    @SerializedName("stroke_width")
    @qy1
    val strokeWidth: Int? = null
    ) : UniversalItemData,
    SpacingConfigurable,
    IdentifierInterface,
    TitleInterface {

    /**
     * The identifier is exposed as the item id and is null when none was given.
     */
    override val id: String?
        get() = identifier
}
