/*
 * Passes a click on to onThrottledClick only when 500 ms have passed since the last accepted
 * click; otherwise it shows a toast.
 */
package com.brameza.yylm.base;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener{

        /**
         * This is static, so the window spans every instance: an accepted click on one view blocks
         * clicks on others too.
         */
        private static long lastClickTime;  //上一次点击的时间

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            if(currentTime - lastClickTime >= 500){
                lastClickTime = currentTime;
                onThrottledClick(v);
            }else {
                lib.toast.util.ToastUtils.show("点击频率太快了哦");
            }
        }

        //点击
    public abstract void onThrottledClick(View v);
}
