/*
 * Carries an error text with a snippet id and an input field id, each read by Gson from the key in
 * its annotation.
 */
package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three properties are private, but as a data class they still feed equals, hashCode and
 * toString.
 */
data class ToggleFormFieldType2ErrorState(
        @SerializedName("text")
        @Expose
        private val errorText: String? = null,

        @SerializedName("snippet_id")
        @Expose
        private val snippetId: String? = null,

        @SerializedName("input_field_id")
        @Expose
        private val inputFieldId: String? = null
): Serializable
