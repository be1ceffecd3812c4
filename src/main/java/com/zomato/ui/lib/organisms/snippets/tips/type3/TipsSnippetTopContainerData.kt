/*
 * Describes the snippet's top container: a title, an image, two subtitles, a text-wrap flag and a
 * right icon, each read from its JSON key. It is Serializable so it can be carried inside the
 * parent snippet data.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * TooltipClickListener reads rightIconData's click action. shouldSkipTextWrap defaults to false
 * but is nullable, so explicit JSON null can still set it to null.
 */
data class TipsSnippetTopContainerData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("should_skip_text_wrap")
    @Expose
    val shouldSkipTextWrap: Boolean? = false,
    @SerializedName("right_icon")
    @Expose
    val rightIconData: IconData? = null
) : Serializable
