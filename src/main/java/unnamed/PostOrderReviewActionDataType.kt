package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.PostOrderReviewActionData

/**
 * Parameterises TypeToken with PostOrderReviewActionData and adds no members.
 */
class PostOrderReviewActionDataType : TypeToken<PostOrderReviewActionData>() {
}
