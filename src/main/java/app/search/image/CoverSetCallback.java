/*
 * Logs whether a Bmob save finished: a success line when no exception arrives, otherwise a failure
 * line that ends with the returned string s.
 */
package app.search.image;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jude.utils.JUtils;

public class CoverSetCallback extends SaveListener<String> {

    public CoverSetCallback(RankIncrementTask rankIncrementTask){

    }

    @Override
    public void done(String s, BmobException e) {
        if(e == null){
            JUtils.Log("采集图片：success");
        }else{
            JUtils.Log("采集图片：failure：" + s);
        }
    }
}
