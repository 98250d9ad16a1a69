/*
 * Re-exposes the four AlertLevel values as static fields, so subclasses and callers can name them
 * through any of these classes.
 */
package unnamed;

/** A readable file's name for the notice levels (AlertLevel); BannerType, BannerSeverity and MessageKind extend it. */
public class NoticeKind {
    public static final AlertLevel Info = AlertLevel.Info;
    public static final AlertLevel Success = AlertLevel.Success;
    public static final AlertLevel Warning = AlertLevel.Warning;
    public static final AlertLevel Error = AlertLevel.Error;

    protected NoticeKind() {
    }
}
