package com.zomato.ui.lib.data.formfieldtype2

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * All three values are private, though generated equals, hashCode and toString still use them.
 */
data class ToggleFormFieldType2ErrorState(
        @kt5("text")
        @qy1
        private val errorText: String? = null,

        @kt5("snippet_id")
        @qy1
        private val snippetId: String? = null,

        @kt5("input_field_id")
        @qy1
        private val inputFieldId: String? = null
): Serializable
