/*
 * Holds a form snippet's display state: text pieces, an action button, identifiers, loader and
 * editability flags, and mutable input text set after construction.
 * FormSnippetDataConverter.fromNetwork builds it from a FormSnippetDataType1. It wraps each text
 * field with ZTextData.create under a fixed type number, then copies tracking data across from the
 * network object.
 */
package unnamed

import android.text.Editable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetDataType1

data class FormSnippetData(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val hint: ZTextData? = null,
    val actionButton: ButtonData? = null,
    val formActionIdentifier: String? = null,
    val actionItemData: ActionItemData? = null,
    val message: ZTextData? = null,
    val showLoader: Boolean = false,
    val editable: Boolean = true,
    override var spacingConfiguration: SpacingConfigType? = null
) : BaseTrackingData(), UniversalItemData, SpacingConfigurable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and out of
     * the toString below.
     */
    var inputText: Editable? = null
    var pendingText: String? = null

    /**
     * The prefix reads ZFormSnippetDataType1, not this class's name.
     */
    override fun toString(): String {
        return "ZFormSnippetDataType1(titleData=" + titleData + ", subtitleData=" + subtitleData + ", hint=" + hint +
                ", actionButton=" + actionButton + ", formActionIdentifier=" + formActionIdentifier +
                ", actionItemData=" + actionItemData + ", message=" + message + ", showLoader=" + showLoader +
                ", editable=" + editable + ", spacingConfiguration=" + spacingConfiguration + ")"
    }

    object FormSnippetDataConverter {
        @JvmStatic
        fun fromNetwork(networkData: FormSnippetDataType1): FormSnippetData {
            // showLoader, editable and spacingConfiguration keep their defaults of false, true and
            // null. subtitle2Data becomes hint, and subtitle3Data becomes message.
            val data = FormSnippetData(
                titleData = ZTextData.create(36, networkData.titleData),
                subtitleData = ZTextData.create(13, networkData.subtitleData),
                hint = ZTextData.create(24, networkData.subtitle2Data),
                actionButton = networkData.actionButton,
                formActionIdentifier = networkData.formActionIdentifier,
                actionItemData = networkData.actionItemData,
                message = ZTextData.create(11, networkData.subtitle3Data)
            )
            // The constructor doesn't take the tracking fields, so they are filled in after
            // construction and before the object is returned.
            data.extractAndSaveBaseTrackingData(networkData)
            return data
        }
    }

}
