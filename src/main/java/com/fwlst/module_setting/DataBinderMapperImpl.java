package com.fwlst.module_setting;

/**
 * The settings module's mapper; none of its layouts is part of this build, so it finds nothing.
 */
public class DataBinderMapperImpl extends com.fwlst.lib_base.DataBinderMapperImpl {
}
