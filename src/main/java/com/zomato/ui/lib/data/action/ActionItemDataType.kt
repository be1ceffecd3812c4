/*
 * Subclassing TypeToken gives Gson a reusable reflection Type for ActionItemData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemDataType : TypeToken<ActionItemData>()
