package unnamed;

import androidx.annotation.NonNull;

/**
 * An object to hold a {@link unnamed.ConfigData2} object.
 */
public final class ConfigHolder2 {
    /**
     * Set once in the constructor and never reassigned afterwards.
     */
    public final ConfigData2 config;

    public ConfigHolder2(@NonNull final ConfigData2 configData) {
        config = configData;
    }
}
