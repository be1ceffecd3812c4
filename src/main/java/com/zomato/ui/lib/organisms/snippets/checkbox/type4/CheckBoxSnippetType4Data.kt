/*
 * Holds the data for a checkbox snippet: an id (read from "id" or "identifier"), checkbox
 * settings, a title and a background colour, all filled by Gson, plus two layout configs used as
 * margins for the checkbox and the title. The equals, hashCode and toString overrides all cover
 * the same six properties, so two instances with the same content compare and hash as equal.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class CheckBoxSnippetType4Data(
    @SerializedName(value = "id", alternate = ["identifier"])
    @Expose
    private val id: String? = null,
    @SerializedName("checkbox")
    @Expose
    val checkBoxData: CheckBoxData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    val checkboxLayoutConfigData: LayoutConfigData = LayoutConfigData(),
    val titleLayoutConfigData: LayoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_nano)
) : BaseSnippetData(), ActionsProvider, TitleInterface, BackgroundColorProvider, UniversalItemData {
    /**
     * Compares all six properties by value, including the private id and both layout configs; the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBoxSnippetType4Data) return false

        if (id != other.id) return false
        if (checkBoxData != other.checkBoxData) return false
        if (titleData != other.titleData) return false
        if (bgColor != other.bgColor) return false
        if (checkboxLayoutConfigData != other.checkboxLayoutConfigData) return false
        if (titleLayoutConfigData != other.titleLayoutConfigData) return false

        return true
    }

    /**
     * Folds the same six fields as equals with the usual multiplier of 31, with null counting as
     * 0, so equal objects always hash alike. Because bgColor is a var, changing it changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (checkBoxData?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + checkboxLayoutConfigData.hashCode()
        result = 31 * result + titleLayoutConfigData.hashCode()
        return result
    }

    /**
     * Includes the private id, so it shows up in logs.
     */
    override fun toString(): String {
        return "CheckBoxSnippetType4Data(" +
                "id=$id, " +
                "checkBoxData=$checkBoxData, " +
                "titleData=$titleData, " +
                "bgColor=$bgColor, " +
                "checkboxLayoutConfigData=$checkboxLayoutConfigData, " +
                "titleLayoutConfigData=$titleLayoutConfigData)"
    }
}
