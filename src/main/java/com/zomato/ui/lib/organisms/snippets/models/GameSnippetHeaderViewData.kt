/*
 * Header data for a game snippet parsed by Gson: a top-container image, a top image, a title and a
 * gradient, implementing UniversalItemData, SpacingConfigurable and TitleInterface.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * imageData and gradientColorData are vars, so they can be replaced after parsing;
 * spacingConfiguration has no JSON key, unlike the other fields.
 */
data class GameSnippetHeaderViewData(
    @SerializedName("image_top_container")
    @Expose
    val imageDataTopContainer: ImageData? = null,
    @SerializedName("image_top")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("gradient")
    @Expose
    var gradientColorData: GradientColorData? = null,
    override val spacingConfiguration: SpacingConfig? = null
) : Serializable, UniversalItemData, SpacingConfigurable, TitleInterface
