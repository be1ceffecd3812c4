package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One state of an info rail type 8, found by its id. */
class InfoRailType8State(
    @SerializedName("state_id") @Expose val stateId: String? = null,
    @SerializedName("state_data") @Expose val stateData: InfoRailType8SnippetStateData? = null
) : Serializable
