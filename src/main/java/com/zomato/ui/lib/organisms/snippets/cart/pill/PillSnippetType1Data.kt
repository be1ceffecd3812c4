/*
 * Holds the state of a pill snippet. The annotated fields (title, icon, background color or
 * gradient, selection styling, click action and id) are read from JSON by Gson. The other fields,
 * such as secondary actions, span layout, selection flag, group id, section id and post body,
 * carry no JSON name annotation. Its interfaces let shared list code read its id, actions,
 * background and selection state.
 */
package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.GroupSelectable
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * isSelected defaults to false rather than null, so a pill starts unselected. isSelected is a var,
 * so selection refreshes can change it on the existing object.
 */
data class PillSnippetType1Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("bg_gradient") @Expose var bgGradient: GradientColorData? = null,
    @SerializedName("selection_config") @Expose var selectionConfigData: SelectionConfigData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("id") @Expose override var id: String? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var isSelected: Boolean? = false,
    override val groupId: String? = null,
    val sectionId: Int? = null,
    val postBody: String? = null,
    val layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware,
    GroupSelectable, IdentifierInterface {

    /**
     * Returns selectionConfigData, which is null when the JSON has no selection_config.
     */
    fun getSelectionConfig(): SelectionConfigData? = selectionConfigData
}
