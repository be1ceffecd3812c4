/*
 * Pairs a theme type string with a TabThemeData colour set. The CustomDeserializer annotation
 * hands its JSON parsing to TabThemeDeserializer. Equality, hashing and printing go by these two
 * values, so equal configs from separate responses compare equal.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.utils.TabThemeDeserializer
import java.io.Serializable
import unnamed.CustomDeserializer

@CustomDeserializer(TabThemeDeserializer::class)
class TabThemeConfigData(
    @Expose
    @SerializedName("theme_type")
    private val themeType: String? = null,
    @Expose
    @SerializedName("data")
    private val data: TabThemeData? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabThemeConfigData) return false

        if (themeType != other.themeType) return false
        if (data != other.data) return false

        return true
    }

    /**
     * For example, themeType null and data null give 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = themeType?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TabThemeConfigData(themeType=$themeType, data=$data)"
    }
}
