/*
 * An immutable snippet model holding a title, two subtitles, a rating and a click action;
 * fromNetwork builds it from TextSnippetType9Data. equals, hashCode and toString are written out
 * over exactly those five fields. As a result, any tracking data copied from the network model
 * takes no part in comparisons, hashing or the string form.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9Data

class ZTextSnippetType9Data(
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val subtitle2Data: ZTextData?,
    val rating: RatingSnippetItemData?,
    val clickAction: ActionItemData?
) : BaseSnippetData(), UniversalItemData {


    companion object NetworkMapper {
        /**
         * Rebuilds each text through ZTextData.create with its own number and default colour: 25
         * with black for the title, 22 with grey 700 for subtitle 1, and 15 with grey 800 for
         * subtitle 2. The rating and action are passed through unchanged.
         */
        fun fromNetwork(networkData: TextSnippetType9Data): ZTextSnippetType9Data {
            val type9Data = ZTextSnippetType9Data(
                titleData = ZTextData.create(
                    25,
                    networkData.titleData,
                    defaultTextColor = R.color.sushi_black
                ),
                subtitle1Data = ZTextData.create(
                    22,
                    networkData.subtitle1Data,
                    defaultTextColor = R.color.sushi_grey_700
                ),
                subtitle2Data = ZTextData.create(
                    15,
                    networkData.subtitle2Data,
                    defaultTextColor = R.color.sushi_grey_800
                ),
                rating = networkData.rating,
                clickAction = networkData.clickAction
            )
            // Tracking data is copied from the network model onto the new object before it is
            // returned.
            type9Data.extractAndSaveBaseTrackingData(networkData)
            return type9Data
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so the is-check accepts only this exact class.
        if (other !is ZTextSnippetType9Data) return false

        if (titleData != other.titleData) return false
        if (subtitle1Data != other.subtitle1Data) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (rating != other.rating) return false
        if (clickAction != other.clickAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each step multiplies by 31. Objects that are equal under
        // equals therefore always produce the same hash.
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitle1Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZTextSnippetType9Data(titleData=$titleData, subtitle1Data=$subtitle1Data, subtitle2Data=$subtitle2Data, rating=$rating, clickAction=$clickAction)"
    }



}
