package com.valtabex.queqcustomer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valtabex.queqcustomer.databinding.ViewBottomMenuBinding;

/**
 * The main screen's bottom bar (view_bottom_menu): the shop list, the promotions and, between
 * them, the QR scanner. The tab being shown is marked selected; the scanner opens a screen of its
 * own and is never selected.
 */
public class BottomMenu extends FrameLayout {

    public static final int MENU_SHOP = 0;
    public static final int MENU_PROMOTION = 1;

    public interface OnBottomMenuClickListener {
        void onMenuShopClick();

        void onMenuPromotionClick();

        void onScanQrClick();
    }

    private ViewBottomMenuBinding binding;
    private OnBottomMenuClickListener listener;
    private int selectedMenu = MENU_SHOP;

    public BottomMenu(Context context) {
        super(context);
        init();
    }

    public BottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewBottomMenuBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tvMenuShop.setOnClickListener(v -> {
            setSelectedMenu(MENU_SHOP);
            if (listener != null) {
                listener.onMenuShopClick();
            }
        });
        binding.tvMenuPromotion.setOnClickListener(v -> {
            setSelectedMenu(MENU_PROMOTION);
            if (listener != null) {
                listener.onMenuPromotionClick();
            }
        });
        binding.tvScanQr.setOnClickListener(v -> {
            if (listener != null) {
                listener.onScanQrClick();
            }
        });
        setSelectedMenu(MENU_SHOP);
    }

    public void setOnBottomMenuClickListener(OnBottomMenuClickListener listener) {
        this.listener = listener;
    }

    /**
     * Marks MENU_SHOP or MENU_PROMOTION as the tab shown, without telling the listener.
     */
    public void setSelectedMenu(int menu) {
        selectedMenu = menu;
        binding.tvMenuShop.setSelected(menu == MENU_SHOP);
        binding.tvMenuPromotion.setSelected(menu == MENU_PROMOTION);
    }

    public int getSelectedMenu() {
        return selectedMenu;
    }
}
