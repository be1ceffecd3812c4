/*
 * Describes a snippet update: target id, response data, the item to show and optional animation
 * data. Gson maps all four fields.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.GenericSnippetData

/**
 * Every field defaults to null, so the payload may omit any key; rvItemData and updateAnimation
 * are var and can be reassigned.
 */
data class UpdateSnippetActionData(
    @SerializedName("id")
    @Expose
    private val id: String? = null,
    @SerializedName("data")
    @Expose
    val data: SnippetResponseData? = null,
    @SerializedName("item")
    @Expose
    var rvItemData: GenericSnippetData? = null,
    @SerializedName("animation_data")
    @Expose
    private var updateAnimation: ItemAnimatorData? = null
) : ActionData
