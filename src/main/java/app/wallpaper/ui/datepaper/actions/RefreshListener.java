/*
 * Callback invoked after local data changes so the list can reload.
 */
package app.wallpaper.ui.datepaper.actions;

public interface RefreshListener {

    void onRefresh();
}
