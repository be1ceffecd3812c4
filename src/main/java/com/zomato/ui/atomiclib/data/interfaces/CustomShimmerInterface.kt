package com.zomato.ui.atomiclib.data.interfaces

/** Marks snippet data whose view draws its own loading shimmer. */
interface CustomShimmerInterface
