/*
 * A form view that fills its fields from an Invoice and writes the checked input back into that
 * same object. setInvoice must run first: it keeps the object and checks the radio buttons, and
 * each check fires onCheckedChanged, which shows or hides the person, company and VAT field
 * groups. canInv checks the fields in a fixed order and stops at the first one that fails. Only
 * when every check passes does it write the codes and the trimmed texts into the kept Invoice.
 */
package com.lc.zqinternational.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.eventbus.Invoice;
import com.lc.zqinternational.utils.PhoneUtils;

import java.util.regex.Pattern;

/**
 * The invoice form: type (plain, VAT, electronic), title (a person or a company, with the
 * company's tax details; a VAT invoice also needs its address, phone, bank and account), content,
 * and the receiver's mobile and mail. canInv checks the input and writes it into the Invoice
 * given to setInvoice.
 */
public class InvoiceDataView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {
    /**
     * Matches 15 to 20 characters, each a digit or an uppercase letter; a 6-character ID, or one
     * with any lowercase letter, fails.
     */
    private static final Pattern TAX_ID = Pattern.compile("^[0-9A-Z]{15,20}$");
    /**
     * Needs a local part of word characters, dots, plus signs or hyphens, then an @, then a name
     * followed by at least one dot and label.
     */
    private static final Pattern MAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private Invoice invoice;
    private RadioGroup type, rise, detail;
    private View person, companyGroup, vatGroup;
    private EditText riseName, company, identification, address, phone, bank, account, mobile, mail;

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_invoice_data, this, true);
        type = findViewById(R.id.invoice_type_group);
        rise = findViewById(R.id.invoice_rise_group);
        detail = findViewById(R.id.invoice_detail_group);
        person = findViewById(R.id.invoice_person_group);
        companyGroup = findViewById(R.id.invoice_company_group);
        vatGroup = findViewById(R.id.invoice_vat_group);
        riseName = findViewById(R.id.invoice_rise_name);
        company = findViewById(R.id.invoice_company);
        identification = findViewById(R.id.invoice_identification);
        address = findViewById(R.id.invoice_address);
        phone = findViewById(R.id.invoice_phone);
        bank = findViewById(R.id.invoice_bank);
        account = findViewById(R.id.invoice_account);
        mobile = findViewById(R.id.invoice_mobile);
        mail = findViewById(R.id.invoice_mail);
        type.setOnCheckedChangeListener(this);
        rise.setOnCheckedChangeListener(this);
    }

    /** Shows the invoice's values (plain, a person, goods details when unset). */
    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        // A null or unknown code picks the first button, so an unset invoice shows as plain goods.
        type.check(pick(invoice.choose_invoice_type, R.id.invoice_type_1, R.id.invoice_type_2, R.id.invoice_type_3));
        // For the title both "1" and "3" map to the person button, because this group has only two
        // choices.
        rise.check(pick(invoice.rise_type, R.id.invoice_rise_1, R.id.invoice_rise_2, R.id.invoice_rise_1));
        detail.check(pick(invoice.detail_type, R.id.invoice_detail_1, R.id.invoice_detail_2, R.id.invoice_detail_3));
        // For a company title rise_name holds the company name, written by canInv, so the person
        // field is left blank.
        riseName.setText("2".equals(invoice.rise_type) ? "" : invoice.rise_name);
        company.setText(invoice.company);
        identification.setText(invoice.identification);
        address.setText(invoice.invoice_address);
        phone.setText(invoice.invoice_phone);
        bank.setText(invoice.bank);
        account.setText(invoice.account);
        mobile.setText(invoice.person_mobile);
        mail.setText(invoice.person_mail);
    }

    /**
     * Maps the codes "2" and "3" to their buttons and every other value, null included, to the
     * first.
     */
    private static int pick(String value, int one, int two, int three) {
        return "2".equals(value) ? two : "3".equals(value) ? three : one;
    }

    /**
     * Maps the checked button back to a code. Anything that is neither button, including no check
     * at all (-1), gives "3"; so an unchecked title group counts as company in canInv.
     */
    private static String code(RadioGroup group, int one, int two) {
        int checked = group.getCheckedRadioButtonId();
        return checked == one ? "1" : checked == two ? "2" : "3";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads both groups whichever one changed, so the visible fields always match the current
        // pair of choices.
        boolean isCompany = rise.getCheckedRadioButtonId() == R.id.invoice_rise_2;
        person.setVisibility(isCompany ? GONE : VISIBLE);
        companyGroup.setVisibility(isCompany ? VISIBLE : GONE);
        // The VAT group is shown whatever the title, but canInv asks for its fields only on a
        // company title.
        vatGroup.setVisibility(type.getCheckedRadioButtonId() == R.id.invoice_type_2 ? VISIBLE : GONE);
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** False, with the reason toasted, while the input is not complete. */
    public boolean canInv() {
        // Example: VAT button and company button checked give invoiceType "2" and riseType "2",
        // which leads to the company branch and the four VAT fields.
        String invoiceType = code(type, R.id.invoice_type_1, R.id.invoice_type_2);
        String riseType = code(rise, R.id.invoice_rise_1, R.id.invoice_rise_2);
        // A VAT invoice is refused for a person title before the name is even looked at.
        if (riseType.equals("1")) {
            if (invoiceType.equals("2")) {
                ToastUtils.showShort(getContext().getString(R.string.invoice_vat_company));
                return false;
            }
            if (TextUtils.isEmpty(text(riseName))) {
                ToastUtils.showShort(riseName.getHint());
                return false;
            }
        } else {
            if (TextUtils.isEmpty(text(company))) {
                ToastUtils.showShort(company.getHint());
                return false;
            }
            if (!TAX_ID.matcher(text(identification)).matches()) {
                ToastUtils.showShort(identification.getHint());
                return false;
            }
            if (invoiceType.equals("2")) {
                for (EditText field : new EditText[]{address, phone, bank, account}) {
                    if (TextUtils.isEmpty(text(field))) {
                        ToastUtils.showShort(field.getHint());
                        return false;
                    }
                }
            }
        }
        // On a failed mobile check no toast is shown here; the method simply returns false.
        if (!PhoneUtils.checkPhone(text(mobile))) {
            return false;
        }
        // The mail is needed only for type "3", which is the third button or no type checked.
        if (invoiceType.equals("3") && !MAIL.matcher(text(mail)).matches()) {
            ToastUtils.showShort(mail.getHint());
            return false;
        }
        // From here on every check has passed, so nothing is written for input that fails.
        invoice.choose_invoice_type = invoiceType;
        invoice.rise_type = riseType;
        // rise_name takes the person's name or the company name, depending on the title.
        invoice.rise_name = riseType.equals("1") ? text(riseName) : text(company);
        invoice.detail_type = code(detail, R.id.invoice_detail_1, R.id.invoice_detail_2);
        invoice.person_mobile = text(mobile);
        invoice.person_mail = text(mail);
        // Company and VAT fields are stored even when hidden or not required, e.g. for a person
        // title.
        invoice.company = text(company);
        invoice.identification = text(identification);
        invoice.invoice_address = text(address);
        invoice.invoice_phone = text(phone);
        invoice.bank = text(bank);
        invoice.account = text(account);
        return true;
    }
}
