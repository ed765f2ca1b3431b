/*
 * Lists the member's saved addresses in a RecyclerView and swaps it for an edit form to add or
 * change one. Add, update and delete share one callback: it toasts the server's message and, on
 * code 0, closes the form and reloads the list. StartActivity stores the callback and the manage
 * flag in static fields before launching, so a later launch replaces them. Unless the screen is
 * only managing, a row tap picks that address; onDestroy reports null when the screen finishes
 * without a pick, then drops the callback.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.AddAddressPost;
import com.lc.zqinternational.conn.AddressListPost;
import com.lc.zqinternational.conn.DeleteAddressPost;
import com.lc.zqinternational.conn.UpdataAddressPost;
import com.lc.zqinternational.dialog.SignOutDialog;
import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.entity.AddressList;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * The address book: the member's addresses, added, edited and deleted here. Unless opened only to
 * manage them, a tap on one hands it to the AddressCallBack and closes; leaving without a pick
 * hands null.
 */
public class AddressActivity extends BaseActivity {
    /**
     * Static so the launched instance can read what StartActivity set; onDestroy clears it only
     * when the screen really finishes.
     */
    private static AddressCallBack addressCallBack;
    /**
     * When true, row taps do nothing and no null result is sent when the screen closes.
     */
    private static boolean manageOnly;

    private final List<Address> addresses = new ArrayList<>();
    private RecyclerView listView;
    private View formView;
    private EditText nameView, phoneView, provinceView, cityView, areaView, detailView;
    private AppCheck defaultView;
    /** The address the form edits; null while it adds one. */
    private Address editing;
    /**
     * Set by pick so that onDestroy does not send a second, null result.
     */
    private boolean picked;

    public interface AddressCallBack {
        void onAddress(Address data);
    }

    public static void StartActivity(Context context, boolean manage, AddressCallBack callBack) {
        addressCallBack = callBack;
        manageOnly = manage;
        context.startActivity(new Intent(context, AddressActivity.class));
    }

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList list) throws Exception {
            // Replaces the whole list with the server's data on each load, then redraws every row.
            addresses.clear();
            addresses.addAll(list.result.data);
            listView.getAdapter().notifyDataSetChanged();
        }
    });

    private AsyCallBack<Info> saveBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The message is toasted on every reply, but only code 0 closes the form and reloads,
            // so a failed save keeps the user's input in the form.
            if (info.code == 0) {
                showForm(false);
                addressListPost.execute(context, true);
            }
        }
    };
    /**
     * One callback serves all three requests, so a successful delete also runs showForm(false);
     * with the form already hidden, that changes nothing.
     */
    private AddAddressPost addAddressPost = new AddAddressPost(saveBack);
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(saveBack);
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(saveBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setTitleName(getString(R.string.address_title));
        listView = findViewById(R.id.address_list);
        formView = findViewById(R.id.address_form);
        nameView = findViewById(R.id.address_name);
        phoneView = findViewById(R.id.address_phone);
        provinceView = findViewById(R.id.address_province);
        cityView = findViewById(R.id.address_city);
        areaView = findViewById(R.id.address_area);
        detailView = findViewById(R.id.address_detail);
        defaultView = findViewById(R.id.address_default);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(new AddressAdapter());
        View add = findViewById(R.id.address_add);
        ChangeUtils.setViewColor(add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit(null);
            }
        });
        findViewById(R.id.address_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Loads the list once here; later reloads come only from a successful save or delete.
        addressListPost.execute(context, true);
    }

    /** Opens the form, empty for a new address or filled from the one to edit. */
    private void edit(Address address) {
        // Remembered so save can choose between add and update; null means add.
        editing = address;
        nameView.setText(address == null ? "" : address.name);
        phoneView.setText(address == null ? "" : address.phone);
        provinceView.setText(address == null ? "" : address.province);
        cityView.setText(address == null ? "" : address.city);
        areaView.setText(address == null ? "" : address.area);
        detailView.setText(address == null ? "" : address.address);
        // The server marks the default address with the string "1"; any other value, or a new
        // address, leaves the box unchecked.
        defaultView.setCheck(address != null && "1".equals(address.is_default));
        showForm(true);
    }

    private void showForm(boolean show) {
        formView.setVisibility(show ? View.VISIBLE : View.GONE);
        listView.setVisibility(show ? View.GONE : View.VISIBLE);
        // The add button shows only together with the list, never over an open form.
        findViewById(R.id.address_add).setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void save() {
        // Checks the fields in form order and stops at the first problem, so at most one message
        // shows per tap.
        for (EditText field : new EditText[]{nameView, phoneView, provinceView, cityView, areaView, detailView}) {
            if (field == phoneView) {
                // The phone field goes through PhoneUtils.checkPhone instead of the empty check;
                // on false, save stops without a toast of its own.
                if (!PhoneUtils.checkPhone(text(phoneView))) {
                    return;
                }
            } else if (TextUtil.isNull(text(field))) {
                // The field's hint is used as the message, so an empty city field shows that
                // field's hint.
                ToastUtils.showShort(field.getHint());
                return;
            }
        }
        // Sent as "1" or "0", the same form in which the list reads the flag back.
        String isDefault = defaultView.isCheck() ? "1" : "0";
        if (editing == null) {
            addAddressPost.name = text(nameView);
            addAddressPost.phone = text(phoneView);
            addAddressPost.province = text(provinceView);
            addAddressPost.city = text(cityView);
            addAddressPost.area = text(areaView);
            // The form has no street field, so a new address is sent with an empty street.
            addAddressPost.street = "";
            addAddressPost.address = text(detailView);
            addAddressPost.is_default = isDefault;
            addAddressPost.execute(context, true);
        } else {
            // The edited address's id ties this update to that record on the server.
            updataAddressPost.member_address_id = editing.member_address_id;
            updataAddressPost.name = text(nameView);
            updataAddressPost.phone = text(phoneView);
            updataAddressPost.province = text(provinceView);
            updataAddressPost.city = text(cityView);
            updataAddressPost.area = text(areaView);
            updataAddressPost.address = text(detailView);
            updataAddressPost.is_default = isDefault;
            updataAddressPost.execute(context, true);
        }
    }

    private static String text(EditText field) {
        // Trimmed, so a field holding only spaces counts as empty.
        return field.getText().toString().trim();
    }

    private void delete(final Address address) {
        // Asks first; only onSubmit sends the delete, and its reply goes through saveBack like a
        // save.
        new SignOutDialog(context, getString(R.string.address_delete_ask)) {
            @Override
            public void onSubmit() {
                deleteAddressPost.member_address_id = address.member_address_id;
                deleteAddressPost.execute(context, true);
            }

            @Override
            public void onCancel() {
            }
        }.show();
    }

    private void pick(Address address) {
        // In manage mode a row tap does nothing, while edit and delete still work.
        if (manageOnly) {
            return;
        }
        // Set before finish, so onDestroy skips its null report.
        picked = true;
        if (addressCallBack != null) {
            addressCallBack.onAddress(address);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open form first and returns to the list without saving.
        if (formView.getVisibility() == View.VISIBLE) {
            showForm(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish reports and clears; a destroy for a configuration change keeps the
        // static callback for the recreated screen.
        if (isFinishing()) {
            // Null tells the caller that the user left without choosing an address.
            if (!picked && !manageOnly && addressCallBack != null) {
                addressCallBack.onAddress(null);
            }
            addressCallBack = null;
        }
    }

    private class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A plain anonymous ViewHolder; the child views are looked up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_address, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Address address = addresses.get(position);
            // Name and phone are joined by two spaces; the address line joins province, city,
            // area, street and detail with no separator.
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.item_address_namephone)).setText(address.name + "  " + address.phone);
            ((TextView) view.findViewById(R.id.item_address_address)).setText(address.province + address.city
                    + address.area + address.street + address.address);
            TextView isDefault = view.findViewById(R.id.item_address_default);
            // The default tag shows only when is_default is exactly "1".
            isDefault.setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
            ChangeUtils.setTextColor(isDefault);
            // Listeners are set again on each bind, so a recycled row acts on the address it now
            // shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(address);
                }
            });
            view.findViewById(R.id.item_address_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit(address);
                }
            });
            view.findViewById(R.id.item_address_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete(address);
                }
            });
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }
}
