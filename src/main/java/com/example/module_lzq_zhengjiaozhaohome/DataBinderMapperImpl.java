/*
 * Maps this module's layout resource ids to their generated binding classes, so the data binding
 * runtime can build a binding for an inflated view. A static SparseIntArray turns a resource id
 * into a small local constant. The switch in getDataBinder uses that constant to pick the binding
 * class, and the view's tag must equal the expected "layout/<name>_0" string or an exception is
 * thrown. getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString
 * turns BR ids into names. collectDependencies returns the mappers of five other modules.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_zhengjiaozhaohome.databinding.ActivitySousuomoreLayoutBindingImpl;
import com.example.module_lzq_zhengjiaozhaohome.databinding.ActivityZhaopianmoreLayoutBindingImpl;
import com.example.module_lzq_zhengjiaozhaohome.databinding.FragmentZjzhomeLayoutBindingImpl;
import com.example.module_lzq_zhengjiaozhaohome.databinding.FragmenyJiluLayoutBindingImpl;
import com.example.module_lzq_zhengjiaozhaohome.databinding.ListfragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 is kept to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYSOUSUOMORELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYZHAOPIANMORELAYOUT = 2;

  private static final int LAYOUT_FRAGMENTZJZHOMELAYOUT = 3;

  private static final int LAYOUT_FRAGMENYJILULAYOUT = 4;

  private static final int LAYOUT_LISTFRAGMENTLAYOUT = 5;

  /**
   * Sized for the five layouts registered in the static block below, which fills it once before
   * any lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_zhengjiaozhaohome.R.layout.activity_sousuomore_layout, LAYOUT_ACTIVITYSOUSUOMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_zhengjiaozhaohome.R.layout.activity_zhaopianmore_layout, LAYOUT_ACTIVITYZHAOPIANMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_zhengjiaozhaohome.R.layout.fragment_zjzhome_layout, LAYOUT_FRAGMENTZJZHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_zhengjiaozhaohome.R.layout.fragmeny_jilu_layout, LAYOUT_FRAGMENYJILULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_lzq_zhengjiaozhaohome.R.layout.listfragment_layout, LAYOUT_LISTFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.listfragment_layout yields 5 and reaches the last case; a layout id not
    // registered here yields 0, skips the switch and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding is only built when the root view carries a tag; a missing tag fails at once
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOUSUOMORELAYOUT: {
          // The tag is checked as well as the layout id, so a view whose tag names a different
          // layout or variant is rejected; only the _0 variant is accepted for each layout.
          if ("layout/activity_sousuomore_layout_0".equals(tag)) {
            return new ActivitySousuomoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sousuomore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHAOPIANMORELAYOUT: {
          if ("layout/activity_zhaopianmore_layout_0".equals(tag)) {
            return new ActivityZhaopianmoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhaopianmore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZJZHOMELAYOUT: {
          if ("layout/fragment_zjzhome_layout_0".equals(tag)) {
            return new FragmentZjzhomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zjzhome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENYJILULAYOUT: {
          if ("layout/fragmeny_jilu_layout_0".equals(tag)) {
            return new FragmenyJiluLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmeny_jilu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTLAYOUT: {
          if ("layout/listfragment_layout_0".equals(tag)) {
            return new ListfragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listfragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag not in the table, yields 0, the same "no layout" value that the
    // SparseIntArray lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, because SparseArray.get yields null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; the capacity of five matches the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dev.module_social_security_zz.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.fwlst.module_setting.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of BR, from id to variable name. As a nested class, it is only initialized
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps each expected tag string to its resource id. The keys must stay identical to the tag
   * literals checked in getDataBinder, or getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_sousuomore_layout_0", com.example.module_lzq_zhengjiaozhaohome.R.layout.activity_sousuomore_layout);
      sKeys.put("layout/activity_zhaopianmore_layout_0", com.example.module_lzq_zhengjiaozhaohome.R.layout.activity_zhaopianmore_layout);
      sKeys.put("layout/fragment_zjzhome_layout_0", com.example.module_lzq_zhengjiaozhaohome.R.layout.fragment_zjzhome_layout);
      sKeys.put("layout/fragmeny_jilu_layout_0", com.example.module_lzq_zhengjiaozhaohome.R.layout.fragmeny_jilu_layout);
      sKeys.put("layout/listfragment_layout_0", com.example.module_lzq_zhengjiaozhaohome.R.layout.listfragment_layout);
    }
  }
}
