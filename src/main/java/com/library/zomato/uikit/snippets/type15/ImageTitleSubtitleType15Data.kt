/*
 * Holds the content of a type-15 snippet as parsed from JSON by Gson: an image, title, subtitle,
 * button, filter tags, background color, click action and a gravity string, plus a spacing
 * configuration. Every field is nullable with a null default, so a key absent from the JSON leaves
 * its field null.
 */
package com.library.zomato.uikit.snippets.type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

/**
 * Both "image_data" and "image" fill imageData, and both "button" and "button_data" fill
 * buttonData; spacingConfiguration carries no serialization annotations, unlike the other fields.
 */
class ImageTitleSubtitleType15Data(
    @SerializedName(value = "image_data", alternate = ["image"])
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null,
    @SerializedName(value = "button", alternate = ["button_data"])
    @Expose
    var buttonData: ButtonData? = null,
    @SerializedName("filter_tags")
    @Expose
    var filterTags: List<String>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("gravity")
    @Expose
    val gravity: String? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), SnippetData, IClickActionHandler, BackgroundColorProvider,
    SpacingProvider
