/*
 * Declares no members of its own; all state and accessors come from BrowserHistory.
 */
package com.syravia.android.searchpicturetool.history.model.bean;

public class TaoTuHistory extends BrowserHistory {
}
