/*
 * Gson type token that supplies the full runtime Type of PlanWidgetSnippetDataType4.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4

class PlanWidgetType4Token : TypeToken<PlanWidgetSnippetDataType4>()
