/*
 * Gives typed access to the cashier layout's five text views, found once and kept in final fields.
 * Both inflate overloads funnel into bind, which looks the views up in a fixed order and throws on
 * the first one absent, so no instance exists with a null field.
 */
package com.brameza.yylm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brameza.yylm.R;

public final class ActivityCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBankpay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWechat;

  private ActivityCashierBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlipay,
      @NonNull TextView tvBankpay, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvAlipay = tvAlipay;
    this.tvBankpay = tvBankpay;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the result is a detached root the caller must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than through inflate, because inflate with
    // attachToRoot true would return the parent and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; the labeled block breaks out with it still set,
    // which is how the error message below knows which view failed.
    int id;
    missingId: {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the root field's type; the cast throws
      // ClassCastException otherwise.
      return new ActivityCashierBinding((LinearLayout) rootView, tvAlipay, tvBankpay, tvPay,
          tvPrice, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
