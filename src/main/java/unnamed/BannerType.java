/*
 * A second uninstantiable subclass that carries NoticeKind's members under this class name.
 */
package unnamed;

/** A readable file's name for the notice levels (see NoticeKind). */
public final class BannerType extends NoticeKind {
    private BannerType() {
    }
}
