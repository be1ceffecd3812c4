package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Gson parses this type through DismissActionItemJsonDeserializer. When parsed, a missing
 * "dismiss_in_backstack" key leaves the flag null rather than the false default.
 */
@JsonAdapter(DismissActionItemJsonDeserializer::class)
data class DismissActionItemData(
    @SerializedName("dismiss_in_backstack")
    @Expose
    var dismissInBackstack: Boolean? = false
) : ActionItemData()
