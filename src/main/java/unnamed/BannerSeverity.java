/*
 * An uninstantiable subclass that gives NoticeKind's members another class name.
 */
package unnamed;

/** A readable file's name for the notice levels (see NoticeKind). */
public final class BannerSeverity extends NoticeKind {
    private BannerSeverity() {
    }
}
