package com.zomato.ui.lib.organisms.snippets.ticket.type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.qy1

/**
 * The ticket view shows its bottom container only when this is non-null. Either field may be null.
 */
data class BottomContainerData(
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null
) : BaseTrackingData(), TitleInterface
