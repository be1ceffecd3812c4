/*
 * Describes one rating block that Gson fills from JSON: a title, a button-style subtitle, an icon,
 * container and star background colours, and an alignment string. Every field is nullable, so a
 * missing key leaves null. It implements the icon and title interfaces through iconData and
 * titleData.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * titleData is a var, unlike the other fields, so its text can be replaced after parsing.
 */
data class BlockRatingItemData(
    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: ButtonData? = null,
    @SerializedName("icon")
    @Expose
    override val iconData: IconData? = null,
    @SerializedName("container_bg_color")
    @Expose
    val blockColor: ColorData? = null,
    @SerializedName("star_bg_color")
    @Expose
    val starBgColor: ColorData? = null,
    @SerializedName("alignment")
    @Expose
    val alignment: String? = null
) : Serializable, IconInterface, TitleInterface
