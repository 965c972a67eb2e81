/*
 * Common shape of every list entry: an int type code plus optional image URLs, image size, title
 * and description.
 */
package app.plugin.holder.item;

public interface ItemData {

    int getItemType();

    String getItemSmallImageUrl();

    String getItemLargeImageUrl();

    int getItemImageWidth();

    int getItemImageHeight();

    String getItemTitle();

    String getItemDescription();

}
