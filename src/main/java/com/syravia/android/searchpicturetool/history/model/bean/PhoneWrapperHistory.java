/*
 * Adds nothing to BrowserHistory; it reuses all inherited fields under a separate type.
 */
package com.syravia.android.searchpicturetool.history.model.bean;

public class PhoneWrapperHistory extends BrowserHistory {
}
