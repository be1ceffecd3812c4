/*
 * Describes the bottom block of a type-14 info rail: a title, a tag, an icon and a separator to
 * draw, plus a main click action and a list of secondary ones. Gson fills each field from the JSON
 * key named in its SerializedName.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.SecondaryActionsProvider

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null. titleData,
 * clickAction and secondaryClickActions override members of the implemented interfaces, so code
 * that works only through those interfaces can read them.
 */
data class BottomContainer(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("tag") @Expose val tag: TagData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null
) : BaseTrackingData(), TitleInterface, SecondaryActionsProvider, IClickActionHandler
