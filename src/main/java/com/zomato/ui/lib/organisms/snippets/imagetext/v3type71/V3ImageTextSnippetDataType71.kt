package com.zomato.ui.lib.organisms.snippets.imagetext.v3type71

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.ActionsProvider
import unnamed.SnippetData
import unnamed.qy1

/**
 * Every field is nullable with a null default, so a payload that omits any key still builds. The
 * view fills in a default radius and transparent colors for whatever is absent.
 */
class V3ImageTextSnippetDataType71(
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("button")
    @qy1
    val buttonData: ButtonData? = null,
    @SerializedName("corner_radius")
    @qy1
    val cornerRadius: Float? = null,
    @SerializedName("bg_color")
    @qy1
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @qy1
    val borderColor: ColorData? = null,
    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData? = null
) : Serializable, SnippetData, ActionsProvider, TitleInterface, SubtitleInterface
