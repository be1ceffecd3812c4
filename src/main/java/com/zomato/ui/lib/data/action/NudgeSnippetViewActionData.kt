/*
 * An ActionData that names views as a list of strings.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * There is no no-arg constructor, so a missing "views" key leaves the list null.
 */
class NudgeSnippetViewActionData(
    @SerializedName("views") @Expose private val views: List<String>?
) : ActionData
