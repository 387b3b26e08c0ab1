package c.c.e;

import org.json.JSONObject;

/**
 * Stand-in for the networking library's listener of a JSON object request.
 */
public interface b_2 {

    /** The response body, parsed. */
    void a(JSONObject response);

    /** The request failed. */
    void b(Exception error);
}
