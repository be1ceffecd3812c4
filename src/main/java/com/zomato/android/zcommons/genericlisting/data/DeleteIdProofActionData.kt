package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * postBackParams may be null; no default is supplied here.
 */
data class DeleteIdProofActionData(@SerializedName("postback_params") @qy1 val postBackParams: String?)
