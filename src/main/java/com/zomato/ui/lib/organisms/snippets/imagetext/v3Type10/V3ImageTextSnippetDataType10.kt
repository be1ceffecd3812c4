/*
 * Holds the parsed model for a two-part snippet. The left part is a video or image block, the
 * right part is text with a button, and the rest are the colours and corner radius that frame
 * them. Gson fills each field from its snake_case JSON key.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import unnamed.ActionsProvider
import unnamed.SerializableMarker
import unnamed.UniversalItemData

/**
 * Every field is nullable and defaults to null, so a response missing any key still builds.
 * bgColor and cornerRadius are mutable overrides of the provider interfaces' members.
 */
data class V3ImageTextSnippetDataType10(
    @SerializedName("left_container") @Expose val leftContainer: VideoSnippetDataType4? = null,
    @SerializedName("right_container") @Expose val rightContainerData: BGLayoutType4Data? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("stack_color") @Expose var stackColor: ColorData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null
) : BaseSnippetData(),
    ActionsProvider,
    SerializableMarker,
    BackgroundColorProvider,
    CornerRadiusProvider,
    UniversalItemData
{
    // Lists each constructor field by name; state inherited from BaseSnippetData is not printed.
    override fun toString(): String {
        return "V3ImageTextSnippetDataType10(" +
                "leftContainer=$leftContainer, " +
                "rightContainerData=$rightContainerData, " +
                "bgColor=$bgColor, " +
                "stackColor=$stackColor, " +
                "gradientColorData=$gradientColorData, " +
                "cornerRadius=$cornerRadius" +
                ")"
    }
}
