/*
 * Value type holding one string, equal only to a LabelValue with an equal string, and hashed
 * through fixed MiscUtils mixing steps.
 */
package unnamed;

public final class LabelValue {

	public final String value;

	public LabelValue(String value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z = true;
		if (this != obj) {
			z = false;
			if (obj != null && LabelValue.class == obj.getClass()) {
				if (CoroutineUtils.areEqual(value, ((LabelValue)obj).value)) {
					z = true;
				}
			}
		}
		return z;
	}

	@Override
	public final int hashCode() {
		// value must be non-null here or a NullPointerException is thrown, although equals accepts
		// a null value.
		int hash = MiscUtils.combineBooleanHash(value.hashCode() * 961, 31, true);
		return MiscUtils.decrementNonZero(1) + hash;
	}
}
