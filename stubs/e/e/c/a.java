/* Stand-in for Fast Android Networking's ANError: why a request failed. */
package e.e.c;

/**
 * Keeps only the cause, unlike ANError, which also offers getErrorCode and getErrorBody.
 */
public class a extends Exception {
    public a(Throwable cause) {
        super(cause.toString(), cause);
    }
}
