package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The texts of an audio instruction pill: the player's two titles and the recorder's subtitle. */
class AudioInstructionsViewData(
    @SerializedName("top_title") @Expose val topTitle: TextData? = null,
    @SerializedName("bottom_title") @Expose val bottomTitle: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
) : Serializable
