/*
 * Parses a timeline snippet from JSON and converts it into the view model used for rendering.
 * createViewData styles the title, subtitle and left icon. It then turns each indicator segment
 * that is present into a StatusHolder, which holds a line style code and a resolved color int. The
 * four results are packed into a NullableStateQuad, with the companion's toLineStyle supplying the
 * codes.
 */
package com.library.zomato.uikit.snippets.type8

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.IconStyleData
import unnamed.NullableStateQuad
import unnamed.ResourceUtils
import unnamed.StatusHolder
import unnamed.TimelineSnippetData
import unnamed.UniversalItemData
import unnamed.WorkManagerSetup
import unnamed.getColorFromData

class TimelineType8SnippetData(
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData?,
    @SerializedName("left_icon") @Expose val leftIcon: IconData?,
    @SerializedName("timeline_indicator_data") @Expose val timelineIndicator: TimelineIndicatorData?,
    @SerializedName("margin_data") @Expose var marginData: MarginConfigData? = null
) : UniversalItemData,  TitleInterface, SubtitleInterface {
    companion object{
        // Maps the timeline type string to its line style; unknown types fall back to dashed
        @JvmStatic
        fun  String?.toLineStyle(): Int {
            // A null type also falls into else and yields 4, the same code as "dashed".
            return when(this){
                "dotted" ->   1
                "dashed" -> 4
                "straight_thick" -> 5
                "vertical_dotted" -> 3
                else  -> 4
            }
        }
    }
    /**
     * Builds a new TimelineSnippetData on every call; nothing is cached, so colors are resolved
     * again each time.
     */
    fun createViewData(): TimelineSnippetData {
        // The numeric first arguments are fixed codes passed unchanged to ZTextData.create, one
        // for the title and a different one for the subtitle.
        val titleTextData = ZTextData.create(
            34,
            titleData
        )
        val subTitleTextData = ZTextData.create(
            23,
            subtitleData
        )
        val leftIconData = ZIconData.create(leftIcon)
        val leftIconStyle = IconStyleData(leftIconData)

        // Each of the four blocks yields null when its segment is absent. Otherwise the color
        // comes from getColorFromData with the app context and falls back to the transparent color
        // resource. For example, type "dotted" with no usable color gives StatusHolder(1,
        // transparent).
        val topOutsideIndicator = timelineIndicator?.topOutsideIndicator?.let{
            StatusHolder(
                it.timelineType.toLineStyle(),
                getColorFromData(WorkManagerSetup.getAppContext(), it.timelineColor) ?:ResourceUtils.getColor(
                    R.color.transparent
                )
            )
        }
        val topInsideIndicator = timelineIndicator?.topInsideIndicator?.let{
            StatusHolder(
                it.timelineType.toLineStyle(),
                getColorFromData(WorkManagerSetup.getAppContext(), it.timelineColor) ?:ResourceUtils.getColor(
                    R.color.transparent
                )
            )
        }

        val bottomInsideIndicator = timelineIndicator?.bottomInsideIndicator?.let{
            StatusHolder(
                it.timelineType.toLineStyle(),
                getColorFromData(WorkManagerSetup.getAppContext(), it.timelineColor) ?:ResourceUtils.getColor(
                    R.color.transparent
                )
            )
        }

        val bottomOutsideIndicator = timelineIndicator?.bottomOutsideIndicator?.let{
            StatusHolder(
                it.timelineType.toLineStyle(),
                getColorFromData(WorkManagerSetup.getAppContext(), it.timelineColor) ?:ResourceUtils.getColor(
                    R.color.transparent
                )
            )
        }

        // The quad order is top outside, top inside, bottom inside, bottom outside, so the two
        // bottom entries are swapped relative to the JSON fields; keep this order when editing.
        return TimelineSnippetData(
            leftIconStyle,
            NullableStateQuad(topOutsideIndicator, topInsideIndicator, bottomInsideIndicator, bottomOutsideIndicator),
            titleTextData, subTitleTextData
        )
    }
}
