package com.fwlst.lib_base.viewModel;

import androidx.lifecycle.ViewModel;

/**
 * The view model every screen gets when it needs no state of its own.
 */
public class BaseViewModel extends ViewModel {
}
