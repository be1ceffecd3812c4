/*
 * Holds the data for a snackbar variant driven by an AnimationConfigData, plus flags that turn the
 * animation on and switch its direction. Only animationConfig carries a JSON key and @Expose. A
 * Gson instance that requires @Expose skips the spacing and both flags.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

class SnackbarSnippetDataType4(

    override val spacingConfiguration: SpacingConfiguration? = null,

    @SerializedName("animation_config")
    @Expose val animationConfig: AnimationConfigData? = null,

    val shouldShowAnimation: Boolean? = false,

    val shouldSwitchAnimationDirection: Boolean? = false

) : BaseSnackbarData(), SpacingProvider {

    /**
     * State inherited from BaseSnackbarData is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarSnippetDataType4) return false

        if (spacingConfiguration != other.spacingConfiguration) return false
        if (animationConfig != other.animationConfig) return false
        if (shouldShowAnimation != other.shouldShowAnimation) return false
        if (shouldSwitchAnimationDirection != other.shouldSwitchAnimationDirection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = spacingConfiguration?.hashCode() ?: 0
        result = 31 * result + (animationConfig?.hashCode() ?: 0)
        // A false flag adds 1237 at its step and a null flag adds 0, so null and false hash apart.
        result = 31 * result + (shouldShowAnimation?.hashCode() ?: 0)
        result = 31 * result + (shouldSwitchAnimationDirection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnackbarSnippetDataType4(" +
                "spacingConfiguration=$spacingConfiguration, " +
                "animationConfig=$animationConfig, " +
                "shouldShowAnimation=$shouldShowAnimation, " +
                "shouldSwitchAnimationDirection=$shouldSwitchAnimationDirection" +
                ")"
    }
}
