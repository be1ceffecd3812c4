package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import java.io.Serializable

/**
 * The bottom container of a plan widget of type 4; nothing reads its content yet.
 */
class BottomContainerData : Serializable
