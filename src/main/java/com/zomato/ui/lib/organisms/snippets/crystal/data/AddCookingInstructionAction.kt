/*
 * Gson-mapped payload holding a header title, cooking instruction items and bottom text. It is
 * Serializable, and its properties are private to the class.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class AddCookingInstructionAction(
    @SerializedName("header_title") @Expose private val headerTitle: String?,
    @SerializedName("items") @Expose private val cookingInstructionItemList: List<CookingInstructionItemData>?,
    @SerializedName("bottom_text") @Expose private val bottomText: TextData?
): Serializable
