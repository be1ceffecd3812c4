package com.zomato.ui.lib.organisms.snippets.accordion.type8

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * An item of an accordion of type 8 (also the items of its expanded container); nothing reads its
 * content yet.
 */
class AccordionSnippetDataType8 : BaseSnippetData(), UniversalItemData
