package unnamed

import com.zomato.ui.lib.data.action.PostOrderReviewActionData

/**
 * Parameterises aw6 with PostOrderReviewActionData and adds no members.
 */
class PostOrderReviewActionDataType : aw6<PostOrderReviewActionData>() {
}
