package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** The "tooltip" payload of a BlockerData; nothing reads its fields. */
class TooltipViewData : Serializable
