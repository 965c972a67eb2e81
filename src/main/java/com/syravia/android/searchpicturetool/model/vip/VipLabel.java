/*
 * A Bmob-backed record holding a label name, a code and a closed flag.
 */
package com.syravia.android.searchpicturetool.model.vip;

import cn.bmob.v3.BmobObject;

public class VipLabel extends BmobObject{
    public String labelName;
    public boolean close;
    public String code;

}
