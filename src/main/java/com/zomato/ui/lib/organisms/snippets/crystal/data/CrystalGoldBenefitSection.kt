package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** The benefit section of a GoldSnippetType1State; nothing reads its fields. */
class CrystalGoldBenefitSection : Serializable
