package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** List item data that names its own view type. */
abstract class CustomRecyclerViewData(val type: Int) : Serializable
