/*
 * Describes the bottom row of a type-71 snippet: an optional title and optional button data. The
 * view hides the separator and title row when titleData is null, and hides the button wrapper
 * unless the button has a suffix icon.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type71

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class V2Type71BottomContainer(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null
)
    : TitleInterface, Serializable
