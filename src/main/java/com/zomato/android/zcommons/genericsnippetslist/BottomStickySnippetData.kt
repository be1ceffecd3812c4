package com.zomato.android.zcommons.genericsnippetslist

import java.io.Serializable

/**
 * The sticky footer payload of a dialog or form sheet ("footer"); its callers read no field of it.
 */
class BottomStickySnippetData : Serializable
