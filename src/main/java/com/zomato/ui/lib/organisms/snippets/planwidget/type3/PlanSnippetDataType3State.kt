/*
 * States a plan card can take; Gson maps the lowercase JSON strings through SerializedName.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.google.gson.annotations.SerializedName

enum class PlanSnippetDataType3State(value: String) {
    @SerializedName("selected")
    SELECTED("selected"),

    @SerializedName("unselected")
    UNSELECTED("unselected");
}
