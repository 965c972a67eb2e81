/*
 * Tab model holding a scene, title, type and close/unAdd flags, with the title also copied into
 * the inherited tip field. TabCacheManager shows a tab only when neither flag is set and lists it
 * as not added when only unAdd is set. Constructors differ in which flags they set; any flag left
 * out stays false.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.BmobTabInfo;

import app.tip.model.TabItemBase;

public class TabItem extends TabItemBase {
    public String scene;
    public boolean close;
    public boolean unAdd;
    public String title;
    public String type;
    public boolean pinned;

    public TabItem(String sceneInput, String titleInput, String typeInput, int idInput) {
        this.scene = sceneInput;
        this.title = titleInput;
        this.tip = titleInput;
        this.type = typeInput;
        this.id = idInput;
    }

    public TabItem(String scene, String title, String type, int id, boolean unAdd) {
        this.scene = scene;
        this.title = title;
        this.tip = title;
        this.type = type;
        this.id = id;
        this.unAdd = unAdd;
    }

    public TabItem(String scene, String title, String type, int id, boolean unAdd, boolean close) {
        this.scene = scene;
        this.title = title;
        this.tip = title;
        this.type = type;
        this.id = id;
        this.close = close;
        this.unAdd = unAdd;
    }


    /**
     * The id is not assigned here, so it keeps whatever value TabItemBase gives it, and pinned
     * stays false.
     */
    public TabItem(BmobTabInfo bmobTabInfo) {
        this.scene = bmobTabInfo.scene;
        this.type = bmobTabInfo.type;
        this.title = bmobTabInfo.tabTitle;
        this.tip = bmobTabInfo.tabTitle;
        this.close = bmobTabInfo.close;
        this.unAdd = bmobTabInfo.unAdd;

        String params = bmobTabInfo.params;
    }
}
