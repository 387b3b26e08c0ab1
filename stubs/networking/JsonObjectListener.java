package networking;

import org.json.JSONObject;

/**
 * Stand-in for the networking library's listener of a JSON object request.
 */
public interface JsonObjectListener {

    /** The response body, parsed. */
    void onResponse(JSONObject response);

    /** The request failed. */
    void onError(Exception error);
}
