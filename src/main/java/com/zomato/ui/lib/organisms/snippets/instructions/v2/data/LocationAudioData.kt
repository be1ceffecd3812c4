package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import java.io.Serializable

/** The "audio_instruction_snippet" of an AddressTemplate; nothing reads its fields. */
class LocationAudioData : Serializable
