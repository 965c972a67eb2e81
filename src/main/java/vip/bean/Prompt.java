/*
 * Serializable message record. The empty constructor leaves type at 0, both strings null and
 * enabled false.
 */
package vip.bean;

import java.io.Serializable;

public class Prompt implements Serializable {

    public int type;

    public String message;

    public String detail;

    public boolean enabled;

    public Prompt() {

    }

    public Prompt(int type, String message, String detail, boolean enabled) {
        this.type = type;
        this.message = message;
        this.detail = detail;
        this.enabled = enabled;
    }
}
