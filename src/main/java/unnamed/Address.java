/*
 * Immutable value that holds seven required address strings. Equality, hashing and the text form
 * each use all seven fields, so two instances built from the same strings compare equal and hash
 * alike.
 */
package unnamed;

public final class Address
{
    public final String state;
    public final String district;
    public final String taluka;
    public final String cityVillage;
    public final String pinCode;
    public final String addressLine1;
    public final String addressLine2;

    public Address(final String state, final String district, final String taluka, final String cityVillage, final String pinCode, final String addressLine1, final String addressLine2) {
        // Each getClass() call throws NullPointerException on a null argument. A missing field
        // therefore fails here, at construction, and never reaches hashCode, which dereferences
        // every field.
        state.getClass();
        district.getClass();
        taluka.getClass();
        cityVillage.getClass();
        pinCode.getClass();
        addressLine1.getClass();
        addressLine2.getClass();
        this.state = state;
        this.district = district;
        this.taluka = taluka;
        this.cityVillage = cityVillage;
        this.pinCode = pinCode;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; any object
     * that isn't an Address, including null, is unequal.
     */
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Address)) {
            return false;
        }
        final Address address = (Address)o;
        if (!CoroutineUtils.areEqual(this.state, address.state)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.district, address.district)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.taluka, address.taluka)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.cityVillage, address.cityVillage)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.pinCode, address.pinCode)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.addressLine1, address.addressLine1)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.addressLine2, address.addressLine2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from state's hash times 31, folds in each later field through combineStringHash
        // with multiplier 31, and adds addressLine2's hash last. It reads the same seven fields
        // that equals compares.
        return this.addressLine2.hashCode() + MiscUtils.combineStringHash(MiscUtils.combineStringHash(MiscUtils.combineStringHash(MiscUtils.combineStringHash(MiscUtils.combineStringHash(this.state.hashCode() * 31, 31, this.district), 31, this.taluka), 31, this.cityVillage), 31, this.pinCode), 31, this.addressLine1);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("Address(state=");
        sb.append(this.state);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(", taluka=");
        sb.append(this.taluka);
        sb.append(", cityVillage=");
        sb.append(this.cityVillage);
        sb.append(", pinCode=");
        sb.append(this.pinCode);
        sb.append(", addressLine1=");
        sb.append(this.addressLine1);
        sb.append(", addressLine2=");
        // appendTwoStrings adds the last field and the closing parenthesis and returns the
        // finished text.
        return MiscUtils.appendTwoStrings(sb, this.addressLine2, ")");
    }
}
