/*
 * Holds the bottom section of a type 2 order history snippet as parsed from JSON, including
 * titles, extra subtitles, buttons, rating containers, a separator and a gradient. Every field is
 * nullable and defaults to null, so any key missing from the payload stays null.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * The keys title and subtitle1 supply the titleData and subtitleData that
 * DescriptiveTitleInterface requires. rating_container and rating_container_v2 are parsed into the
 * same type as two separate fields, and nothing here prefers one over the other.
 */
data class OrderHistorySnippetType2BottomContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("buttons")
    @Expose
    val buttons: List<ButtonData>? = null,
    @SerializedName("rating_container")
    @Expose
    val ratingContainer: OrderHistoryType2RatingContainer? = null,
    @SerializedName("rating_container_v2")
    @Expose
    val ratingContainerV2: OrderHistoryType2RatingContainer? = null,
    @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("subtitle4") @Expose val subTitle4Data: TextData? = null,
    @SerializedName("subtitle4_icon") @Expose val subtitle4IconData: IconData? = null,
    @SerializedName("subtitle2_prefix_icon") @Expose val subtitle2PrefixIconData: IconData? = null,
    @SerializedName("subtitle5") @Expose val subtitle5Data: TextData? = null
) : DescriptiveTitleInterface, Serializable
