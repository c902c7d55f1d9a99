/*
 * Binding for a layout with no variables. The constructor looks up the four views by id and stores
 * this binding on the root view. After that there is nothing to bind: setVariable rejects every id
 * and executeBindings does nothing.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.google.android.material.tabs.TabLayout;

public class ActivitySousuomoreLayoutBindingImpl extends ActivitySousuomoreLayoutBinding {
    public ActivitySousuomoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (FrameLayout) root.findViewById(R.id.bannerContainer),
                (ImageView) root.findViewById(R.id.iv_sosuomore_back),
                (TabLayout) root.findViewById(R.id.tb_biaoqingbaomore),
                (ViewPager2) root.findViewById(R.id.vp_biaoqingbaoxq));
        // Clears any tag set in the XML before setRootTag stores this binding on the root, which
        // is how the binding is found again from its view.
        root.setTag(null);
        setRootTag(root);
        // Requests a rebind. Because executeBindings is empty, no view changes.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since there are no variables to bind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
