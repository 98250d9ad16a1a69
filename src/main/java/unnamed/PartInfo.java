/*
 * Holds the open part's number as an unparsed string.
 */
package unnamed;

/** The part (polling-station part number) of the list that is open. */
public final class PartInfo {
    public final String number;

    public PartInfo(String number) {
        this.number = number;
    }
}
