/*
 * Immutable input record for a polling station: a name, an address and the expectedVersion the
 * caller expects. The constructor rejects null name or address with NullPointerException. Equality
 * and hashing cover all three fields, so two inputs with equal texts but different versions are
 * distinct.
 */
package unnamed;

public final class PollingStationInput {
    public final String name;
    public final String address;
    public final long expectedVersion;

    public PollingStationInput(String name, String address, long expectedVersion) {
        name.getClass();
        address.getClass();
        this.name = name;
        this.address = address;
        this.expectedVersion = expectedVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PollingStationInput) {
                PollingStationInput input = (PollingStationInput) other;
                return CoroutineUtils.areEqual(this.name, input.name) && CoroutineUtils.areEqual(this.address, input.address) && this.expectedVersion == input.expectedVersion;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the name hash, the address and the version with the usual multiplier 31,
        // matching the fields equals checks.
        return Long.hashCode(this.expectedVersion) + MiscUtils.combineStringHash(this.name.hashCode() * 31, 31, this.address);
    }

    @Override
    public final String toString() {
        return "PollingStationInput(name=" + this.name + ", address=" + this.address + ", expectedVersion=" + this.expectedVersion + ")";
    }
}
