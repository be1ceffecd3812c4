package com.zomato.ui.atomiclib.data.interfaces

/** Marks an item that its neighbours overlap by the list's spacing (see OverlapSpacingDecoration). */
interface OverlapItemDecoration
