/*
 * One tag in an ImageTagBottomContainer, with most fields filled from JSON. shouldClipStart,
 * shouldClipEnd and tagSize carry no @Expose or @SerializedName. A Gson that requires @Expose
 * skips them, so they keep their defaults of false, true and 0 until code sets them.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.BorderProvider

/**
 * shouldFoldAtStart defaults to false but is nullable. An explicit JSON null therefore leaves it
 * null, and readers must treat null separately from false.
 */
data class ImageTagBottomContainerItem(

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("prefix_icon")
    @Expose
    override val iconData: IconData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Int? = null,

    var shouldClipStart: Boolean = false,

    var shouldClipEnd: Boolean = true,

    @SerializedName("should_fold_at_start")
    @Expose
    var shouldFoldAtStart: Boolean? = false,

    var tagSize: Int = 0,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,

    @SerializedName("border")
    @Expose
    override var border: Border? = null,

    ) : ImageDTInterface, IconInterface, Serializable, BorderProvider {
    /** Set in code for a tag shown on its own (BGLayoutViewHolder's top tag): all corners rounded, with a stroke. */
    var showCornerRadius: Boolean = false
    /**
     * Both flags live in the class body, so equals, hashCode and copy ignore them, and a copy
     * starts with both set to false.
     */
    var showStrokeLine: Boolean = false

    /** The tag's size class (tagSize), as BGLayoutViewHolder sets it for its top tag. */
    fun updateDimensions(size: Int) {
        // tagSize is a constructor property, so this change does affect equals, hashCode and copy.
        tagSize = size
    }
}
