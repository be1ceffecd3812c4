/*
 * Builds the display model for the type-4 radio button from the parsed RadioButton4Data. The
 * private constructor leaves create as the only way to get an instance. create wraps the texts and
 * the image, resolves the default selection, and then copies tracking data onto the result.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class ZRadioButton4Data private constructor(
    val id: String? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ZImageData? = null,
    var isSelected: Boolean,
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), UniversalItemData, ActionsProvider {

    override fun disableClickTracking() = true

    companion object {
        /**
         * Unlike the type-3 model, this one has no tag, button, colours or radii. The title passes
         * 35 to ZTextData.create, and the subtitle passes 22 with grey 700.
         */
        fun create(data: RadioButton4Data): ZRadioButton4Data {
            // A null or false isDefaultSelected gives isSelected false; only true selects the
            // item.
            val radioButtonData =
                ZRadioButton4Data(
                    id = data.id,
                    titleData =
                    ZTextData.create(
                        35,
                        data.titleData
                    ),
                    subtitleData =
                    ZTextData.create(
                        22,
                        data.subtitleData,
                        secondaryTextColor = R.color.sushi_grey_700
                    ),
                    imageData = ZImageData.create(data.imageData),
                    isSelected = data.isDefaultSelected == true,
                    clickAction = data.clickAction
                )
            // Called after construction so that the tracking data lands on the finished instance.
            radioButtonData.extractAndSaveBaseTrackingData(data)
            return radioButtonData
        }
    }

}
