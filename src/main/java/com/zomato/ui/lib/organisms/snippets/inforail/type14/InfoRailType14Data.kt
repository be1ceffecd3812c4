/*
 * Describes one type-14 info rail snippet: background image and color, a top title, a
 * BottomContainer, a main click action, secondary click actions and a nested
 * snippet_result_object. Gson reads each of these from its SerializedName key.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.ActionsProvider
import unnamed.BaseRailSnippetData
import unnamed.UniversalItemData

/**
 * bgColor and shouldRemoveStateListAnimator are var, so they can be changed after parsing.
 * shouldRemoveStateListAnimator and snippets carry no Gson annotations, and their defaults are
 * false and null.
 */
data class InfoRailType14Data(
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("top_title") @Expose val topTitle: TextData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("snippet_result_object") @Expose val snippetResultObject: SnippetResponseData? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    override var shouldRemoveStateListAnimator: Boolean = false,
    val snippets: List<UniversalItemData>? = null
) : BaseRailSnippetData(), UniversalItemData, ActionsProvider
