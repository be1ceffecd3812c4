package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4
import unnamed.TypeToken

/**
 * Single PlanWidgetSnippetDataType4 object type, kept available at runtime by subclassing.
 */
class PlanWidgetType4Token : TypeToken<PlanWidgetSnippetDataType4>()
