/*
 * Hosts the home fragment and the records fragment in fl_main and switches between them by show
 * and hide, so neither is destroyed by a switch. On recreation the fragment manager restores both
 * fragments, and onCreate picks them up by tag instead of adding them again. The selected state of
 * the two tab TextViews follows whichever fragment is visible.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.module_lzq_zhengjiaozhaohome.fragment.Fragment_jilu;
import com.example.module_lzq_zhengjiaozhaohome.fragment.Fragment_zjzhome;

/**
 * The launcher: the home screen and the records screen in one container, switched by show/hide so
 * that Fragment_jilu reloads in onHiddenChanged.
 */
public class MainActivity extends AppCompatActivity {
    private Fragment fragmentZjzhome;
    private Fragment fragmentJilu;
    private TextView tvHome;
    private TextView tvJilu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // On recreation the fragments come back under these tags. Looking them up first keeps a
        // second pair from being stacked over them.
        fragmentZjzhome = fragmentManager.findFragmentByTag("zjzhome");
        fragmentJilu = fragmentManager.findFragmentByTag("jilu");
        // Only the home fragment is checked, so both fragments are taken to be restored or missing
        // together.
        if (fragmentZjzhome == null) {
            fragmentZjzhome = new Fragment_zjzhome();
            fragmentJilu = new Fragment_jilu();
            fragmentManager.beginTransaction()
                    .add(R.id.fl_main, fragmentZjzhome, "zjzhome")
                    .add(R.id.fl_main, fragmentJilu, "jilu")
                    .hide(fragmentJilu)
                    .commit();
        }
        tvHome = findViewById(R.id.tv_main_home);
        tvJilu = findViewById(R.id.tv_main_jilu);
        tvHome.setOnClickListener(view -> showTab(true));
        tvJilu.setOnClickListener(view -> showTab(false));
        // The commit is asynchronous, so a freshly added home fragment still reports not hidden
        // and home starts selected. After recreation this reads the restored state, so the tab
        // that was showing stays selected.
        tvHome.setSelected(!fragmentZjzhome.isHidden());
        tvJilu.setSelected(fragmentZjzhome.isHidden());
    }

    private void showTab(boolean home) {
        // Both fragments stay added, and only their visibility changes.
        getSupportFragmentManager().beginTransaction()
                .show(home ? fragmentZjzhome : fragmentJilu)
                .hide(home ? fragmentJilu : fragmentZjzhome)
                .commit();
        tvHome.setSelected(home);
        tvJilu.setSelected(!home);
    }
}
