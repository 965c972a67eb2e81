/*
 * Carries one column count, in a mutable field, from the sender to whoever receives it.
 */
package com.search.picture.app.tab.wallpaper;

/**
 * EventBus message asking the wallpaper grid to show this many columns.
 */
public class ColumnEvent {
    public int columnCount;

    public ColumnEvent(int columnCount) {
        this.columnCount = columnCount;
    }
}
