/*
 * Completion listener for a Bmob update call. Both done overloads receive the possible
 * BmobException and return without acting on it.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

public class UpdateResultListener extends UpdateListener
{

    public UpdateResultListener(NewestRankingListener newestrankinglistener)
    {
    }

    @Override
    public void done(Object obj)
    {
        BmobException bmobexception = (BmobException)obj;
    }

    @Override
    public void done(BmobException bmobexception)
    {
    }
}
