package vip.bean;

import java.io.Serializable;

import app.json.JsonName;

/**
 * Outcome of an activation code check, serialized with JSON keys "isValid" and "code".
 */
public class ActivateResult implements Serializable {
    @JsonName("isValid")
    public boolean valid;
    @JsonName("code")
    public String code;
}
