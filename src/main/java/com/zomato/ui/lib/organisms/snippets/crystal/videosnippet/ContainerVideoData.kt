/*
 * Holds a container video as Gson-mapped data: the media, title and subtitle text that satisfy
 * DescriptiveTitleInterface, optional left and right icons, and a sound flag. Every property
 * defaults to null or false, so a missing JSON key yields those values. isSoundEnabled is a var
 * and can change after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

data class ContainerVideoData(
        @SerializedName("media") @Expose val media: Media? = null,
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
        @SerializedName("left_icon") @Expose val leftIconData: IconData? = null,
        @SerializedName("right_icon") @Expose val rightIconData: IconData? = null,
        @SerializedName("is_sound_enabled") @Expose var isSoundEnabled: Boolean = false
): Serializable, DescriptiveTitleInterface
