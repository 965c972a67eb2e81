package com.syravia.common.s.account;

import app.core.framework.mvp.presenter.BasePresenter;

/**
 * Presenter with no behavior of its own beyond BasePresenter, tied to ModifyPhoneNumActivity.
 */
public class ModifyPhoneNumPresenter extends BasePresenter<ModifyPhoneNumActivity>{
}
