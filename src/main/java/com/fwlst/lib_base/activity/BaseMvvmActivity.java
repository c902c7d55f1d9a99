/*
 * Base activity that joins one data-bound screen to its view model. Subclasses supply the layout
 * id, the binding variable id and their setup code. mContext is the activity itself.
 */
package com.fwlst.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Binds initLayout() as the content view, sets the view model (the second type argument) on the
 * binding variable initBR(), then calls initView().
 */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        // The cast holds only when the runtime class's direct superclass is written with type
        // arguments, as in Foo extends BaseMvvmActivity<FooBinding, FooViewModel>. Index 1 is then
        // the view model class.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // ViewModelProvider(this) scopes the model to this activity, so the same instance comes
        // back after a configuration change.
        viewModel = new ViewModelProvider(this).get((Class<VM>) type.getActualTypeArguments()[1]);
        // Needs both binding and viewModel set first. setVariable does nothing if the layout has
        // no variable with the id initBR().
        binding.setVariable(initBR(), viewModel);
        // Runs last, so initView sees binding, viewModel and mContext already in place.
        initView();
    }

    protected void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }
}
