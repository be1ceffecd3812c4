/*
 * Holds optional top, bottom, start and end spacing values, each read from its own JSON key and
 * exposed through SnippetSpacingConfigInterface. Equality is by value, so two configs with the
 * same four numbers compare equal, and any side may be null when its key is absent.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.SnippetSpacingConfigInterface
import java.io.Serializable

class SnippetSpacingConfigData(
    @SerializedName("top_spacing")
    @Expose
    override val topSpacing: Int? = null,
    @SerializedName("bottom_spacing")
    @Expose
    override val bottomSpacing: Int? = null,
    @SerializedName("start_spacing")
    @Expose
    override val startSpacing: Int? = null,
    @SerializedName("end_spacing")
    @Expose
    override val endSpacing: Int? = null,
) : SnippetSpacingConfigInterface, Serializable {

    /**
     * Equal only to another SnippetSpacingConfigData whose four spacings all match; a null side
     * counts as different from 0 here, even though hashCode folds both to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnippetSpacingConfigData) return false

        if (topSpacing != other.topSpacing) return false
        if (bottomSpacing != other.bottomSpacing) return false
        if (startSpacing != other.startSpacing) return false
        if (endSpacing != other.endSpacing) return false

        return true
    }

    /**
     * Folds the four sides with multiplier 31, treating null as 0; e.g. top 8, bottom 4, start
     * null and end 0 give 8, then 252, then 7812, then 242172.
     */
    override fun hashCode(): Int {
        var result = topSpacing ?: 0
        result = 31 * result + (bottomSpacing ?: 0)
        result = 31 * result + (startSpacing ?: 0)
        result = 31 * result + (endSpacing ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnippetSpacingConfigData(topSpacing=$topSpacing, " +
            "bottomSpacing=$bottomSpacing, startSpacing=$startSpacing, " +
            "endSpacing=$endSpacing)"
    }
}
