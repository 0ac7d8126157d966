/*
 * Offers navigation to a destination in one of two map apps. setLocation stores the coordinates
 * and name, and initView shows the name and wires one button per app. Each button closes this
 * dialog, checks that the app's package is installed, and starts a route intent. When the app is
 * missing or cannot be opened, a MessageDialog offers to open its store page instead.
 */
package com.brameza.yylm.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogNavigationBinding;
import com.brameza.yylm.util.AppUtils;

/**
 * 导航弹窗
 */
public class NavigationDialog extends BaseDialog<DialogNavigationBinding> {
    /**
     * All three values are read when a button is tapped; destName is also read once for the hint
     * in initView.
     */
    private String latitude, longitude, destName;

    public NavigationDialog(Context context) {
        super(context, R.style.PublicDialogStyle);
    }

    public static NavigationDialog create(Context context) {
        return new NavigationDialog(context);
    }

    @Override
    protected void initView() {
        // The hint is set only once, so a later setLocation changes where a button navigates but
        // not this text.
        binding.tvHint.setText("导航去："+destName);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvLocationGaode.setOnClickListener(v -> {
            // The dialog closes first in every branch, so it is gone before the map app or the
            // fallback dialog appears.
            dismiss();
            if (AppUtils.isPackageInstalled("com.autonavi.minimap")) {
                try {
                    // Coordinates are inserted into the URI exactly as given; the name is encoded.
                    String uri = "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(destName) +"&dev=0&t=0";
                    Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
                    intent.addCategory("android.intent.category.DEFAULT");
                    // Pinning the package sends the intent only to that app; if the app cannot
                    // take it, the ActivityNotFoundException leads to the reinstall prompt.
                    intent.setPackage("com.autonavi.minimap");
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MessageDialog.create(context).setMessageText("高德地图打开失败，请尝试重新安装高德地图。")
                            .setCancelText("取消").setConfirmButton("前往安装",view -> {
                                // The fallback opens the app's store page through a market URI.
                                Uri marketUri = Uri.parse("market://details?id=com.autonavi.minimap");
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                                context.startActivity(marketIntent);
                            }).show();
                }
            } else {
                MessageDialog.create(context).setMessageText("您尚未安装高德地图。").setCancelText("取消")
                        .setConfirmButton("前往安装",view -> {
                            Uri marketUri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                            context.startActivity(marketIntent);
                        }).show();
            }
        });
        binding.tvLocationBaidu.setOnClickListener(v -> {
            dismiss();
            // Follows the same flow as the first button. This URI sends the name and coordinates
            // as one destination and marks the coordinates as GCJ-02 through coord_type.
            if (AppUtils.isPackageInstalled("com.baidu.BaiduMap")) {
                try {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(destName) + "|latlng:" + latitude + "," + longitude + "&coord_type=gcj02&mode=driving&src=andr.baidu.openAPIdemo"));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MessageDialog.create(context).setMessageText("百度地图打开失败，请尝试重新安装百度地图。")
                            .setCancelText("取消").setConfirmButton("前往安装",view -> {
                                Uri marketUri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                                context.startActivity(marketIntent);
                            }).show();
                }
            } else {
                MessageDialog.create(context).setMessageText("您尚未安装百度地图。").setCancelText("取消")
                        .setConfirmButton("前往安装",view -> {
                            Uri marketUri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                            context.startActivity(marketIntent);
                        }).show();
            }
        });
    }
    /**
     * Must be called before initView runs for the hint to show the name; it returns this so calls
     * can be chained.
     */
    public NavigationDialog setLocation(String latitude, String longitude, String destName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.destName = destName;
        return this;
    }

}
