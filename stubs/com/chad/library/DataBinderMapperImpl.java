package com.chad.library;

/**
 * Stand-in for the adapter library's data-binding mapper, which the served
 * BaseRecyclerViewAdapterHelper 3.0.14 does not ship; it binds no layout, so it finds nothing.
 */
public class DataBinderMapperImpl extends com.fwlst.lib_base.DataBinderMapperImpl {
}
