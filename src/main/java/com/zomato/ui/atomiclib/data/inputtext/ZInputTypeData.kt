/*
 * Wraps InputTextData as a snippet with layout config that holds the field's mutable UI state: the
 * current text seeded from the value text, a loader flag and IME options. The companion holds
 * input-type string constants, a factory, and an isValid extension that checks the current text
 * against the field's regex and optional flag.
 */
package com.zomato.ui.atomiclib.data.inputtext

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import unnamed.SnippetData

open class ZInputTypeData(val inputTextData: InputTextData?): LayoutConfigDataHolder, SnippetData {

    companion object {
        const val INPUT_TYPE_DATE = "date"
        const val INPUT_TYPE_DECIMAL = "decimal"
        const val INPUT_TYPE_EMAIL_ADDRESS = "textEmailAddress"
        const val INPUT_TYPE_ALPHABET = "alphabet"
        const val INPUT_TYPE_ALPHANUMERIC = "alphanumeric"
        const val INPUT_TYPE_CAPITAL = "capitals"
        const val INPUT_TYPE_SENTENCE_CAPITALS = "sentence_caps"
        const val INPUT_TYPE_WORD_CAPITALS = "word_caps"
        const val INPUT_TYPE_PHONE = "phone"
        const val INPUT_TYPE_TEXT = "text"
        const val INPUT_TYPE_MULTI_LINE = "multi_line"
        const val INPUT_TYPE_NUMBER = "numeric"

        fun create(data: InputTextData?): ZInputTypeData = ZInputTypeData(data)

        // Valid when the text matches the regex (if any) and is not blank, or when the field is optional
        fun ZInputTypeData.isValid(): Boolean {
            val isValid: Boolean 
            val regex = inputTextData?.validationRegex
            // For example, with regex "\d+" and text "12a" this gives false, while "12" gives
            // true. With no regex, any non-blank text passes. Null or blank text always fails at
            // this point, so it can only pass through the optional flag.
            isValid = if( regex != null && text?.matches(Regex(regex)) != true) false else text.isNullOrBlank().not();

            val optional = inputTextData?.isOptional ?: false
            return (isValid || optional)
        }
    }

    var showLoader: Boolean = false

    var text: String? = inputTextData?.valueText?.text

    var imeOptions: Int = 0

    override var layoutConfigData: LayoutConfigData = LayoutConfigData()
}
