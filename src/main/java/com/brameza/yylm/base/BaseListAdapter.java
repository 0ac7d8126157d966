/*
 * Feeds an AdapterView from a list of items, using the ViewBinding type given as the subclass's
 * first type argument. setItems copies the data in and refreshes. getView then reflectively
 * inflates a new binding for each row, routes row clicks to the optional listener, and passes
 * binding, position and item to the subclass's bindItem.
 */
package com.brameza.yylm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.util.BindingFactory;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<B extends androidx.viewbinding.ViewBinding,T> extends BaseAdapter {

    protected List<T> items = new ArrayList<>();
    protected Context context;

    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public B binding;

        public BindingViewHolder(B b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    // Inflates the binding class given as the subclass's first type argument via its static inflate(LayoutInflater)
    private B createBinding() {
        try {
            // This works only when the runtime class extends BaseListAdapter directly with
            // concrete type arguments. Otherwise the cast throws, the error is printed and null
            // comes back, and the holder constructor then throws on getRoot().
            Type type = getClass().getGenericSuperclass();
            ParameterizedType pcType = (ParameterizedType) type;
            Type bindingType = pcType.getActualTypeArguments()[0];
            Method inflateMethod = BindingFactory.getRawClass(bindingType).getMethod("inflate", LayoutInflater.class);
            return (B) inflateMethod.invoke(null, LayoutInflater.from(context));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setItems(List<T> items) {
        this.items.clear();
        // References are copied into the adapter's own list, so later edits to the caller's list
        // show only after the next setItems call.
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Nullable
    @Override
    public T getItem(@IntRange(from = 0) int position) {
        // Out-of-range positions return null; for example, with 3 items both getItem(3) and
        // getItem(-1) are null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseListAdapter adapter, int position);
    }

    protected OnItemClickListener listener;

    protected abstract void bindItem(B binding, int position, T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This must come before createBinding, which builds its LayoutInflater from this context.
        context = parent.getContext();
        B binding = createBinding();
        BindingViewHolder holder = new BindingViewHolder(binding);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The listener is read at click time, so a listener set after the row was built still
            // gets the click.
            if (this.listener != null) {
                listener.onItemClick(this, position);
            }
        });
        // Gives each row root full width and content height.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.binding.getRoot().setLayoutParams(lp);

        T item = null;
        // With no items, bindItem gets a null item instead of reading index position.
        if(items.size()>0){
            item = items.get(position);
        }
        bindItem(holder.binding, position, item);
        return holder.binding.getRoot();
    }

}
