/*
 * Holds the views of activity_vip_pay, each looked up once by id under a LinearLayout root.
 * inflate builds the root without a parent, and the caller then hands getRoot() to setContentView.
 * After that every public field is a direct reference to its view, with no further lookups.
 */
package com.dev.module_social_security_zz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.module_social_security_zz.R;

/** What view binding writes for res/layout/activity_vip_pay.xml. */
public final class ActivityVipPayBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot.
     */
    private final LinearLayout rootView;
    public final Button btnSend;
    public final TextView dianzi;
    public final TextView guige;
    public final ImageView imgSix;
    public final ImageView ivBack;
    public final ImageView ivOne;
    public final ImageView ivPai;
    public final LinearLayout linear1;
    public final LinearLayout linear2;
    public final LinearLayout linearDz;
    public final LinearLayout linearSix;
    public final TextView paiban;
    public final RecyclerView recycDz;
    public final RecyclerView recycPb;
    public final LinearLayout relaSix;
    public final TextView title;
    public final View view1;
    public final View view2;

    /**
     * Each lookup runs once, here. An id absent from the layout leaves its field null, because the
     * results are not checked.
     */
    private ActivityVipPayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        btnSend = rootView.findViewById(R.id.btn_send);
        dianzi = rootView.findViewById(R.id.dianzi);
        guige = rootView.findViewById(R.id.guige);
        imgSix = rootView.findViewById(R.id.img_six);
        ivBack = rootView.findViewById(R.id.iv_back);
        ivOne = rootView.findViewById(R.id.iv_one);
        ivPai = rootView.findViewById(R.id.iv_pai);
        linear1 = rootView.findViewById(R.id.linear1);
        linear2 = rootView.findViewById(R.id.linear2);
        linearDz = rootView.findViewById(R.id.linear_dz);
        linearSix = rootView.findViewById(R.id.linear_six);
        paiban = rootView.findViewById(R.id.paiban);
        recycDz = rootView.findViewById(R.id.recyc_dz);
        recycPb = rootView.findViewById(R.id.recyc_pb);
        relaSix = rootView.findViewById(R.id.rela_six);
        title = rootView.findViewById(R.id.title);
        view1 = rootView.findViewById(R.id.view1);
        view2 = rootView.findViewById(R.id.view2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root are dropped until the view is
        // attached. The cast needs the layout's root element to be a LinearLayout, or it throws
        // ClassCastException.
        return new ActivityVipPayBinding((LinearLayout) inflater.inflate(R.layout.activity_vip_pay, null, false));
    }
}
