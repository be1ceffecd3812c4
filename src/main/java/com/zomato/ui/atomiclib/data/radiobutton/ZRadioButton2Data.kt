/*
 * Holds one radio button's data for a snippet list. The selection and text state are seeded once
 * from the wrapped RadioButton2Data at construction. Spacing and span layout settings are set
 * afterwards.
 */
package com.zomato.ui.atomiclib.data.radiobutton

import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import java.io.Serializable

open class ZRadioButton2Data(
    val radioButtonData: RadioButton2Data?,
    val radioGroupID: String? = null) : SpacingProvider, SnippetData, SpanLayoutAware, Serializable {

    override var spacingConfiguration: SpacingConfiguration? = null
    override var spanLayoutConfig: SpanLayoutConfig? = null

    var isSelected: Boolean = radioButtonData?.isDefaultSelected ?: false
    /**
     * Starts as the empty string when the data, its subtitle or its value text is null.
     */
    var currentText: String = radioButtonData?.subtitleData?.valueText?.text ?: ""

    companion object {
        fun create(data: RadioButton2Data?, radioGroupID: String? = null): ZRadioButton2Data {
            return ZRadioButton2Data(data, radioGroupID)
        }
    }
}
