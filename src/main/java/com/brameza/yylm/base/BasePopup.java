/*
 * Builds a popup from the ViewBinding type named by the subclass's type argument. The constructor
 * stores the context and anchor view, inflates the binding, and wraps its root in a focusable,
 * outside-touchable PopupController. It then calls the subclass's initView. Any exception in that
 * sequence is only printed, so popup can stay null, and later show, dismiss or setOnDismiss calls
 * then throw. Helper methods start activities from the stored context.
 */
package com.brameza.yylm.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brameza.yylm.ui.activity.X5WebActivity;
import com.brameza.yylm.util.BindingFactory;
import com.brameza.yylm.widget.PopupController;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BasePopup<T extends ViewBinding> {
    private PopupController popup;
    protected T binding;
    protected Context context;
    private View rootView;

    public BasePopup(final Context context, final View rootView) {
        try {
            this.context = context;
            this.rootView = rootView;

            // Order matters here: createBinding needs context, createContentView needs binding,
            // and initView runs after popup exists so it may call dismiss or setOnDismiss.
            binding = createBinding();
            PopupController.PopupBuilder popupBuilder = new PopupController.PopupBuilder(this.context);
            popupBuilder.setContentView(createContentView());
            popupBuilder.setFocusable(true);

            popupBuilder.setOutsideTouchable(true);
            this.popup = popupBuilder.create();

            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void dismiss() {
        this.popup.dismiss();
    }

    // Inflates the binding class given as the subclass's type argument via its static inflate(LayoutInflater)
    protected T createBinding() {
        try {
            // The type argument is read from the direct superclass, so the subclass must extend
            // BasePopup directly with a concrete binding type.
            Type type = getClass().getGenericSuperclass();
            ParameterizedType pcType = (ParameterizedType) type;
            Type bindingType = pcType.getActualTypeArguments()[0];
            Method inflateMethod = BindingFactory.getRawClass(bindingType).getMethod("inflate", LayoutInflater.class);
            return (T) inflateMethod.invoke(null, LayoutInflater.from(context));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected View createContentView() {
        return binding.getRoot();
    }


    public <T> void startActivity(Class<T> toIntent) {
        Intent intent = new Intent(context, toIntent);
        context.startActivity(intent);
    }

    public void openWebPage(String title, String url) {
        Intent intent = new Intent(context, X5WebActivity.class);
        // Title and URL travel as extras under these two keys.
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        context.startActivity(intent);
    }

    protected abstract void initView();


    public void show() {
        // Hands the controller the anchor view given to the constructor.
        this.popup.show(rootView);
    }

    protected void setOnDismiss(PopupWindow.OnDismissListener listener) {
        this.popup.getPopupWindow().setOnDismissListener(listener);
    }
}
