package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** One section of AddCookingInstructionV2Action; nothing reads its fields. */
class CookingInstructionSectionData : Serializable
