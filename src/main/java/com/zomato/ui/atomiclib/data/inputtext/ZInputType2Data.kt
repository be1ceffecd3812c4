/*
 * Wraps an InputText2Data as a snippet with spacing, seeding its editable text from the field's
 * value text, while width and spacing start unset.
 */
package com.zomato.ui.atomiclib.data.inputtext

import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

open class ZInputType2Data(val inputTextData: InputText2Data?): SpacingProvider, SnippetData {

    var text: String? = inputTextData?.valueText?.text

    var editTextWidth : Int? = null

    override var spacingConfiguration: SpacingConfiguration? = null

    companion object {
        fun create(data: InputText2Data?): ZInputType2Data = ZInputType2Data(data)
    }
}
