package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The data of a "post_order_review" action: the rating the rider picked, which the rating views
 * write into it before the action is handed on.
 */
class PostOrderReviewActionData : ActionData {
    var rating: Int? = null

    var mRatingValue: Int?
        get() = rating
        set(value) {
            rating = value
        }
}
