/*
 * Holds the data for a type-87 snippet row, read from JSON by Gson through the serialized names.
 * Every field is nullable and defaults to null, so any key can be missing from the payload. The
 * view binds these fields and reads their null states to pick constraints and margins.
 */
package com.library.zomato.uikit.snippets.type87

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import unnamed.StringUtils
import unnamed.UniversalItemData

/**
 * Only separatorData is a var, so it can be replaced after parsing.
 */
class TagTitleSubtitleSeparatorType87Data(
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("separator_data")
    @Expose
    var separatorData: SnippetConfigSeparator? = null,

    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("should_stick_subtitle")
    @Expose
    val shouldStickSubtitle: Boolean? = null,
) : UniversalItemData {
    /**
     * Text form is the title text and the subtitle text joined around " : ".
     */
    override fun toString(): String {
        return StringUtils.concat(title?.text, " : ", subtitle?.text)
    }
}
