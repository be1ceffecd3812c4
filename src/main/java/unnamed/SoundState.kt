/*
 * Keeps two global sound flags in companion fields and broadcasts their changes through one shared
 * Observable instance. Changes must go through SettingsUpdater, which writes the flag, marks the
 * instance changed and notifies observers with an event carrying the new value. Writing the fields
 * directly notifies nobody. Only SettingsObserver implementations can register.
 */
package unnamed

import java.util.Observable
import java.util.Observer

class SoundState : Observable() {
    companion object {
        @JvmStatic
        internal var enabled: Boolean = true

        @JvmStatic
        internal var debugMode: Boolean = false

        /** Whether sound is off. */
        @JvmStatic
        val isMuted: Boolean
            get() = !enabled

        @JvmStatic
        fun SoundState.markChanged() {
            setChanged()
        }

        object InstanceHolder {
            val INSTANCE = SoundState()
        }
        
        @JvmStatic
        val instance: SoundState by lazy { InstanceHolder.INSTANCE }

        @JvmStatic
        val settingsUpdater: SettingsUpdater
            get() = SettingsUpdater
    }

    object SettingsUpdater {
        @JvmStatic
        fun setEnabled(value: Boolean) {
            enabled = value
            SoundState.instance.markChanged()
            SoundState.instance.notifyObservers(EnabledEvent(value))
        }

        @JvmStatic
        fun setDebugMode(value: Boolean) {
            debugMode = value
            SoundState.instance.markChanged()
            SoundState.instance.notifyObservers(DebugModeEvent(value))
        }
    }

    override fun addObserver(o: Observer?) {
        // Any other observer type, or null, throws IllegalArgumentException.
        require(o is SettingsObserver)
        super.addObserver(o)
    }

    interface SettingsObserver : Observer {
        fun onStateChanged()
    }

    class EnabledEvent(@JvmField val enabled: Boolean)
    class DebugModeEvent(@JvmField val debugMode: Boolean)
    class ReservedEvent
}
