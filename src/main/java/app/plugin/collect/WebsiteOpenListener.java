/*
 * Receives the author lookup for a plugin and opens the author's official website, or a web search
 * for the keyword when no website is known.
 */
package app.plugin.collect;

import android.content.Context;
import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.plugin.model.bean.SmallPluginAuthor;

import java.util.List;

import app.util.AppUtils;

public final class WebsiteOpenListener extends FindListener<SmallPluginAuthor> {
    public final Context context;
    public final String keyword;

    public WebsiteOpenListener(Context context, String str) {
        this.context = context;
        this.keyword = str;
    }

    @Override
    public void done(List<SmallPluginAuthor> list, BmobException e) {
        // Without a known official website, a web search for the keyword is opened instead
        if (e != null || list == null || list.size() == 0 || TextUtils.isEmpty(((SmallPluginAuthor) list.get(0)).officialWebsite)) {
            AppUtils.openUrl(this.context, new StringBuilder().append("https://www.baidu.com/s?ie=UTF-8&wd=").append(this.keyword).toString());
        } else {
            AppUtils.openUrl(this.context, ((SmallPluginAuthor) list.get(0)).officialWebsite);
        }
    }
}
