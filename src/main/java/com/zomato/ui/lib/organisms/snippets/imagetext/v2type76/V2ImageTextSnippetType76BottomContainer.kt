/*
 * Gson-mapped holder for the bottom strip of a type 76 snippet; both fields default to null, so
 * absent JSON keys leave them null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class V2ImageTextSnippetType76BottomContainer(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("title") @Expose val title: TextData? = null
) : Serializable
