/*
 * Gson holder for a generic reply made of an info string and a status_code number.
 */
package vip.bean;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("info")
    public String info;
    @SerializedName("status_code")
    public int statusCode;
}
