/*
 * Holds the parsed data for a snackbar variant built around an image and an overlay image, with a
 * Lottie flag and an optional nested expanded state of the same type. Equality, hashing and
 * toString follow the constructor fields and recurse into expandedState, so comparing or hashing
 * walks the whole chain of nested states. shouldPlayLottie and the spacing carry no @Expose, so a
 * Gson instance that requires @Expose skips them.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.snackbar.BaseSnackbarData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

class SnackbarSnippetDataType3(

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("overlay_image")
    @Expose
    val overlayImage: ImageData? = null,

    val shouldPlayLottie: Boolean = true,

    override val spacingConfiguration: SpacingConfiguration? = null,

    @SerializedName("expanded_state")
    @Expose
    val expandedState: SnackbarSnippetDataType3? = null,

): BaseSnackbarData(), SpacingProvider {
    /**
     * Fixed at true and left out of equals, hashCode and toString.
     */
    val isEnabled: Boolean = true


    /**
     * State inherited from BaseSnackbarData takes no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarSnippetDataType3) return false

        if (image != other.image) return false
        if (overlayImage != other.overlayImage) return false
        if (shouldPlayLottie != other.shouldPlayLottie) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        if (expandedState != other.expandedState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (overlayImage?.hashCode() ?: 0)
        // shouldPlayLottie is never null, so it adds 1231 when true and 1237 when false.
        result = 31 * result + shouldPlayLottie.hashCode()
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (expandedState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnackbarSnippetDataType3(image=$image, overlayImage=$overlayImage, shouldPlayLottie=$shouldPlayLottie, spacingConfiguration=$spacingConfiguration, expandedState=$expandedState)"
    }
}
