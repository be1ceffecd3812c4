/*
 * Root data for a type-4 input-text snippet. It ties the top, middle and bottom containers
 * together with an editable flag and a height offset.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

/**
 * finalHeightOfCard is not annotated and defaults to 0, so a Gson instance that requires Expose
 * leaves it at 0.
 */
data class InputTextDataType4(
    @Expose @SerializedName("editable") var isEditable: Boolean? = null,
    @Expose @SerializedName("top_container") val topContainer: InputText4TopContainer? = null,
    @Expose @SerializedName("middle_container") val middleContainer: InputText4MiddleContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: InputText4BottomContainer? = null,
    val finalHeightOfCard:Int = 0,
    @Expose @SerializedName("height_offset") val heightOffset: Int? = null
) : BaseSnippetData(), SnippetData, SpacingProvider {
    /**
     * The getter returns null on every read, so this snippet supplies no spacing configuration of
     * its own.
     */
    override val spacingConfiguration: SpacingConfiguration?
        get() = null

}
