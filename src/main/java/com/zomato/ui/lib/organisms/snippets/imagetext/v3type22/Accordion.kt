/*
 * Holds a Gson-mapped accordion block: a title, an expanded flag, a list of SubtitleList rows and
 * a suffix icon. Equality and hashing are by value over those four properties, so two instances
 * parsed from identical JSON compare and hash alike.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class Accordion(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,
    @SerializedName("subtitles_list")
    @Expose
    val subtitlesList: List<SubtitleList>? = null,
    @SerializedName("suffix_icon")
    @Expose
    val suffixIcon: IconData? = null
) : BaseTrackingData() {
    /**
     * Compares only the four declared properties and never calls super, so nothing held by
     * BaseTrackingData is consulted; subtitlesList is compared element by element through
     * SubtitleList.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Accordion) return false

        if (title != other.title) return false
        if (isExpanded != other.isExpanded) return false
        if (subtitlesList != other.subtitlesList) return false
        if (suffixIcon != other.suffixIcon) return false

        return true
    }

    /**
     * Folds each property's hash with factor 31, with null counting as 0. With only isExpanded =
     * true, the steps give 1231, 38161 and then 1182991. Because isExpanded is a var, flipping it
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (isExpanded?.hashCode() ?: 0)
        result = 31 * result + (subtitlesList?.hashCode() ?: 0)
        result = 31 * result + (suffixIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Accordion(title=$title, isExpanded=$isExpanded, subtitlesList=$subtitlesList, suffixIcon=$suffixIcon)"
    }
}
