package com.dev.module_social_security_zz;

/**
 * This module uses view binding only, so its data-binding mapper finds nothing.
 */
public class DataBinderMapperImpl extends com.fwlst.lib_base.DataBinderMapperImpl {
}
