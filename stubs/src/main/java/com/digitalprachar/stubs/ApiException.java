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
}
