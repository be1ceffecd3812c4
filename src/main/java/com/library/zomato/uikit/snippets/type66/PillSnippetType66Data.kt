/*
 * Gson-mapped model for one selectable pill. ZPillSnippetType66View reads its title, icons, corner
 * radius and elevation, and uses isSelected to choose which pillConfig colors to apply.
 */
package com.library.zomato.uikit.snippets.type66

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import unnamed.ActionsProvider
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData

data class PillSnippetType66Data(
    @SerializedName(value = "id", alternate = ["key"]) @Expose val id: String,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("pill_config") @Expose var pillConfig: TabConfig? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean = false,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("elevation") @Expose var elevation: Float? = null,
    @SerializedName("left_text") @Expose var leftText: TextData? = null,
    @SerializedName ("corner_radius") @Expose val cornerRadius : Float ?= null,
    val fallbackRightIcon : IconData? = IconData(
        code = "e93d",
        color = ColorData("white"),
    ),
    private var spanDivisor : Int? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) :
    BaseSnippetData(), TitleInterface, IClickActionHandler, UniversalItemData, ActionsProvider, BackgroundColorProvider , SpanLayoutAware
