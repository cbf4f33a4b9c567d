/*
 * The exception is unchecked, so callers need not declare it, and it carries only a message.
 */
package app.rtsp;

/** The camera asks for a password (DESCRIBE 401/403) and none was given. */
public final class RtspPasswordException extends RuntimeException {
    public RtspPasswordException(String message) {
        super(message);
    }
}
