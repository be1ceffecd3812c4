package com.zomato.ui.atomiclib.data

/** An item that carries the api calls made for it. */
interface BasicDataInterface {
    var apis: List<BasicApiResponseData>?
}
