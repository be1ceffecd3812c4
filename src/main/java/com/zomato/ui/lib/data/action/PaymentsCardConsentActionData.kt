package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The data of a "payments_open_card_tokenization_consent" action; no class reads its fields.
 */
class PaymentsCardConsentActionData : ActionData
