package com.zomato.ui.atomiclib.data.tooltip

/** Tooltip type 3 ("tooltip_type_3"): only the fields that every tooltip has. */
class TooltipDataType3 : BaseTooltipData()
