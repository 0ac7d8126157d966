/*
 * Binds the activity_login layout, a LinearLayout root, to six required children: a
 * ClearEditTextView, two ImageViews, a LinearLayout and two TextViews. inflate inflates the layout
 * without attaching it, optionally adds it to the parent itself, and then runs bind. bind checks
 * the children in order from edit_tel to tv_next and throws on the first one not found, so callers
 * can use every field without null checks.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;
import com.brameza.yylm.widget.ClearEditTextView;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditTextView editTel;

    @NonNull
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivAliLogin;

    @NonNull
    public final LinearLayout llytWechat;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvNext;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextView editTel,
                                 @NonNull ImageView ivAgreement, @NonNull ImageView ivAliLogin,
                                 @NonNull LinearLayout llytWechat, @NonNull TextView tvAgreement,
                                 @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.editTel = editTel;
        this.ivAgreement = ivAgreement;
        this.ivAliLogin = ivAliLogin;
        this.llytWechat = llytWechat;
        this.tvAgreement = tvAgreement;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root, which is what bind
        // casts; the parent contributes only layout params here.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // This is the manual attach step; a null parent with attachToParent true throws at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID first and breaks on null, so after the block id names the first
        // missing view. For example, if edit_tel and tv_next are both absent, only edit_tel is
        // reported.
        missingId: {
            id = R.id.edit_tel;
            ClearEditTextView editTel = rootView.findViewById(R.id.edit_tel);
            if (editTel == null) {
                break missingId;
            }

            id = R.id.iv_agreement;
            ImageView ivAgreement = rootView.findViewById(R.id.iv_agreement);
            if (ivAgreement == null) {
                break missingId;
            }

            id = R.id.iv_ali_login;
            ImageView ivAliLogin = rootView.findViewById(R.id.iv_ali_login);
            if (ivAliLogin == null) {
                break missingId;
            }

            id = R.id.llyt_wechat;
            LinearLayout llytWechat = rootView.findViewById(R.id.llyt_wechat);
            if (llytWechat == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(R.id.tv_next);
            if (tvNext == null) {
                break missingId;
            }

            // Arguments are positional and several share a type, such as the two ImageViews and
            // the two TextViews. Their order must follow the constructor's parameter order, or
            // fields get the wrong views without a compile error.
            return new ActivityLoginBinding((LinearLayout) rootView, editTel, ivAgreement,
                    ivAliLogin, llytWechat, tvAgreement, tvNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
