package com.zomato.ui.lib.data.bottomsheet

import java.io.Serializable

/** The "dine_bottom_sheet" payload of a BlockerData; nothing reads its fields. */
class DineBottomSheetBlockerData : Serializable
