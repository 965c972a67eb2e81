package com.syravia.common.s.account;

import com.jude.beam.bijection.Presenter;

/**
 * Presenter with no behavior of its own beyond Presenter, tied to LoginActivity.
 */
public class LoginPresenter extends Presenter<LoginActivity> {
}
