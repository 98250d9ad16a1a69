// Stand-in for the app's backend server, which cannot be had: an error answered as {"message", "code"} with an HTTP status.
package com.digitalprachar.stubs;

/** Thrown by a route handler; the server turns it into {@code {"message": ..., "code": ...}} with {@link #status()}. */
public final class ApiException extends RuntimeException {
    private final int status;
    private final String code;

    public ApiException(int status, String message, String code) {
        super(message);
        this.status = status;
        this.code = code;
    }

    public int status() { return status; }

    public String code() { return code; }

    static ApiException unauthorized() { return new ApiException(401, "Unauthorized", "UNAUTHORIZED"); }

    static ApiException tokenExpired() { return new ApiException(401, "Token expired", "TOKEN_EXPIRED"); }

    static ApiException invalidRefreshToken() { return new ApiException(401, "Invalid token", "INVALID_REFRESH_TOKEN"); }

    static ApiException notFound() { return new ApiException(404, "Not found", "NOT_FOUND"); }

    static ApiException badRequest(String message) { return new ApiException(400, message, "BAD_REQUEST"); }

    static ApiException validation(String message) { return new ApiException(400, message, "VALIDATION"); }

    static ApiException emailExists() {
        return new ApiException(409, "An account with this email already exists", "EMAIL_EXISTS");
    }

    static ApiException invalidCredentials() {
        return new ApiException(401, "Invalid email or password", "INVALID_CREDENTIALS");
    }

    static ApiException emailNotVerified() { return new ApiException(403, "Verify your email first", "EMAIL_NOT_VERIFIED"); }

    static ApiException channelNotConfigured() {
        return new ApiException(503, "otp_channel_not_configured", "CHANNEL_NOT_CONFIGURED");
    }

    static ApiException mobileMissing() { return new ApiException(400, "otp_mobile_missing", "MOBILE_MISSING"); }

    static ApiException otpInvalid() { return new ApiException(400, "invalid_otp", "OTP_INVALID"); }

    static ApiException otpExpired() { return new ApiException(400, "otp_expired", "OTP_EXPIRED"); }

    static ApiException otpWait() { return new ApiException(429, "otp_wait", "OTP_WAIT"); }

    static ApiException userNotFound() { return new ApiException(404, "No account with this email", "USER_NOT_FOUND"); }

    static ApiException wrongPassword() {
        return new ApiException(400, "Current password is incorrect", "WRONG_PASSWORD");
    }

    static ApiException mobileNotVerified() {
        return new ApiException(400, "onboarding_mobile_required", "MOBILE_NOT_VERIFIED");
    }

    static ApiException googleFailed() { return new ApiException(400, "Google sign-in failed", "GOOGLE_FAILED"); }
}
