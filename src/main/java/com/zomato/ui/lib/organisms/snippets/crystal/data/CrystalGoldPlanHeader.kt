package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** The header of a GoldSnippetType1State; nothing reads its fields. */
class CrystalGoldPlanHeader : Serializable
