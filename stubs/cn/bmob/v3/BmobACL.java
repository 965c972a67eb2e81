// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3;

import java.io.Serializable;

/** Access rights of a row. The code only copies it from one object to another; nothing is checked. */
public class BmobACL implements Serializable {
}
