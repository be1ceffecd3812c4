package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The data of an "add_remove_donation" action; no class reads its fields.
 */
class AddRemoveDonationData : ActionData
