/*
 * Gson result of an activation check. The JSON key isValid is read into valid.
 */
package vip.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ActivateResult implements Serializable {
    @SerializedName("isValid")
    public boolean valid;
    @SerializedName("code")
    public String code;
}
