/*
 * Gson-mapped payload for cooking instructions: header texts, per-item instructions, sections, a
 * bottom message and a raw postback string. Every property defaults to null, so Kotlin also
 * generates a no-argument constructor.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class AddCookingInstructionV2Action(
    @SerializedName("header_title") @Expose  val headerTitle: TextData?=null,
    @SerializedName("header_subtitle") @Expose  val headerSubtitle: TextData?=null,
    @SerializedName("items") @Expose  val items: ArrayList<ItemInstructionData>? = null,
    @SerializedName("section_data") @Expose  val sectionData: ArrayList<CookingInstructionSectionData>? = null,
    @SerializedName("bottom_message") @Expose  val bottomMessage: TextData? = null,
    @SerializedName("postback_params") @Expose val postbackParams: String? = null
): Serializable {

}
