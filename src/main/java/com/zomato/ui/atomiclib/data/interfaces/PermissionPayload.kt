package com.zomato.ui.atomiclib.data.interfaces

/**
 * Rebind payload telling a snippet whether the permission its action waited for was granted.
 */
data class PermissionPayload(val hasPermission: Boolean)
