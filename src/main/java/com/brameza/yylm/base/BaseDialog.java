/*
 * Base dialog that, in onCreate, inflates its content from the subclass's binding type by
 * reflection. It then sets the window to full width and wrap-content height, applies the chosen
 * gravity and a shared background, and calls initView last. Subclasses choose the position by
 * overriding getGravity; startPage and openWebPage launch activities from the dialog's context.
 */
package com.brameza.yylm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.brameza.yylm.R;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.ui.activity.X5WebActivity;
import com.brameza.yylm.util.BindingFactory;

import androidx.viewbinding.ViewBinding;

import lib.toast.util.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDialog<B extends ViewBinding> extends AppCompatDialog {

    protected B binding;
    protected Context context;

    public BaseDialog(Context context) {
        // Uses R.style.AppDialog as the theme; the second constructor lets a subclass pick
        // another.
        super(context, R.style.AppDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseRequest createPresenter(){
        return null;
    }

    protected abstract void initView();

    protected int getGravity(){
        // Bottom-aligned unless overridden; the value is read once, in onCreate.
        return Gravity.BOTTOM;
    }

    private B createBinding() {
        try {
            Type superclass = getClass().getGenericSuperclass();
            Class<?> aClass = BindingFactory.getRawClass(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            Method method = aClass.getMethod("inflate", LayoutInflater.class);
            return (B) method.invoke(null, LayoutInflater.from(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before createBinding, which inflates with this context.
        context = getContext();
        binding = createBinding();
        setContentView(binding.getRoot());
        createPresenter();

        Window window = this.getWindow();
        window.setGravity(getGravity());
        window.setBackgroundDrawableResource(R.drawable.dialog_window_bg);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Clearing these flags lets views in the dialog take focus and bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard starts hidden, and the window resizes around it when it opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Runs last, once the binding and window settings are in place.
        initView();
    }

    public <T> void startPage(Class<T> cls){
        Intent intent = new Intent(context,cls);
        context.startActivity(intent);
    }

    public void openWebPage(String title,String url) {
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        context.startActivity(intent);
    }

    public void logMessage(String msg){ ToastUtils.show(msg);}

}
