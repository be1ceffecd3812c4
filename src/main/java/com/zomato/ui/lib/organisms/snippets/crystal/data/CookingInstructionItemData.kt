package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** One item of AddCookingInstructionAction; nothing reads its fields. */
class CookingInstructionItemData : Serializable
