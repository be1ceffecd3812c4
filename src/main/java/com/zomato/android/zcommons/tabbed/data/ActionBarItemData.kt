/*
 * Describes one action bar item as Gson reads it from JSON. Each annotated property binds to the
 * snake_case key named in its @SerializedName. The class offers its accessibility, image and tag
 * data through the interfaces it implements, and its other fields stay private.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ContentDescriptionProvider

data class ActionBarItemData(
    @SerializedName("title") @Expose
    private val title: TextData? = null,
    @SerializedName("accessibility_info") @Expose
    override val contentDescription: AccessibilityVoiceOverData?,
    @SerializedName("click_action") @Expose
    private val clickAction: ActionItemData? = null,
    @SerializedName("icon") @Expose
    private val icon: IconData? = null,
    @SerializedName("image") @Expose
    override val imageData: ImageData? = null,
    @SerializedName("tag") @Expose
    override val tagData: TagData? = null,
    @SerializedName("alignment") @Expose
    private val alignment: String? = null,
    val layoutConfigData: LayoutConfigData? = LayoutConfigData(),
    @SerializedName("notification_badge") @Expose
    private val notificationBadge: NotificationBadgeData? = null
) : BaseTrackingData(), ContentDescriptionProvider, ImageInterface, TagInterface
