/*
 * Models the ticket's top section read by Gson: an image, title, subtitle and background color,
 * the last three also served through provider interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The keys "title", "subtitle" and "bg_color" fill the interface overrides. Only bgColor is var,
 * so it can be reset after parsing.
 */
data class TopContainerData(
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null
) : Serializable, BackgroundColorProvider, TitleInterface, SubtitleInterface
