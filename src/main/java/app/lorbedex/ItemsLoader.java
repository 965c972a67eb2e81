/*
 * Runnable that writes a loaded image list to file through the presenter's provider, under the
 * presenter's tag with "9" appended.
 */
package app.lorbedex;

import java.util.List;

/**
 * 描述：在子线程中把加载到的图片列表交给presenter的provider
 */
public class ItemsLoader implements Runnable {
    public final LorbedexLoadConsumer owner;
    public final List items;
    public ItemsLoader(LorbedexLoadConsumer owner, List items) {
        this.owner = owner;
        this.items = items;
    }
    @Override
    public void run() {
        owner.presenter.provider.writeObjectToFile(items,owner.presenter.tag+"9");
    }
}
