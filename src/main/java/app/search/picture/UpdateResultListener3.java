/*
 * Logs whether a Bmob update of a search ranking succeeded, including the Bmob message on failure.
 * Nothing is reported back to the subscriber chain.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public class UpdateResultListener3 extends UpdateListener {

    public UpdateResultListener3(SearchRankingCallback handler) {

  }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            JUtils.Log("doOnNext：update success");
        } else {
            JUtils.Log("doOnNext：update failure: "
                    + e.getMessage());
        }
    }

}
