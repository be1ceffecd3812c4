/*
 * Holds the content and styling for one selectable card, which
 * ImageTitleSelectableSnippetType33View reads in setData: an image, a title and subtitle, left and
 * right titles, up to three buttons, an optional top tag, and flags for the separator and border.
 * Fields marked with @SerializedName are filled by Gson from the matching JSON keys. The flags
 * default to true and the tag bias defaults to 0.5, so an instance built without them centres the
 * tag and shows both separator and border.
 */
package com.library.zomato.uikit.snippets.type33

import com.google.gson.annotations.Expose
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

/**
 * The class implements the item, spacing, identifier and title interfaces, so other code can reach
 * the title, spacing and id without knowing this concrete type.
 */
class ImageTitleSelectableSnippetType33Data(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("right_icon")
    val rightIcon: IconData? = null,

    @SerializedName("left_title")
    @Expose
    val leftTitle: TextData? = null,

    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,

    @SerializedName("selected")
    @Expose
    private val selected: Boolean? = false,

    @SerializedName("left_button")
    @Expose
    val leftButton: TextData? = null,

    @SerializedName("center_button")
    @Expose
    val centerButton: TextData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: TextData? = null,

    override val spacingConfiguration: SpacingConfig? = null,

    val identifier: String? = null,

    @SerializedName("should_show_separator")
    @Expose
    val shouldShowSeparator: Boolean? = true,

    @SerializedName("should_show_border")
    @Expose
    val shouldShowBorder: Boolean? = true,

    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,

    @SerializedName("top_tag")
    @Expose
    val topTagData: TagData? = null,

    val bias: Float? = 0.5f,

    @SerializedName("image_corner_radius")
    @Expose
    val imageCornerRadius: Float? = null,

    @SerializedName("stroke_width")
    @Expose
    val strokeWidth: Int? = null
    ) : UniversalItemData,
    SpacingConfigurable,
    IdentifierInterface,
    TitleInterface {

    // Returns identifier as the id that IdentifierInterface requires, so the id is null whenever
    // no identifier was given.
    override val id: String?
        get() = identifier
}
