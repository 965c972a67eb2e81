/*
 * Plain serializable record with no Gson key names, so any JSON maps by the field names
 * themselves.
 */
package vip.bean;

import java.io.Serializable;

public class InfoItem implements Serializable {
    public int level;
    public String title;
    public String subtitle;
    public int count;
    public String url;
    public long time;

}
