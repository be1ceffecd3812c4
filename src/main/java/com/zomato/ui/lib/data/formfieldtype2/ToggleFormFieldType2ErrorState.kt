package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * All three values are private, though generated equals, hashCode and toString still use them.
 */
data class ToggleFormFieldType2ErrorState(
        @SerializedName("text")
        @qy1
        private val errorText: String? = null,

        @SerializedName("snippet_id")
        @qy1
        private val snippetId: String? = null,

        @SerializedName("input_field_id")
        @qy1
        private val inputFieldId: String? = null
): Serializable
