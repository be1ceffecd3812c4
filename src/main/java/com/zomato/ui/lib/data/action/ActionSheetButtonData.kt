/*
 * Describes an action-sheet button with a title, subtitle, icon and the click action to run, all
 * read from JSON. It overrides neither equals nor hashCode, so two instances holding the same
 * values are unequal unless they are the same object.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.SnippetData

class ActionSheetButtonData(
        @Expose
        @SerializedName("title")
        private val title: TextData? = null,

        @Expose
        @SerializedName("subtitle")
        private val subtitle: TextData? = null,

        @Expose
        @SerializedName("click_action")
        private var clickAction: ActionItemData? = null,

        @Expose
        @SerializedName("icon")
        private var icon: IconData? = null
) : BaseTrackingData(), SnippetData
