/*
 * Gson model that fills DiffUtilDataInterface's id and comparisonHash from the JSON keys id and
 * hash; either may be null.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.DiffUtilDataInterface
import java.io.Serializable

data class PlanSnippetType3MetaData(
    @SerializedName("id")
    @Expose
    override val id: String?,
    @SerializedName("hash")
    @Expose
    override val comparisonHash: String?
) : DiffUtilDataInterface, Serializable
