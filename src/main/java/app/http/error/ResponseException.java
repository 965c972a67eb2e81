/*
 * Checked exception carrying a message; the no-argument constructor uses "response error".
 */
package app.http.error;

public class ResponseException extends Exception {

    public ResponseException() {
        super("response error");
    }

    public ResponseException(String message) {
        super(message);
    }
}
