package app.ads;

import org.json.JSONObject;

/**
 * Outcome of the splash configuration request.
 */
public interface LoadListener {
    /** The server moved the app: offer the new app at url. */
    void onUpdate(String url);

    /** The request failed. */
    void onError(String message);

    /** The configuration was stored. */
    void onSuccess();

    /** The raw configuration answer. */
    void onResponse(JSONObject response);

    /** The answer holds no configuration to use. */
    void onSkip();
}
