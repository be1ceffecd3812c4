/*
 * Grid layout manager that passes null to SpanLayoutConfigGridLayoutManager and adds nothing else.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GenericFormBottomSheetLayoutManager protected constructor() :
    SpanLayoutConfigGridLayoutManager(null)
