/*
 * Holds an optional title and subtitle from JSON; the data class equals compares both, which the
 * equals of CalculationsSnippetDataType1 builds on.
 */
package com.zomato.ui.lib.organisms.snippets.calculation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class CalculationDataContainer(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData?
) : Serializable
