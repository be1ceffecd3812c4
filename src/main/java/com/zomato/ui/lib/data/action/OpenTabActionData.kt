package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The data of an "open_tab" action; no class reads its fields.
 */
class OpenTabActionData : ActionData
