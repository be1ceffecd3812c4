package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Every field has a default, so any JSON key may be absent. Only isSoundEnabled is mutable, and it
 * starts false.
 */
data class ContainerVideoData(
        @kt5("media") @qy1 val media: Media? = null,
        @kt5("title") @qy1 override val titleData: TextData? = null,
        @kt5("subtitle") @qy1 override val subtitleData: TextData? = null,
        @kt5("left_icon") @qy1 val leftIconData: IconData? = null,
        @kt5("right_icon") @qy1 val rightIconData: IconData? = null,
        @kt5("is_sound_enabled") @qy1 var isSoundEnabled: Boolean = false
): Serializable, DescriptiveTitleInterface
