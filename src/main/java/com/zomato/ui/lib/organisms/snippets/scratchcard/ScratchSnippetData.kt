package com.zomato.ui.lib.organisms.snippets.scratchcard

import java.io.Serializable

/**
 * The "snippet_data" of a scratch card payload. ScratchCardDetailData hands it on to
 * DetailedScratchCardData unread, so none of its keys are mapped.
 */
class ScratchSnippetData : Serializable
