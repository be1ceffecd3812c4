package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import unnamed.qy1
import java.io.Serializable

/**
 * Every field has a default, so any JSON key may be absent. Only isSoundEnabled is mutable, and it
 * starts false.
 */
data class ContainerVideoData(
        @SerializedName("media") @qy1 val media: Media? = null,
        @SerializedName("title") @qy1 override val titleData: TextData? = null,
        @SerializedName("subtitle") @qy1 override val subtitleData: TextData? = null,
        @SerializedName("left_icon") @qy1 val leftIconData: IconData? = null,
        @SerializedName("right_icon") @qy1 val rightIconData: IconData? = null,
        @SerializedName("is_sound_enabled") @qy1 var isSoundEnabled: Boolean = false
): Serializable, DescriptiveTitleInterface
