/*
 * Marker interface joining List with ni0, adding no members.
 */
package unnamed;

import java.util.List;

public interface o40 extends List, ni0 {
}
