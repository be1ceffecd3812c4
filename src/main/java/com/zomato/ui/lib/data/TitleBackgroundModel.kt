/*
 * A ContainerViewData that adds a title from the title key and exposes it through TitleInterface;
 * the title must be passed in but may be null.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

class TitleBackgroundModel(
    @SerializedName(value = "title")
    @Expose
    override val titleData: TextData?
) : ContainerViewData(), TitleInterface {
    /**
     * Equality looks only at titleData and ignores any state inherited from ContainerViewData, so
     * two models with the same title compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleBackgroundModel) return false

        if (titleData != other.titleData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "TitleBackgroundModel(titleData=$titleData)"
    }
}
