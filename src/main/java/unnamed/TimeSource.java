/*
 * Has a single method, so any clock, real or fixed, can supply the time in milliseconds.
 */
package unnamed;

/** The clock MobileOtpScreen reads for the resend countdown. */
public interface TimeSource {
    long nowMillis();
}
