/*
 * Carries a single flag, needHideAppbarLayout, fixed at construction; @Keep shields it from
 * shrinking.
 */
package com.syravia.common.s.api.bean;

import android.support.annotation.Keep;

@Keep
public class DevotePlanMessage {

    public boolean needHideAppbarLayout;

    public DevotePlanMessage(boolean needHideAppbarLayout) {
        this.needHideAppbarLayout = needHideAppbarLayout;
    }
}
