/*
 * Parses a dismiss action item in two steps. The shared ActionItemJsonDeserializer parses the
 * common fields first, then those fields are copied into a new DismissActionItemData along with
 * the dismiss_in_backstack flag read directly from the JSON object.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import unnamed.JsonElement
import com.zomato.ui.atomiclib.data.action.ActionItemJsonDeserializer

import java.lang.reflect.Type

class DismissActionItemJsonDeserializer : ActionItemJsonDeserializer() {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): DismissActionItemData {
        val actionItemData = super.deserialize(json, type, context)
        // A null json or a missing key gives null, so {} yields dismissInBackstack = null. A JSON
        // element that is not an object makes asJsonObject throw.
        val backStack = json?.asJsonObject?.get("dismiss_in_backstack")?.asBoolean
        // A fresh instance is built because the base result is typed as plain ActionItemData and
        // the return type must be the subclass.
        return DismissActionItemData().run {
            this.actionType = actionItemData.actionType
            this.actionData = actionItemData.actionData
            this.actionIdentifier = actionItemData.actionIdentifier
            this.postBackParams = actionItemData.postBackParams
            this.dismissInBackstack = backStack
            this
        }
    }
}
