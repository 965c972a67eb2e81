/*
 * Lazily created singleton that holds tab lists per scene. On construction it reads a cached
 * BmobTabInfo list from the object cache folder. Callers store home tabs with setHomeTabs and read
 * filtered lists back. setHomeTabs must come before either getter is called with "HOME", since
 * homeTabs starts null and iterating it would throw; getTabs("SEARCH") likewise needs searchTabs
 * to be non-null.
 */
package app.main.action;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.main.BmobTabInfo;

import java.util.ArrayList;
import java.util.List;

import com.jude.utils.JFileManager;

public class TabCacheManager {
    public static TabCacheManager instance;
    public List<BmobTabInfo> bmobTabs;
    /**
     * The folder is resolved by this field initializer, which runs before the constructor body
     * reads BMOB_TAB_CACHE from it.
     */
    public JFileManager.Folder cache = JFileManager.getInstance().getFolder(APP.CacheType.Object);
    public List<TabItem> homeTabs;

    public List<TabItem> searchTabs;

    public TabCacheManager() {

        Object result = cache.readObjectFromFile("BMOB_TAB_CACHE");
        // With no cached object, bmobTabs stays null; the cast is unchecked, so a file holding a
        // list of another element type fails only when an element is used.
        if (result != null) {

            bmobTabs = (List<BmobTabInfo>) result;
        }
    }

    /**
     * The first call builds the instance and performs the cache read on the calling thread; later
     * calls return that same instance.
     */
    public static TabCacheManager getInstance() {
        if (instance == null) {
            instance = new TabCacheManager();
        }
        return instance;
    }

    public List<TabItem> getTabs(String scene) {
        // A String switch calls hashCode, so a null scene throws NullPointerException; unknown
        // scenes get a new empty list.
        switch (scene) {
            case "HOME":
                return filterTabs(homeTabs, scene);
            case "SEARCH":
                return filterTabs(searchTabs, scene);
            default:
                return new ArrayList<>();
        }
    }

    public List<TabItem> getAddedTabs(String scene) {
        switch (scene) {
            case "HOME":
                List<TabItem> tabs = homeTabs;
                List<TabItem> filteredUnAddedTabs = new ArrayList<>();
                // Example: HOME tabs A (open, unAdd), B (open, added) and C (closed, unAdd) give
                // [A] here, while getTabs("HOME") gives [B].
                for (TabItem tab : tabs) {
                    if (!TextUtils.isEmpty(tab.scene) && tab.scene.equals(scene)) {
                        if (!tab.close && tab.unAdd)
                            filteredUnAddedTabs.add(tab);
                    }
                }
                return filteredUnAddedTabs;
            default:
                return new ArrayList<>();
        }
    }

    public final List<TabItem> filterTabs(List<TabItem> homeTabs, String scene) {
        List<TabItem> filteredTabs = new ArrayList<>();
        // Despite the parameter name, this is whichever list getTabs passes, searchTabs included;
        // tabs with a null or empty scene are dropped.
        for (TabItem tab : homeTabs) {
            if (!TextUtils.isEmpty(tab.scene) && tab.scene.equals(scene)) {
                if (!tab.close && !tab.unAdd)
                    filteredTabs.add(tab);
            }
        }
        return filteredTabs;
    }

    /**
     * Only "HOME" is stored and other scenes are ignored; the list is kept by reference, so later
     * changes by the caller show up in getter results.
     */
    public void setHomeTabs(String scene, List<TabItem> tabList) {
        switch (scene) {
            case "HOME":
                homeTabs = tabList;
                break;
            default:
                break;
        }
    }
}
