package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The data of a "toggle_otof_data" action; no class reads its fields.
 */
class OtofToggleData : ActionData
