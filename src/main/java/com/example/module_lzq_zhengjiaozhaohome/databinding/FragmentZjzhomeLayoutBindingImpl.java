/*
 * Binding for a layout with no variables. The constructor finds the five views by id, in the order
 * the base constructor expects, and stores this binding on the root. setVariable rejects every id
 * and executeBindings does nothing, so this is only a holder of views.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_lzq_zhengjiaozhaohome.R;

public class FragmentZjzhomeLayoutBindingImpl extends FragmentZjzhomeLayoutBinding {
    public FragmentZjzhomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields. The two ImageView ids and the two RecyclerView ids must stay in this
        // order to land in the matching fields.
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.iv_zhengjianzhaohome_numbermore),
                (ImageView) root.findViewById(R.id.iv_zhengjianzhaohome_typemore),
                (LinearLayout) root.findViewById(R.id.ll_zhengjianzhaohome_toss),
                (RecyclerView) root.findViewById(R.id.rlcv_zhengjianzhaonumber),
                (RecyclerView) root.findViewById(R.id.rlcv_zhengjianzhaotype));
        // Clears any XML tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Schedules a rebind that changes nothing, since executeBindings is empty.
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
