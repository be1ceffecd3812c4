/*
 * Data for one strip drawn above or below a type63 snippet's main row. It holds a looping Lottie
 * URL, a title and a gradient background, all read through Gson keys. It also holds a corner
 * radius given as a dimension resource id.
 */
package com.library.zomato.uikit.snippets.type63

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData

class BulkOrderRiderItemContainer(
    @SerializedName("left_lottie") @Expose val leftLottie: String?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("bg_color") @Expose val bgColor: GradientColorData?,
    val cornerRadius: Int? = null
) : TitleInterface, UniversalItemData
