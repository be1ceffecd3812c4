/*
 * Holds a card's top container as Gson-mapped, Serializable data. The title and two subtitles are
 * exposed through the shared title and subtitle interfaces, while the background gradient and
 * separator stay private.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * Every property is nullable and defaults to null when the object is built in code.
 */
data class TopContainerData(
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
        @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
        @SerializedName("bg_gradient") @Expose private val bgGradient : GradientColorData? = null,
        @SerializedName("separator") @Expose private val separator : SnippetConfigSeparator? = null
) : Serializable, TitleInterface, SubtitleInterface, Subtitle2Interface
