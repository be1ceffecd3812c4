/*
 * Holds one input field parsed from JSON and kept Serializable: a key and its current value,
 * optional choice items, length limits, a caps flag, a right button and a prefix text. isValid
 * checks the current value.
 */
package com.library.zomato.uikit.snippets.type35

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * value, itemList and shouldBeAllCaps are vars, so they can change after parsing. The min length
 * reads from either "min_length" or "min_length_limit".
 */
class EditTextData(
    @SerializedName("key")
    @Expose
    val key: String? = null,

    @SerializedName("value")
    @Expose
    var value: String? = null,

    @SerializedName("list")
    @Expose
    var itemList: List<String>? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("selected_item")
    @Expose
    private val index: Int? = null,

    @SerializedName("max_length_limit")
    @Expose
    val maxLengthLimit: Int? = null,

    @SerializedName(
        value = "min_length",
        alternate = ["min_length_limit"]
    )
    @Expose
    private val minLength: Int? = null,

    @SerializedName("should_be_all_caps")
    @Expose
    var shouldBeAllCaps: Boolean? = null,

    @SerializedName("right_button")
    @Expose
    val rightAction: ButtonData? = null,

    @SerializedName("max_allowed_date")
    @Expose
    private val maxAllowedDate: Int? = null,

    @SerializedName("prefix_text")
    @Expose
    val prefixText: String? = null

) : Serializable {
    // A non-empty value is valid; with a length limit it must match that length exactly.
    fun isValid(): Boolean {
        // Null and "" both fail before any length check.
        return if (value.isNullOrEmpty()) {
            false
        } else if (maxLengthLimit == null) {
            // With no limit set, any non-empty value passes, e.g. "abc".
            true
        } else {
            // With limit 6, "12345" fails and "123456" passes. Only maxLengthLimit is compared
            // here; minLength plays no part.
            value?.length == maxLengthLimit && !value.isNullOrEmpty()
        }
    }
}
