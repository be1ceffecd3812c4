package com.zomato.ui.atomiclib.data.interfaces

/** An item that shows a shimmer while its data loads. */
interface BaseShimmerInterface {
    var startShimmer: Boolean?
}
