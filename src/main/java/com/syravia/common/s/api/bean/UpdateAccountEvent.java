/*
 * Empty serializable class without fields; @Keep preserves it through code shrinking.
 */
package com.syravia.common.s.api.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class UpdateAccountEvent implements Serializable {
}
