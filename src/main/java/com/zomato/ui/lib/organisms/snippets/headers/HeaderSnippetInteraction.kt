package com.zomato.ui.lib.organisms.snippets.headers

import unnamed.HeaderSnippetCallback
import unnamed.HeaderTapListener
import unnamed.ImageTextListener
import unnamed.SnippetHeaderType3Callback

/**
 * Combines the callback and listener interfaces of several header snippets into one type, so a
 * single implementation can be handed to any of them.
 */
interface HeaderSnippetInteraction : 
    HeaderSnippetCallback,
    ZHeaderSnippetType6.HeaderInteraction,
    ZHeaderSnippetType9.InteractionListener,
    HeaderTapListener,
    SnippetHeaderType3Callback,
    ImageTextListener
