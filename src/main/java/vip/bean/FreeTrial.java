/*
 * Tracks a free trial counted from createTime.
 */
package vip.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 试用
 */
public class FreeTrial implements Serializable {

    @SerializedName("has_free_days")
    public boolean trialActive = true;

    @SerializedName("free_days")
    public int freeDays = 15;

    @SerializedName("create_time")
    public long createTime = System.currentTimeMillis();

    public int getFreeDays() {
        return freeDays;
    }

    public boolean hasFreeDays() {
        return trialActive;
    }

    public void refreshFreeDays() {
        // Counts whole days since creation with integer division. For example, 3.5 days elapsed
        // gives 3, which leaves 12 free days. At 15 or more days, or if the clock is earlier than
        // createTime, the trial ends at 0.
        int days = (int)((System.currentTimeMillis() - createTime) / (24 * 60 * 60 * 1000));
        if (days < 0 || days >= 15) {
            this.freeDays = 0;
            this.trialActive = false;
        } else {
            this.trialActive = true;
            this.freeDays = 15 - days;
        }
    }
}
