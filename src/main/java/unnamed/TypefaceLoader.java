/*
 * Adds nothing of its own; all behavior comes from VoterSlipHelpers.
 */
package unnamed;

public final class TypefaceLoader extends VoterSlipHelpers {
}
