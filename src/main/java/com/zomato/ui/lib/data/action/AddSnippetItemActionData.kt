package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Open base of the actions that add snippets next to an anchor snippet; each subclass carries its
 * own keys (AddBounceBackSnippetActionData, AddOrUpdateTabSnippetItemActionData).
 */
open class AddSnippetItemActionData : Serializable, ActionData
