package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import unnamed.kt5

/**
 * These values serve as the keys of PlanWidgetSnippetDataType3.stateConfig.
 */
enum class PlanSnippetDataType3State(value: String) {
    @kt5("selected")
    SELECTED("selected"),

    @kt5("unselected")
    UNSELECTED("unselected");
}
