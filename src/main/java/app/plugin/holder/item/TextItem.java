/*
 * Text entry of type 3: getItemTitle and getItemDescription return the stored title and
 * description. Level, subtitle, link and flag are held in public fields for callers to read. It
 * has no images, so its URLs are null and its sizes are 0.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class TextItem implements ItemData,Serializable {

    public String title;
    public String description;
    public int level;
    public String subtitle;
    public String link;
    public boolean flag;

    /**
     * Leaves subtitle and link null and flag false.
     */
    public TextItem(String title,String description, int level) {
        super();
        this.title = title;
        this.description = description;
        this.level = level;
    }

    /**
     * Sets flag but leaves subtitle and link null.
     */
    public TextItem(String title, String description,int level,boolean flag){
        this.title = title;
        this.description = description;
        this.level = level;
        this.flag = flag;
    }

    /**
     * Sets subtitle and link, while flag stays false.
     */
    public TextItem(String title, String description, int level, String subtitle, String link){
        this.title = title;
        this.description = description;
        this.level = level;
        this.subtitle = subtitle;
        this.link = link;
    }


    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public String getItemSmallImageUrl() {
        return null;
    }

    @Override
    public String getItemLargeImageUrl() {
        return null;
    }

    @Override
    public int getItemImageWidth() {
        return 0;
    }

    @Override
    public int getItemImageHeight() {
        return 0;
    }

    @Override
    public String getItemTitle() {
        return title;
    }

    @Override
    public String getItemDescription() {
        return description;
    }
}
