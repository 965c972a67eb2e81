/*
 * Counts the trial days left; a count of zero or below means no trial is available.
 */
package app.pay.account;

/**
 * Free-trial record of VipModel: the days left of the trial.
 */
public class FreeTryVip {

    public int remaining;

    public boolean isAvailable() {
        return remaining > 0;
    }

    public int getRemaining() {
        return remaining;
    }
}
