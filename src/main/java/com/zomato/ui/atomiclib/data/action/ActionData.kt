package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/** The payload of an [ActionItemData]; each action type has its own data class. */
interface ActionData : Serializable
