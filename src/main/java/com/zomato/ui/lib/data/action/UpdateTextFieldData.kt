/*
 * Wraps a replacement input-text definition, read from updated_text_field, in a Serializable model
 * whose only field defaults to null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.inputtext.InputTextData
import java.io.Serializable

data class UpdateTextFieldData(
    @SerializedName("updated_text_field")
    @Expose
    private val inputTextData: InputTextData? = null
) : Serializable
