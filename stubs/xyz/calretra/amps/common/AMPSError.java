// Stand-in for the AMPS ad SDK's xyz.calretra.amps.common.AMPSError (the SDK is not served).
// An error reported to the SDK's failure callbacks: a code and a message.
package xyz.calretra.amps.common;

public class AMPSError {
    private final int code;
    private final String message;

    public AMPSError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AMPSError{code=" + code + ", message=" + message + "}";
    }
}
