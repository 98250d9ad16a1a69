package unnamed;

/** A readable file's name for Function0 (see l90): the actions MobileOtpScreen hands its buttons. */
public interface NoArgFunction extends l90 {
}
