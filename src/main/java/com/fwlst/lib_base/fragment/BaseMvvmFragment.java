/*
 * Fragment form of the activity base. onAttach stores the host context first. onCreateView then
 * inflates, fetches the view model and binds it. onViewCreated hands control to the subclass. Each
 * time the view is rebuilt, onCreateView inflates a new binding while the view model lookup
 * returns the same fragment-scoped instance.
 */
package com.fwlst.lib_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates and binds initLayout(), sets the view model (the second type argument) on the binding
 * variable initBR(), and calls initView once the view exists. mContext is the host activity.
 */
public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected VB binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before any view callback, so the navigation helpers work from initView onward.
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the FragmentManager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        // Scoped to the fragment, so the model outlives a detach and attach of the view. The same
        // rule as the activity applies here: the direct superclass must name both type arguments,
        // and index 1 is the view model class.
        viewModel = new ViewModelProvider(this).get((Class<VM>) type.getActualTypeArguments()[1]);
        binding.setVariable(initBR(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receives the root returned by onCreateView, so binding and viewModel are already set.
        initView(view, savedInstanceState);
    }

    protected void navigateTo(Class<?> cls) {
        // Uses the context saved in onAttach. It is null before the fragment is attached.
        startActivity(new Intent(mContext, cls));
    }

    protected void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }
}
