package app.dordaria;

/**
 * Runnable posted by DordariaDataCallback so the presenter reloads its list on the handler's thread.
 */
public class DordariaReloadRunnable implements Runnable{

    public final DordariaDataCallback callback;

    public DordariaReloadRunnable(DordariaDataCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        // Reaches the presenter through the callback, so the callback must outlive the posted
        // delay.
        callback.presenter.loadDordaRiaList();
    }
}
