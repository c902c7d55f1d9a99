/*
 * Integer ids for binding variables; the mapper turns them back into names.
 */
package com.example.module_lzq_zhengjiaozhaohome;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int viewModel = 2;
}
