// Stand-in for Android-PickerView's wheelview WheelAdapter (com.contrarywind:wheelview, not served by any reachable registry).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
