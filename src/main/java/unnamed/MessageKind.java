/*
 * Has no instances and only inherits NoticeKind's four AlertLevel constants.
 */
package unnamed;

/** A readable file's name for the notice levels (see NoticeKind). */
public final class MessageKind extends NoticeKind {
    private MessageKind() {
    }
}
