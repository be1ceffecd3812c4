package com.zomato.ui.lib.organisms.snippets.inforail.type5

import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Info rail type 5; the list and the rail's interaction tell it by its type. */
class InfoRailType5Data : BaseSnippetData(), UniversalItemData
