/*
 * Binding for a layout with no variables. The constructor finds the three views by id and stores
 * this binding on the root. setVariable rejects every id and executeBindings does nothing, so the
 * fragment drives these views itself.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_lzq_zhengjiaozhaohome.R;

public class FragmenyJiluLayoutBindingImpl extends FragmenyJiluLayoutBinding {
    public FragmenyJiluLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (LinearLayout) root.findViewById(R.id.ll_jilu_nodata),
                (RelativeLayout) root.findViewById(R.id.rl_tlcvbg),
                (RecyclerView) root.findViewById(R.id.rlcv_jilu));
        // Clears any XML tag so that setRootTag can store this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Schedules a rebind with no work, since executeBindings is empty.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false means this layout has no variable with that id.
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
        // Nothing is ever pending without variables.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
