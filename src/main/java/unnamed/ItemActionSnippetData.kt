package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An item's action: the action that SnippetClickHandler5.onItemActionClick performs. */
class ItemActionSnippetData(
    @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null
) : Serializable
