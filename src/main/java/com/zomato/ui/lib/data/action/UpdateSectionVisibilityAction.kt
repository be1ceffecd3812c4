/*
 * Lists per-section visibility entries from the JSON array "sections" in a Serializable model that
 * defaults to null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateSectionVisibilityAction(
    @SerializedName("sections")
    @Expose
    private val sectionVisibilityList: List<CrystalSectionVisibility>? = null
) : Serializable
