package unnamed;

import java.util.Map;

/** The headers and parameters a rich edit text's image downloads are requested with. */
public class RequestModel {

    private Map<String, Object> headers;
    private Map<String, Object> params;

    public Map<String, Object> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, Object> headers) {
        this.headers = headers;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}
