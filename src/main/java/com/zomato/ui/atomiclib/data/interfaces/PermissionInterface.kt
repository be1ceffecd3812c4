package com.zomato.ui.atomiclib.data.interfaces

/** Marks snippet data that asks the app for a permission. */
interface PermissionInterface
