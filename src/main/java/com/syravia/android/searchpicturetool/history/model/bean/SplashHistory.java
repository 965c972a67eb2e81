/*
 * An empty BrowserHistory subclass, giving the same fields a separate model type.
 */
package com.syravia.android.searchpicturetool.history.model.bean;

public class SplashHistory extends BrowserHistory {
}
