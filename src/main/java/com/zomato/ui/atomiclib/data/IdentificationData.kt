/*
 * Holds an id and a comparison hash read by Gson from the "id" and "hash" keys, satisfying
 * DiffUtilDataInterface.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.DiffUtilDataInterface

import java.io.Serializable

data class IdentificationData(
    @SerializedName("id")
    @Expose
    override val id: String?,

    @SerializedName("hash")
    @Expose
    override val comparisonHash: String?
) : DiffUtilDataInterface, Serializable
