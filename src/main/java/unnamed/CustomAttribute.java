/*
 * Holds an immutable key/value crash report attribute that is equal by value to any
 * CrashReport.Attribute, plus a builder that refuses to build while either field is unset.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CustomAttribute extends CrashReport.Attribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    @NonNull
    public String getKey() {
        return key;
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashReport.Attribute) {
            CrashReport.Attribute other = (CrashReport.Attribute) o;
            // Compares through the getters, so an attribute of another Attribute subclass with
            // equal strings counts as equal.
            return key.equals(other.getKey()) && value.equals(other.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only key and value, like equals, so equal attributes always hash alike.
        return ((key.hashCode() ^ 1000003) * 1000003) ^ value.hashCode();
    }

    @Override
    public String toString() {
        return BuilderFinisher.appendAndFinish(new StringBuilder("CustomAttribute{key=").append(key).append(", value="), value, "}");
    }

    public static final class Builder extends CrashReport.Attribute.Builder {
        public String key;
        public String value;

        public CustomAttribute build() {
            String missingFields = "";
            // Names of unset fields accumulate, so with both fields null the message reads
            // "Missing required properties: key value".
            if (this.key == null) {
                missingFields = missingFields.concat(" key");
            }
            if (this.value == null) {
                missingFields = missingFields.concat(" value");
            }
            if (!missingFields.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missingFields);
            }
            return new CustomAttribute(this.key, this.value);
        }
    }
}
