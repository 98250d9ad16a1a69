package unnamed;

public final class PayConfig
{
    public final String contactName;
    public final String contactPhone;
    public final String contactUpi;
    
    /**
     * The constructor makes no null checks, yet equals and hashCode call methods on every field,
     * so all three must be non-null for those to work.
     */
    public PayConfig(final String contactName, final String contactPhone, final String contactUpi) {
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactUpi = contactUpi;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PayConfig) {
                final PayConfig payConfig = (PayConfig)o;
                // Fields are compared in order with String.equals; the first mismatch falls
                // through to false.
                if (this.contactName.equals(payConfig.contactName)) {
                    if (this.contactPhone.equals(payConfig.contactPhone)) {
                        if (this.contactUpi.equals(payConfig.contactUpi)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // contactName's hash times 31 is combined with contactPhone through combineStringHash, and
        // contactUpi's hash is added last.
        return this.contactUpi.hashCode() + MiscUtils.combineStringHash(this.contactName.hashCode() * 31, 31, this.contactPhone);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PayConfig(contactName=");
        sb.append(this.contactName);
        sb.append(", contactPhone=");
        sb.append(this.contactPhone);
        sb.append(", contactUpi=");
        return MiscUtils.appendTwoStrings(sb, this.contactUpi, ")");
    }
}
