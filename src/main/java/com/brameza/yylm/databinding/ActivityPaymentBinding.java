/*
 * Holds typed references to the five views of the activity_payment layout: a price container and
 * four text views. Inflating goes through bind, which resolves each view in a fixed order and
 * constructs the binding only after all five are found. Direct calls to bind work on any tree
 * whose root is a LinearLayout holding those IDs.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yylm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytPrice;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBankpay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvWechat;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytPrice,
      @NonNull TextView tvAlipay, @NonNull TextView tvBankpay, @NonNull TextView tvPay,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.llytPrice = llytPrice;
    this.tvAlipay = tvAlipay;
    this.tvBankpay = tvBankpay;
    this.tvPay = tvPay;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root keeps no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachment happens only through the addView below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null, so when several views are missing only the earliest in this
    // order, starting with llyt_price, is reported.
    missingId: {
      id = R.id.llyt_price;
      LinearLayout llytPrice = rootView.findViewById(id);
      if (llytPrice == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_bankpay;
      TextView tvBankpay = rootView.findViewById(id);
      if (tvBankpay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((LinearLayout) rootView, llytPrice, tvAlipay, tvBankpay,
          tvPay, tvWechat);
    }
    // Resources.getResourceName throws NotFoundException for an unknown ID rather than returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
