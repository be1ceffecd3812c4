package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The row under a story page: a title, an icon and the action of a tap on it. */
data class ZStoryBottomContainer(
    @SerializedName("title") @Expose
    val title: TextData? = null,
    @SerializedName("icon") @Expose
    val icon: IconData? = null,
    @SerializedName("click_action") @Expose
    val clickAction: ActionItemData? = null
) : Serializable {
    /** The title, under the name the long-press handler reads. */
    val titleData: TextData? get() = title
}
