package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The badge of an action-bar item (ActionBarItemData.notificationBadge); its callers read no field of it.
 */
class NotificationBadgeData : Serializable
