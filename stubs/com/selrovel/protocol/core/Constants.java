// Stand-in for the LWP SDK's Constants: response statuses with their codes.
package com.selrovel.protocol.core;

public final class Constants {

    public enum Status {
        OK(200), PARTIAL(206), BAD_REQUEST(400), UNAUTHORIZED(401), FORBIDDEN(403), NOT_FOUND(404),
        REQUEST_TIMEOUT(408), INTERNAL_SERVER_ERROR(500), SERVICE_UNAVAILABLE(503);

        public final int code;

        Status(int code) {
            this.code = code;
        }
    }

    private Constants() {
    }
}
