/*
 * Emits the list of wallpaper category tabs to a subscriber. It reads the list cached in the
 * object folder under CoolWrapperTabs, the same file that TabsSaveTask writes. When that list is
 * missing or empty, it builds a fixed default list of 40 tabs instead. Either way the subscriber
 * gets exactly one onNext followed by onCompleted, and onError is never called from here. The
 * default list is emitted but not written back to the cache.
 */
package ui.random.fragment.tabs;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.model.bean.CoolWraperTab;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import com.jude.utils.JFileManager;

public final class TabsLoader implements Observable.OnSubscribe {

    @Override
    public void call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        // The stored object is cast to a raw List without checking element types, so the cache is
        // assumed to hold CoolWraperTab items.
        List tabs = (List) JFileManager.getInstance()
                .getFolder(APP.BundleModule.Object)
                .readObjectFromFile("CoolWrapperTabs");

        // 没有缓存时使用默认分类
        if (tabs == null || tabs.isEmpty()) {
            tabs = new ArrayList<CoolWraperTab>();
            // Tabs are built with a name alone, a name and an int, or a name and a string code.
            // The first and last entries use the name-only form.
            tabs.add(new CoolWraperTab("急速淘图"));
            tabs.add(new CoolWraperTab("全部", 0));
            tabs.add(new CoolWraperTab("热门", 3));
            tabs.add(new CoolWraperTab("发现", 2));
            tabs.add(new CoolWraperTab("唯美", "all"));
            tabs.add(new CoolWraperTab("风景摄影", "fg"));
            tabs.add(new CoolWraperTab("建筑", "cs"));
            tabs.add(new CoolWraperTab("美物", "meiwu"));
            tabs.add(new CoolWraperTab("二次元", "d"));
            tabs.add(new CoolWraperTab("CG", "cg"));
            tabs.add(new CoolWraperTab("动漫男主", "dmnz"));
            tabs.add(new CoolWraperTab("漫威", "manwei"));
            tabs.add(new CoolWraperTab("美女", "m"));
            tabs.add(new CoolWraperTab("氢壁纸", "q"));
            tabs.add(new CoolWraperTab("A屏福利", "a"));
            tabs.add(new CoolWraperTab("背影", "背影"));
            tabs.add(new CoolWraperTab("质感设计", "z"));
            tabs.add(new CoolWraperTab("古风", "gf"));
            tabs.add(new CoolWraperTab("小清新", "xqx"));
            tabs.add(new CoolWraperTab("文字", "w"));
            tabs.add(new CoolWraperTab("励志", "lizhi"));
            tabs.add(new CoolWraperTab("恋爱", "la"));
            tabs.add(new CoolWraperTab("情侣", "ql"));
            tabs.add(new CoolWraperTab("COS", "cos"));
            tabs.add(new CoolWraperTab("帅哥", "s"));
            tabs.add(new CoolWraperTab("体育", "sports"));
            tabs.add(new CoolWraperTab("黑白", "heibai"));
            tabs.add(new CoolWraperTab("欧美", "oumei"));
            tabs.add(new CoolWraperTab("汽车", "qiche"));
            tabs.add(new CoolWraperTab("人文艺术", "renwenyisu"));
            tabs.add(new CoolWraperTab("拼接", "pinjiebizhi"));
            tabs.add(new CoolWraperTab("星空", "xinkong"));
            tabs.add(new CoolWraperTab("游戏", "youxi"));
            tabs.add(new CoolWraperTab("潮图", "chaotu"));
            tabs.add(new CoolWraperTab("萌宠", "mc"));
            tabs.add(new CoolWraperTab("影剧", "yingju"));
            tabs.add(new CoolWraperTab("少女心", "shaonvxin"));
            tabs.add(new CoolWraperTab("节日", "jieri"));
            tabs.add(new CoolWraperTab("滑天下之大稽", "h"));
            tabs.add(new CoolWraperTab("启动页"));

            // Both branches emit in the same way; only the source of the list differs.
            subscriber.onNext(tabs);
            subscriber.onCompleted();
        }else {
            subscriber.onNext(tabs);
            subscriber.onCompleted();
        }
    }
}
