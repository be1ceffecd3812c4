/*
 * Holds the server payload for text snippet type 6 as plain deserialized fields, with a nested
 * bottom row. Every field is a nullable val with a null default, so any key absent from the
 * payload stays null. The class has no logic of its own.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable

/**
 * Text snippet type 6 as the server sends it: a title, two subtitles, an expandable description
 * and a bottom row; ZTextSnippetType6Data.NetworkMapper turns it into the UI model.
 */
class TextSnippetType6Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("expandable_description") @Expose val expandableDescription: TextData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : BaseSnippetData() {

    /**
     * Groups the bottom row's title, subtitle, right button and its own background colour, kept
     * apart from the outer bgColor. It is Serializable like the other nested payload types, and is
     * null when the payload has no bottom_container key.
     */
    class BottomContainer(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
        @SerializedName("right_button") @Expose val rightButtonData: ButtonData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
    ) : Serializable
}
