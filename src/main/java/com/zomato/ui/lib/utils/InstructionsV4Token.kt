package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import unnamed.TypeToken

/**
 * Runtime type for one InstructionsV4Data object, not a list response.
 */
class InstructionsV4Token : TypeToken<InstructionsV4Data>()
