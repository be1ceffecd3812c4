package com.library.zomato.uikit.snippets.type29

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * One ticket of an "image_title_subtitle_ticket_list" snippet. Its view reads no field of it here,
 * so it holds only what every snippet's data holds.
 */
class TitleSubtitleTicketSnippetType29Data : BaseSnippetData(), UniversalItemData
