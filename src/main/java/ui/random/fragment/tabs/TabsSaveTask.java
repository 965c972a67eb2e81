/*
 * Writes a tab list to the CoolWrapperTabs file in the object folder, the cache that TabsLoader
 * reads. TabsQueryListener runs it on its own thread.
 */
package ui.random.fragment.tabs;

import com.syravia.android.searchpicturetool.app.APP;

import java.util.List;

import com.jude.utils.JFileManager;

public class TabsSaveTask implements Runnable {
    public final List list;

    public TabsSaveTask(TabsQueryListener listener, List list) {
        this.list = list;
    }

    @Override public void run() {
        JFileManager.getInstance().getFolder(APP.BundleModule.Object).writeObjectToFile(list,"CoolWrapperTabs");
    }
}
