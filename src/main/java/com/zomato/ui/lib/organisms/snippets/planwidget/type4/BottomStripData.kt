package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import java.io.Serializable

/**
 * The bottom strip of a plan widget of type 4; nothing reads its content yet.
 */
class BottomStripData : Serializable
