/*
 * Models an optional top and bottom BlockElementData pair with one click action and accessibility
 * text, and Gson reads each property from the JSON key named in its SerializedName.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ContentDescriptionProvider

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null;
 * contentDescription is read from accessibility_info and fulfils ContentDescriptionProvider.
 */
data class BlockContainerData(
    @SerializedName("top_container") @Expose val topContainer: BlockElementData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BlockElementData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("accessibility_info") @Expose
    override val contentDescription: AccessibilityVoiceOverData? = null
) : BaseTrackingData(), ContentDescriptionProvider
