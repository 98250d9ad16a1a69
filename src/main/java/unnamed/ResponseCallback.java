/*
 * Receives a call's outcome: onFailure gets the IOException, onResponse gets the response.
 */
package unnamed;

import java.io.IOException;

public interface ResponseCallback {
    void onFailure(m61 call, IOException e);

    void onResponse(m61 call, e81 response);
}
