/*
 * Base adapter for one section of a vlayout DelegateAdapter, laid out with a linear helper from
 * LayoutFactory. Each row is inflated by reflection from the subclass's binding type argument,
 * then filled by the subclass's bindItem with the matching element of the data list. The mutator
 * methods change that list in place and then refresh the whole section. Row clicks go to one
 * optional listener along with the row's layout position.
 */
package com.brameza.yylm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.brameza.yylm.util.BindingFactory;
import com.brameza.yylm.util.LayoutFactory;

import androidx.viewbinding.ViewBinding;

import lib.toast.util.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDelegateAdapter<B extends ViewBinding,T>  extends DelegateAdapter.Adapter<BaseDelegateAdapter.BindingViewHolder> {
    protected Context context;
    protected List<T> data;
    protected OnItemClickListener<T> listener;

    public BaseDelegateAdapter() {
        data = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return LayoutFactory.createLinearHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is never reused
        // for a different position.
        return position;
    }

    @Override
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context is stored before createBinding, which inflates with
        // LayoutInflater.from(context).
        context = parent.getContext();
        B binding = createBinding();
        BindingViewHolder holder = new BindingViewHolder(binding);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read when the click happens, not when the holder is made, so it
            // stays correct after items move.
            if(listener != null) listener.onItemClick(this,holder.getLayoutPosition());
        });
        // The binding is inflated without a parent, so full width and wrap-content height are set
        // here.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.binding.getRoot().setLayoutParams(layoutParams);
        return holder;
    }

    protected abstract void bindItem(B binding, int position, T t);

    @Override
    public void onBindViewHolder(@NonNull BaseDelegateAdapter.BindingViewHolder holder, int position) {
        try {
            // With an empty list, null is passed to bindItem; an exception from bindItem is
            // printed and not rethrown.
            T t = data.size() > 0 ? data.get(position) : null;
            bindItem((B) holder.binding, position, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The direct superclass must be BaseDelegateAdapter<SomeBinding, T> with a concrete binding
     * type; on any reflection failure null is returned.
     */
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
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    public void setData(List<T> ts) {
        data.clear();
        // ts must not be null, because ArrayList.addAll throws on a null collection.
        data.addAll(ts);
        notifyDataSetChanged();
    }

    public void addData(List<T> ts) {
        data.addAll(ts);
        notifyDataSetChanged();
    }

    public void replaceWithItem(T t) {
        data.clear();
        data.add(t);
        notifyDataSetChanged();
    }

    public void removeItem(T t) {
        // Removes only the first element equal to t; if t is absent the list is unchanged but the
        // section still refreshes.
        data.remove(t);
        notifyDataSetChanged();
    }

    @Nullable
    public T getItem(@IntRange(from = 0L) int position){
        // Out-of-range positions, negatives included, give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void logMessage(String msg){
        ToastUtils.show(msg);
    }

    public interface OnItemClickListener<T>{
        void onItemClick(BaseDelegateAdapter<?, T> adapter, int layoutPosition);
    }

    /**
     * Inner class, so it shares the adapter's B and holds its row's typed binding.
     */
    public class BindingViewHolder extends RecyclerView.ViewHolder{
        public B binding;

        public BindingViewHolder(@NonNull B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
