package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An info action: the action that SnippetClickHandler5.onInfoAction performs. */
class InfoActionData(
    @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null
) : Serializable
