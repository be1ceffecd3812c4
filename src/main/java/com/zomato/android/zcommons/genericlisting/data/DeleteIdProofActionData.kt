/*
 * Gson model that holds the postback_params string used when deleting an ID proof.
 */
package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteIdProofActionData(@SerializedName("postback_params") @Expose val postBackParams: String?)
