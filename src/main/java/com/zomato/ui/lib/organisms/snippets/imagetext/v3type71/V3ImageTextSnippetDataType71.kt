/*
 * Holds the JSON-mapped content of a card with a title, a subtitle, one button, an optional corner
 * radius, and background and border colors. Gson fills only the fields marked with Expose, and any
 * key missing from the payload leaves its field null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type71

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.ActionsProvider
import unnamed.SnippetData

/**
 * bgColor is the only var, so it alone can be replaced after parsing.
 */
class V3ImageTextSnippetDataType71(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null
) : Serializable, SnippetData, ActionsProvider, TitleInterface, SubtitleInterface
