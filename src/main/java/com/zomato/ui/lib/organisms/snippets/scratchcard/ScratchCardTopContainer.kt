/*
 * Holds the optional title, subtitle and subtitle2 texts of a scratch card's top container, which
 * Gson reads from the matching JSON keys.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Overriding the three interface properties lets code typed against TitleInterface,
 * SubtitleInterface or Subtitle2Interface read these texts.
 */
data class ScratchCardTopContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null

) : Serializable, TitleInterface, SubtitleInterface, Subtitle2Interface
