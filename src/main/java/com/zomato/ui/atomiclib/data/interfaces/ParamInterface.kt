package com.zomato.ui.atomiclib.data.interfaces

/**
 * Action data that carries a request body to post.
 */
interface ParamInterface {
    var postBody: String?
}
