package com.lc.zqinternational.listener;

/**
 * Told by a cart-style list (BaseCarAdapter) when its edit mode or its "all selected" state
 * changes.
 */
public interface ShopCarCallBack {

    void onDeleteTypeChange(boolean isDelete);

    void onSelectAllChange(boolean isAllSelect);
}
