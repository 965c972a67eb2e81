package vip.bean;

import app.json.JsonName;

/**
 * Generic server reply: a status code plus an info string.
 */
public class ApiResponse {
    @JsonName("info")
    public String info;
    @JsonName("status_code")
    public int statusCode;
}
