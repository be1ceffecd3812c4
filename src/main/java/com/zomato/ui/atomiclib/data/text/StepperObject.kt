/*
 * Gson-serializable stepper text holder with bottom and disabled texts, plus mutable hide and
 * active flags that can be null when the JSON omits them.
 */
package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StepperObject(
    @SerializedName("bottom_text")
    @Expose
    val bottomText: TextData?,
    @SerializedName("disabled_text")
    @Expose
    val disabledText: TextData?,
    @SerializedName("should_hide")
    @Expose
    var shouldHide: Boolean?,
    @SerializedName("is_active")
    @Expose
    var isActive: Boolean? = null,
) : Serializable
