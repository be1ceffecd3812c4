/*
 * Returns the Feature array given at construction as is, so callers receive that same array
 * instance and not a copy.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeaturesProvider implements FeaturesHolder {
    public final Feature[] features;

    public FeaturesProvider(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        Feature[] cached = FeatureCache.FEATURES;
        return this.features;
    }
}
