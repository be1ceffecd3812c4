/*
 * Holds the model for this snippet as read by Gson, which fills the annotated fields from their
 * snake_case JSON keys. The view reads every field here to draw a title, three subtitles, a
 * button, two strokes, a background colour and a gradient. The four text fields also serve as the
 * title and subtitle interfaces, and the class is Serializable so it can travel where Java
 * serialization is used.
 */
package com.library.zomato.uikit.snippets.type25

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * The two layout configs carry no Gson annotations. When either is null the view uses its own
 * defaults: 16dp margins and 20dp padding for the text container, and an empty config for the
 * root. Button, strokes and gradient default to null.
 */
class TitleTextSnippetType25Data(
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData?,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData?,
    @SerializedName("subtitle3") @Expose override val subtitle3Data: TextData?,
    @SerializedName("bg_color") @Expose val bgColor: ColorData?,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("title_stroke") @Expose val titleStroke: StrokeDetails? = null,
    @SerializedName("container_stroke") @Expose val containerStroke: StrokeDetails? = null,
    @SerializedName("gradient") @Expose val backgroundGradient: GradientColorData? = null,
    val textContainerConfig: LayoutConfigData? = null,
    val layoutConfig: LayoutConfigData? = null
) : TitleInterface, SubtitleInterface, Subtitle2Interface, Subtitle3Interface, UniversalItemData, Serializable, ActionsProvider
