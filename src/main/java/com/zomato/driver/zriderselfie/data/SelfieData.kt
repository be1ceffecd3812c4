package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The texts that the click-selfie sheet shows for one selfie: title, subtitle, description, the
 * instructions as bullet rows and the button's label.
 */
class SelfieData(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("instructions")
    val instructions: List<String>? = null,
    @Expose
    @SerializedName("button_text")
    val buttonText: String? = null
) : Serializable
