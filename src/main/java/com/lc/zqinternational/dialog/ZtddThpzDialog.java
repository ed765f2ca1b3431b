/*
 * Builds a centered pickup-voucher dialog from a PrivateStoreItem. It fills the code, store, goods
 * and amount labels, renders item.documentTitle as both a QR code and a barcode, then recolors the
 * labels. Views come from ButterKnife binding in the constructor, so every step after bind can use
 * the fields. Only the close button does anything when clicked.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.PrivateStoreItem;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 自提订单提货凭证弹框
 */
public class ZtddThpzDialog extends BaseDialog {
    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    public ZtddThpzDialog(Context context, PrivateStoreItem item) {
        super(context);
        setContentView(R.layout.ztdd_ztpz);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        // Must follow setContentView, because the binding searches the window's decor view and
        // would find no views in an empty window.
        ButterKnife.bind(this);

        thm.setText("提货码:  " + item.documentTitle);
        mZtddDiaAddress.setText("自提门店:  " + item.address_name);
        mZtddDiaGood.setText("商品信息:  " + item.good_name + "等1件商品");
        // mZtddDiaTime is not filled here and keeps whatever text the layout gives it.
        mZtddDiaMoney.setText("实付金额:  " + item.good_price + "元");

        try {
            // The QR code is square, 280 scaled units on each side. If creation throws, the stack
            // trace is printed and the image view stays as the layout left it.
            Bitmap mBitmap = QRCodeUtil.Create2DCode(item.documentTitle, ScaleScreenHelperFactory.getInstance().getWidthHeight(280), ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            qrcode.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The barcode uses a 600 by 119 scaled size and sits outside the try, so an exception here
        // propagates out of the constructor.
        hcode.setImageBitmap(QRCodeUtil.creatBarcode(context, item.documentTitle,ScaleScreenHelperFactory.getInstance().getWidthHeight(600), ScaleScreenHelperFactory.getInstance().getWidthHeight(119),false));
        // Each label is read back and passed to setStartColor with a count and a color, so this
        // must run after the texts above are set.
        mZtddDiaAddress.setText(MoneyUtils.setStartColor(context, (mZtddDiaAddress.getText().toString()), 6, R.color.s20));
        mZtddDiaTime.setText(MoneyUtils.setStartColor(context, (mZtddDiaTime.getText().toString()), 5, R.color.s20));
        mZtddDiaGood.setText(MoneyUtils.setStartColor(context, (mZtddDiaGood.getText().toString()), 5, R.color.s20));
        mZtddDiaMoney.setText(MoneyUtils.setStartColor(context, (mZtddDiaMoney.getText().toString()), 5, R.color.s20));

    }

    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ztdd_dia_address:
                break;
            case R.id.ztdd_dia_time:
                break;
            case R.id.ztdd_dia_good:
                break;
            case R.id.ztdd_dia_money:
                break;
            case R.id.good_attribut_close:
                dismiss();
                break;
        }
    }
}
