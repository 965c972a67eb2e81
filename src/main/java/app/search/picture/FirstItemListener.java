/*
 * Adapts a Bmob find query for DynamicImageNotice rows to an Rx subscriber. On success it emits
 * only the first row; on failure it passes the exception's message to onError as a new Throwable.
 * A null or empty result emits nothing, and neither overload calls onCompleted.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.DynamicImageNotice;

import java.util.List;

import rx.Subscriber;

public class FirstItemListener extends FindListener<DynamicImageNotice>
{
    public final Subscriber subscriber;

    public FirstItemListener(NoticeQueryAction noticequeryaction, Subscriber subscriber1)
    {
        subscriber = subscriber1;
    }

    /**
     * Untyped overload: it casts both arguments and repeats the typed overload's logic.
     */
    @Override
    public void done(Object obj, Object obj1)
    {
        obj = (List)obj;
        obj1 = (BmobException)obj1;
        if(obj1 == null)
        {
            if(obj != null && ((List) (obj)).size() > 0)
                subscriber.onNext(((List) (obj)).get(0));
        } else
        {
            String s = ((Throwable) (obj1)).getMessage();
            subscriber.onError(new Throwable(s));
        }
    }

    @Override
    public void done(List list, BmobException bmobexception)
    {
        if(bmobexception == null)
        {
            if(list != null && list.size() > 0)
                subscriber.onNext(list.get(0));
        } else
        {
            String s = bmobexception.getMessage();
            subscriber.onError(new Throwable(s));
        }
    }
}
