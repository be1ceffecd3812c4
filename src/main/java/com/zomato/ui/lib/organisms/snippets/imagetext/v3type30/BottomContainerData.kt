/*
 * A Gson-mapped, serializable model for a container's bottom strip, holding an optional background
 * color and a title. The title is also exposed through TitleInterface, and both fields are null
 * when their keys are absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class BottomContainerData(
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null
) : TitleInterface, Serializable
