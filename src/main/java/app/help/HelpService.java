/*
 * Help contract whose implementation is named only by a class-name string in its annotation.
 */
package app.help;

import android.content.Context;

import app.service.ServiceImpl;

@ServiceImpl("com.syravia.common.help.HelpServiceImpl")
public interface HelpService {
    void showHelp(Context ctx, Object callOn, String title);
}
