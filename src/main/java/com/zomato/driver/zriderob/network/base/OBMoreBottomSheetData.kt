/*
 * Holds a titled list of help rows.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Both the title and the options list may be null, so check them before iterating.
 */
class OBMoreBottomSheetData(@SerializedName("title") @Expose val titleTextData: TextData?, @SerializedName("options") @Expose val listOfOptions: List<OBHelpBottomSheetItem>?) : Serializable
