package com.syravia.common.s.account;

import com.jude.beam.bijection.Presenter;

/**
 * Presenter with no behavior of its own beyond Presenter, tied to ModifyPhoneNumActivity.
 */
public class ModifyPhoneNumPresenter extends Presenter<ModifyPhoneNumActivity>{
}
