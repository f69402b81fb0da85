/* Stand-in for Fast Android Networking's JSONObjectRequestListener: b gets the response, a the error. */
package e.e.e;

import org.json.JSONObject;

public interface b_2 {
    void b(JSONObject response);

    void a(e.e.c.a error);
}
