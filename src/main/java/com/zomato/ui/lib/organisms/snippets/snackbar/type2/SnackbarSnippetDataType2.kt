/*
 * Holds the parsed data for a snackbar variant with a right button, a right icon and a left icon,
 * and gives it value-based equality, hashing and a readable string. Gson fills the three keyed
 * fields from their JSON names. The spacing and minimised-view fields carry no @Expose, so a Gson
 * instance set to require @Expose skips them.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

class SnackbarSnippetDataType2(

    @SerializedName("right_button")
    @Expose
    private val rightButtonData: ButtonData? = null,

    @SerializedName("right_icon")
    @Expose
    private val rightIconData: IconData? = null,

    @SerializedName("left_icon")
    @Expose
    private val leftIconData: IconData? = null,

    override val spacingConfiguration: SpacingConfiguration? = null,

    val showMinimisedView: Boolean? = false

): BaseSnackbarData(), SpacingProvider {
    /**
     * Compares only the five fields declared here, so two instances that differ only in state
     * inherited from BaseSnackbarData still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarSnippetDataType2) return false

        if (rightButtonData != other.rightButtonData) return false
        if (rightIconData != other.rightIconData) return false
        if (leftIconData != other.leftIconData) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        if (showMinimisedView != other.showMinimisedView) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, and
        // null fields add 0; with every field at its default the result is false.hashCode(), 1237.
        var result = rightButtonData?.hashCode() ?: 0
        result = 31 * result + (rightIconData?.hashCode() ?: 0)
        result = 31 * result + (leftIconData?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (showMinimisedView?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnackbarSnippetDataType2(rightButtonData=$rightButtonData, rightIconData=$rightIconData, leftIconData=$leftIconData, spacingConfiguration=$spacingConfiguration, showMinimisedView=$showMinimisedView)"
    }
}
