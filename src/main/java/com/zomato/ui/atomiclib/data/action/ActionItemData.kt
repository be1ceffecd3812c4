package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An action of the server-driven UI: its type ("deeplink", "open_bottom_sheet", ...) and the data
 * of that type, which the JSON holds under a key named like the type (see
 * ActionItemJsonDeserializer). A click on a view hands its ActionItemData to the listener.
 */
@JsonAdapter(ActionItemJsonDeserializer::class)
open class ActionItemData(
    @SerializedName("type") @Expose var actionType: String? = null,
    var actionData: Any? = null,
    @SerializedName("identifier") @Expose var actionIdentifier: Int? = null,
    @SerializedName("postback_params") @Expose var postBackParams: String? = null
) : Serializable {
    /** How the action is to be resolved ("FLOW_TYPE_ACTION_ITEM_RESOLVER", ...); set by the click handler, not read from the JSON. */
    var alternateFlowTypeHandling: String? = null

    /** Id of the form field the action came from; set by the field's listener, not read from the JSON. */
    var interactionId: String? = null
}
