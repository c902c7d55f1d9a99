/*
 * Concrete binding for the list fragment layout. It finds the RecyclerView under the given root by
 * id. Because the layout has no variables and no observed fields, a rebind has nothing to do.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.module_lzq_zhengjiaozhaohome.R;

public class ListfragmentLayoutBindingImpl extends ListfragmentLayoutBinding {
    public ListfragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0,
                (RecyclerView) root.findViewById(R.id.rlcv_biaoqingbaomore));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False means the id is not a variable of this layout, so any object set on it, such as a
        // view model, is ignored.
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
