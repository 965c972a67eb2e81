/*
 * Carries one avatar selection result in three public fields set by the constructor: the chosen
 * image url, and whether the pick was canceled or succeeded.
 */
package com.syravia.android.searchpicturetool.recommend.event;

/**
 * EventBus message from the avatar picker: the chosen image url, or a cancel.
 */
public class TouXiangSelectEvent {
    public String imageUrl;
    public boolean canceled;
    public boolean success;

    public TouXiangSelectEvent(String imageUrl, boolean canceled, boolean success) {
        this.imageUrl = imageUrl;
        this.canceled = canceled;
        this.success = success;
    }
}
