/*
 * Holds typed references to the 71 id-bearing views of the scan_n_pay layout, so callers use
 * fields instead of repeated findViewById calls and casts. Construction runs one way: inflate
 * turns the layout resource into a view tree, attaches it to a parent if asked, and hands the root
 * to bind. bind looks up each id under that root in a fixed sequence, then either passes all 71
 * views to the private constructor or throws an exception that names the first id it could not
 * find. After construction the object holds only these final references, and getRoot returns the
 * top LinearLayout, for example as a screen's content view.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexAutoCompleteEditText;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexButton;
import com.britevex.iseek.font_class.BritevexCheckBox;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

/**
 * Implements ViewBinding so generic code can get the root without knowing the layout; instances
 * come only from the static inflate and bind factories, because the constructor is private.
 */
public final class ScanNPayBinding implements ViewBinding {
    /**
     * The root the binding was built from, exposed only through getRoot; bind casts it to
     * LinearLayout, so a tree whose top element is another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView accountDetailInfo;
    /**
     * A custom auto-complete edit text from the project's font_class package; payUpiEt below is
     * bound with the same type.
     */
    @NonNull
    public final BritevexAutoCompleteEditText amountTxt;
    /**
     * One of six RadioButton fields declared together; radioAppChoice further down is the
     * RadioGroup from the same layout, and this class neither links the buttons to the group nor
     * sets any checked state.
     */
    @NonNull
    public final RadioButton appAmazonpay;
    @NonNull
    public final RadioButton appBhimUpi;
    @NonNull
    public final RadioButton appDefault;
    @NonNull
    public final RadioButton appGooglePay;
    @NonNull
    public final RadioButton appPaytm;
    @NonNull
    public final RadioButton appPhonepe;
    @NonNull
    public final LinearLayout buttonLl;
    /**
     * Views typed with font_class classes are bound by their exact declared type, so a layout
     * element of a different class at this id fails with ClassCastException inside bind rather
     * than later when the field is used.
     */
    @NonNull
    public final BritevexLightTextview cautionTxt;
    @NonNull
    public final BritevexButton clearOfferBtn;
    @NonNull
    public final BritevexLightTextview conditionTxt;
    @NonNull
    public final LinearLayout enterAmountLl;
    /**
     * The enter_amount prefix yields two separate ids, a LinearLayout and a RelativeLayout, each
     * bound and held on its own.
     */
    @NonNull
    public final RelativeLayout enterAmountRl;
    @NonNull
    public final BritevexButton googlePayBtn;
    @NonNull
    public final LinearLayout googlePayLl;
    @NonNull
    public final BritevexBoldTextview googlePayPoweredTxt;
    @NonNull
    public final LinearLayout googlePayTextStatusLl;
    @NonNull
    public final RelativeLayout googlePayTextStatusRl;
    @NonNull
    public final BritevexLightTextview googlePayUsageTxt;
    /**
     * Four rows share one pattern of a RelativeLayout container, a light label text and a
     * normal-weight value text: discount, IseekMoney, total and UPI money, each held as three
     * independent fields.
     */
    @NonNull
    public final RelativeLayout iseekDiscountMoneyRl;
    @NonNull
    public final BritevexLightTextview iseekDiscountMoneyTxt;
    @NonNull
    public final BritevexNormalTextview iseekDiscountMoneyValueTxt;
    @NonNull
    public final RelativeLayout iseekIseekMoneyRl;
    @NonNull
    public final BritevexLightTextview iseekIseekMoneyTxt;
    @NonNull
    public final BritevexNormalTextview iseekIseekMoneyValueTxt;
    /**
     * A checkbox from font_class; bind leaves its checked state exactly as the layout inflated it.
     */
    @NonNull
    public final BritevexCheckBox iseekMChkBx;
    @NonNull
    public final BritevexNormalTextview iseekMoneyCreditTxt;
    @NonNull
    public final BritevexBoldTextview iseekPayeeAmountTxt;
    @NonNull
    public final BritevexNormalTextview iseekPayeeNameSmallTxt;
    @NonNull
    public final BritevexNormalTextview iseekPayeeNameTxt;
    @NonNull
    public final BritevexBoldTextview iseekPayeeTitleTxt;
    @NonNull
    public final BritevexLightTextview iseekPayeeVpaSmallTxt;
    @NonNull
    public final BritevexLightTextview iseekPayeeVpaTxt;
    @NonNull
    public final RelativeLayout iseekTotalMoneyRl;
    @NonNull
    public final BritevexLightTextview iseekTotalMoneyTxt;
    @NonNull
    public final BritevexNormalTextview iseekTotalMoneyValueTxt;
    @NonNull
    public final RelativeLayout iseekUpiMoneyRl;
    @NonNull
    public final BritevexLightTextview iseekUpiMoneyTxt;
    @NonNull
    public final BritevexNormalTextview iseekUpiMoneyValueTxt;
    /**
     * Plain platform TextView rather than a font_class view, so it uses whatever typeface the
     * layout sets.
     */
    @NonNull
    public final TextView noofferstext;
    /**
     * The RecyclerView is bound with no adapter or layout manager attached here; the caller must
     * set both before any item can be laid out or shown.
     */
    @NonNull
    public final RecyclerView offersrecycler;
    @NonNull
    public final BritevexButton payAccountDetailsBtn;
    @NonNull
    public final BritevexButton payButton;
    @NonNull
    public final BritevexNormalTextview payHeadingTxt;
    @NonNull
    public final ImageView payMyqrcodeImg;
    /**
     * Four entries (myqrcode, request, scanNPay, send) each contribute an ImageView, a
     * LinearLayout and a normal-weight text, all bound as separate fields.
     */
    @NonNull
    public final LinearLayout payMyqrcodeLl;
    @NonNull
    public final BritevexNormalTextview payMyqrcodeTxt;
    @NonNull
    public final ImageView payRequestImg;
    @NonNull
    public final LinearLayout payRequestLl;
    @NonNull
    public final BritevexNormalTextview payRequestTxt;
    @NonNull
    public final ImageView payScanNPayImg;
    @NonNull
    public final LinearLayout payScanNPayLl;
    @NonNull
    public final BritevexNormalTextview payScanNPayTxt;
    @NonNull
    public final ImageView paySendImg;
    @NonNull
    public final LinearLayout paySendLl;
    @NonNull
    public final BritevexNormalTextview paySendTxt;
    @NonNull
    public final BritevexLightTextview payTermsAndCond;
    @NonNull
    public final BritevexAutoCompleteEditText payUpiEt;
    @NonNull
    public final BritevexButton payUpiSubmitBtn;
    @NonNull
    public final BritevexBoldTextview paybleAmountTxt;
    /**
     * Typed as bare View, so only View methods are available on this field without a further cast.
     */
    @NonNull
    public final View paybleAmountView;
    @NonNull
    public final BritevexLightTextview promoTxt;
    @NonNull
    public final ImageView qrcodeImg;
    @NonNull
    public final LinearLayout qrcodeLl;
    @NonNull
    public final BritevexButton qrcodeShare;
    @NonNull
    public final BritevexNormalTextview qrcodeUpiText;
    /**
     * The RadioGroup holding the choice; its id is camel-case in the layout, unlike the snake_case
     * ids around it.
     */
    @NonNull
    public final RadioGroup radioAppChoice;
    /**
     * This is the androidx appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar
     * accepts, not android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtNotice;
    @NonNull
    public final TextView upiSuggestionTv;

    /**
     * Private, so every instance comes from bind, which has already null-checked each argument;
     * the constructor only stores references and performs no checks of its own.
     */
    private ScanNPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountDetailInfo,
            @NonNull BritevexAutoCompleteEditText amountTxt, @NonNull RadioButton appAmazonpay,
            @NonNull RadioButton appBhimUpi, @NonNull RadioButton appDefault,
            @NonNull RadioButton appGooglePay, @NonNull RadioButton appPaytm,
            @NonNull RadioButton appPhonepe, @NonNull LinearLayout buttonLl,
            @NonNull BritevexLightTextview cautionTxt, @NonNull BritevexButton clearOfferBtn,
            @NonNull BritevexLightTextview conditionTxt, @NonNull LinearLayout enterAmountLl,
            @NonNull RelativeLayout enterAmountRl, @NonNull BritevexButton googlePayBtn,
            @NonNull LinearLayout googlePayLl, @NonNull BritevexBoldTextview googlePayPoweredTxt,
            @NonNull LinearLayout googlePayTextStatusLl,
            @NonNull RelativeLayout googlePayTextStatusRl,
            @NonNull BritevexLightTextview googlePayUsageTxt,
            @NonNull RelativeLayout iseekDiscountMoneyRl,
            @NonNull BritevexLightTextview iseekDiscountMoneyTxt,
            @NonNull BritevexNormalTextview iseekDiscountMoneyValueTxt,
            @NonNull RelativeLayout iseekIseekMoneyRl, @NonNull BritevexLightTextview iseekIseekMoneyTxt,
            @NonNull BritevexNormalTextview iseekIseekMoneyValueTxt,
            @NonNull BritevexCheckBox iseekMChkBx, @NonNull BritevexNormalTextview iseekMoneyCreditTxt,
            @NonNull BritevexBoldTextview iseekPayeeAmountTxt,
            @NonNull BritevexNormalTextview iseekPayeeNameSmallTxt,
            @NonNull BritevexNormalTextview iseekPayeeNameTxt,
            @NonNull BritevexBoldTextview iseekPayeeTitleTxt,
            @NonNull BritevexLightTextview iseekPayeeVpaSmallTxt,
            @NonNull BritevexLightTextview iseekPayeeVpaTxt, @NonNull RelativeLayout iseekTotalMoneyRl,
            @NonNull BritevexLightTextview iseekTotalMoneyTxt,
            @NonNull BritevexNormalTextview iseekTotalMoneyValueTxt,
            @NonNull RelativeLayout iseekUpiMoneyRl, @NonNull BritevexLightTextview iseekUpiMoneyTxt,
            @NonNull BritevexNormalTextview iseekUpiMoneyValueTxt, @NonNull TextView noofferstext,
            @NonNull RecyclerView offersrecycler, @NonNull BritevexButton payAccountDetailsBtn,
            @NonNull BritevexButton payButton, @NonNull BritevexNormalTextview payHeadingTxt,
            @NonNull ImageView payMyqrcodeImg, @NonNull LinearLayout payMyqrcodeLl,
            @NonNull BritevexNormalTextview payMyqrcodeTxt, @NonNull ImageView payRequestImg,
            @NonNull LinearLayout payRequestLl, @NonNull BritevexNormalTextview payRequestTxt,
            @NonNull ImageView payScanNPayImg, @NonNull LinearLayout payScanNPayLl,
            @NonNull BritevexNormalTextview payScanNPayTxt, @NonNull ImageView paySendImg,
            @NonNull LinearLayout paySendLl, @NonNull BritevexNormalTextview paySendTxt,
            @NonNull BritevexLightTextview payTermsAndCond,
            @NonNull BritevexAutoCompleteEditText payUpiEt, @NonNull BritevexButton payUpiSubmitBtn,
            @NonNull BritevexBoldTextview paybleAmountTxt, @NonNull View paybleAmountView,
            @NonNull BritevexLightTextview promoTxt, @NonNull ImageView qrcodeImg,
            @NonNull LinearLayout qrcodeLl, @NonNull BritevexButton qrcodeShare,
            @NonNull BritevexNormalTextview qrcodeUpiText, @NonNull RadioGroup radioAppChoice,
            @NonNull Toolbar toolbar, @NonNull TextView txtNotice, @NonNull TextView upiSuggestionTv) {
        // Assignments follow the parameter order, which matches the field declarations, the lookup
        // order in bind and the argument order of the constructor call; adding a view means adding
        // it in each of those four places.
        this.rootView = rootView;
        this.accountDetailInfo = accountDetailInfo;
        this.amountTxt = amountTxt;
        this.appAmazonpay = appAmazonpay;
        this.appBhimUpi = appBhimUpi;
        this.appDefault = appDefault;
        this.appGooglePay = appGooglePay;
        this.appPaytm = appPaytm;
        this.appPhonepe = appPhonepe;
        this.buttonLl = buttonLl;
        this.cautionTxt = cautionTxt;
        this.clearOfferBtn = clearOfferBtn;
        this.conditionTxt = conditionTxt;
        this.enterAmountLl = enterAmountLl;
        this.enterAmountRl = enterAmountRl;
        this.googlePayBtn = googlePayBtn;
        this.googlePayLl = googlePayLl;
        this.googlePayPoweredTxt = googlePayPoweredTxt;
        this.googlePayTextStatusLl = googlePayTextStatusLl;
        this.googlePayTextStatusRl = googlePayTextStatusRl;
        this.googlePayUsageTxt = googlePayUsageTxt;
        this.iseekDiscountMoneyRl = iseekDiscountMoneyRl;
        this.iseekDiscountMoneyTxt = iseekDiscountMoneyTxt;
        this.iseekDiscountMoneyValueTxt = iseekDiscountMoneyValueTxt;
        this.iseekIseekMoneyRl = iseekIseekMoneyRl;
        this.iseekIseekMoneyTxt = iseekIseekMoneyTxt;
        this.iseekIseekMoneyValueTxt = iseekIseekMoneyValueTxt;
        this.iseekMChkBx = iseekMChkBx;
        this.iseekMoneyCreditTxt = iseekMoneyCreditTxt;
        this.iseekPayeeAmountTxt = iseekPayeeAmountTxt;
        this.iseekPayeeNameSmallTxt = iseekPayeeNameSmallTxt;
        this.iseekPayeeNameTxt = iseekPayeeNameTxt;
        this.iseekPayeeTitleTxt = iseekPayeeTitleTxt;
        this.iseekPayeeVpaSmallTxt = iseekPayeeVpaSmallTxt;
        this.iseekPayeeVpaTxt = iseekPayeeVpaTxt;
        this.iseekTotalMoneyRl = iseekTotalMoneyRl;
        this.iseekTotalMoneyTxt = iseekTotalMoneyTxt;
        this.iseekTotalMoneyValueTxt = iseekTotalMoneyValueTxt;
        this.iseekUpiMoneyRl = iseekUpiMoneyRl;
        this.iseekUpiMoneyTxt = iseekUpiMoneyTxt;
        this.iseekUpiMoneyValueTxt = iseekUpiMoneyValueTxt;
        this.noofferstext = noofferstext;
        this.offersrecycler = offersrecycler;
        this.payAccountDetailsBtn = payAccountDetailsBtn;
        this.payButton = payButton;
        this.payHeadingTxt = payHeadingTxt;
        this.payMyqrcodeImg = payMyqrcodeImg;
        this.payMyqrcodeLl = payMyqrcodeLl;
        this.payMyqrcodeTxt = payMyqrcodeTxt;
        this.payRequestImg = payRequestImg;
        this.payRequestLl = payRequestLl;
        this.payRequestTxt = payRequestTxt;
        this.payScanNPayImg = payScanNPayImg;
        this.payScanNPayLl = payScanNPayLl;
        this.payScanNPayTxt = payScanNPayTxt;
        this.paySendImg = paySendImg;
        this.paySendLl = paySendLl;
        this.paySendTxt = paySendTxt;
        this.payTermsAndCond = payTermsAndCond;
        this.payUpiEt = payUpiEt;
        this.payUpiSubmitBtn = payUpiSubmitBtn;
        this.paybleAmountTxt = paybleAmountTxt;
        this.paybleAmountView = paybleAmountView;
        this.promoTxt = promoTxt;
        this.qrcodeImg = qrcodeImg;
        this.qrcodeLl = qrcodeLl;
        this.qrcodeShare = qrcodeShare;
        this.qrcodeUpiText = qrcodeUpiText;
        this.radioAppChoice = radioAppChoice;
        this.toolbar = toolbar;
        this.txtNotice = txtNotice;
        // Last assignment; after this the object never changes, because every field is final.
        this.upiSuggestionTv = upiSuggestionTv;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
     * class without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance that was passed to bind, not a copy or a wrapper.
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and no attachment, so the root element's
     * layout_ attributes get no LayoutParams until the caller adds the view to some container.
     */
    @NonNull
    public static ScanNPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which keeps the null parent away
        // from the addView step.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the attach
     * step calls addView on it directly; when parent is non-null it also supplies LayoutParams to
     * the inflated root.
     */
    @NonNull
    public static ScanNPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root;
        // passing true would make it return parent instead, and bind would then search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.scan_n_pay, parent, false);
        // Attaching by hand after inflation gives the same tree as attachToRoot true while root
        // still points at the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after attaching, so a missing view throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree inflated from scan_n_pay, including one inflated elsewhere; findViewById
     * searches the root and all its descendants, and when an id repeats it returns a single match.
     */
    @NonNull
    public static ScanNPayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // A labelled block lets any failed lookup skip the constructor call through break; only a
        // complete set of 71 non-null views reaches the return, so leaving the block means id
        // holds the resource that failed.
        missingId: {
            // Lookups run in order of resource name, not layout position, so the reported id is
            // the first missing one by name. For example, with both pay_button and toolbar absent,
            // the message names pay_button, because that lookup comes first.
            id = R.id.account_detail_info;
            // null means no view in the tree has this id; a view that has the id but is not an
            // ImageView passes this check and instead fails with ClassCastException on the
            // assignment.
            ImageView accountDetailInfo = rootView.findViewById(id);
            if (accountDetailInfo == null) {
                break missingId;
            }

            id = R.id.amount_txt;
            BritevexAutoCompleteEditText amountTxt = rootView.findViewById(id);
            if (amountTxt == null) {
                break missingId;
            }

            id = R.id.app_amazonpay;
            RadioButton appAmazonpay = rootView.findViewById(id);
            if (appAmazonpay == null) {
                break missingId;
            }

            // Each radio button is found anywhere under the root, whether or not it sits inside
            // the RadioGroup bound later.
            id = R.id.app_bhim_upi;
            RadioButton appBhimUpi = rootView.findViewById(id);
            if (appBhimUpi == null) {
                break missingId;
            }

            id = R.id.app_default;
            RadioButton appDefault = rootView.findViewById(id);
            if (appDefault == null) {
                break missingId;
            }

            id = R.id.app_google_pay;
            RadioButton appGooglePay = rootView.findViewById(id);
            if (appGooglePay == null) {
                break missingId;
            }

            id = R.id.app_paytm;
            RadioButton appPaytm = rootView.findViewById(id);
            if (appPaytm == null) {
                break missingId;
            }

            id = R.id.app_phonepe;
            RadioButton appPhonepe = rootView.findViewById(id);
            if (appPhonepe == null) {
                break missingId;
            }

            id = R.id.button_ll;
            LinearLayout buttonLl = rootView.findViewById(id);
            if (buttonLl == null) {
                break missingId;
            }

            id = R.id.caution_txt;
            BritevexLightTextview cautionTxt = rootView.findViewById(id);
            if (cautionTxt == null) {
                break missingId;
            }

            id = R.id.clear_offer_btn;
            BritevexButton clearOfferBtn = rootView.findViewById(id);
            if (clearOfferBtn == null) {
                break missingId;
            }

            id = R.id.condition_txt;
            BritevexLightTextview conditionTxt = rootView.findViewById(id);
            if (conditionTxt == null) {
                break missingId;
            }

            id = R.id.enter_amount_ll;
            LinearLayout enterAmountLl = rootView.findViewById(id);
            if (enterAmountLl == null) {
                break missingId;
            }

            id = R.id.enter_amount_rl;
            RelativeLayout enterAmountRl = rootView.findViewById(id);
            if (enterAmountRl == null) {
                break missingId;
            }

            id = R.id.google_pay_btn;
            BritevexButton googlePayBtn = rootView.findViewById(id);
            if (googlePayBtn == null) {
                break missingId;
            }

            id = R.id.google_pay_ll;
            LinearLayout googlePayLl = rootView.findViewById(id);
            if (googlePayLl == null) {
                break missingId;
            }

            id = R.id.google_pay_powered_txt;
            BritevexBoldTextview googlePayPoweredTxt = rootView.findViewById(id);
            if (googlePayPoweredTxt == null) {
                break missingId;
            }

            id = R.id.google_pay_text_status_ll;
            LinearLayout googlePayTextStatusLl = rootView.findViewById(id);
            if (googlePayTextStatusLl == null) {
                break missingId;
            }

            id = R.id.google_pay_text_status_rl;
            RelativeLayout googlePayTextStatusRl = rootView.findViewById(id);
            if (googlePayTextStatusRl == null) {
                break missingId;
            }

            id = R.id.google_pay_usage_txt;
            BritevexLightTextview googlePayUsageTxt = rootView.findViewById(id);
            if (googlePayUsageTxt == null) {
                break missingId;
            }

            // From here come the four container, label and value rows; a row whose container
            // exists but whose label or value is missing still stops bind at that child's id.
            id = R.id.iseek_discount_money_rl;
            RelativeLayout iseekDiscountMoneyRl = rootView.findViewById(id);
            if (iseekDiscountMoneyRl == null) {
                break missingId;
            }

            id = R.id.iseek_discount_money_txt;
            BritevexLightTextview iseekDiscountMoneyTxt = rootView.findViewById(id);
            if (iseekDiscountMoneyTxt == null) {
                break missingId;
            }

            id = R.id.iseek_discount_money_value_txt;
            BritevexNormalTextview iseekDiscountMoneyValueTxt = rootView.findViewById(id);
            if (iseekDiscountMoneyValueTxt == null) {
                break missingId;
            }

            id = R.id.iseek_iseek_money_rl;
            RelativeLayout iseekIseekMoneyRl = rootView.findViewById(id);
            if (iseekIseekMoneyRl == null) {
                break missingId;
            }

            id = R.id.iseek_iseek_money_txt;
            BritevexLightTextview iseekIseekMoneyTxt = rootView.findViewById(id);
            if (iseekIseekMoneyTxt == null) {
                break missingId;
            }

            id = R.id.iseek_iseek_money_value_txt;
            BritevexNormalTextview iseekIseekMoneyValueTxt = rootView.findViewById(id);
            if (iseekIseekMoneyValueTxt == null) {
                break missingId;
            }

            // Checkbox lookup; its type must be the font_class checkbox class, not a plain
            // CheckBox, or the assignment throws.
            id = R.id.iseek_m_chk_bx;
            BritevexCheckBox iseekMChkBx = rootView.findViewById(id);
            if (iseekMChkBx == null) {
                break missingId;
            }

            id = R.id.iseek_money_credit_txt;
            BritevexNormalTextview iseekMoneyCreditTxt = rootView.findViewById(id);
            if (iseekMoneyCreditTxt == null) {
                break missingId;
            }

            id = R.id.iseek_payee_amount_txt;
            BritevexBoldTextview iseekPayeeAmountTxt = rootView.findViewById(id);
            if (iseekPayeeAmountTxt == null) {
                break missingId;
            }

            id = R.id.iseek_payee_name_small_txt;
            BritevexNormalTextview iseekPayeeNameSmallTxt = rootView.findViewById(id);
            if (iseekPayeeNameSmallTxt == null) {
                break missingId;
            }

            id = R.id.iseek_payee_name_txt;
            BritevexNormalTextview iseekPayeeNameTxt = rootView.findViewById(id);
            if (iseekPayeeNameTxt == null) {
                break missingId;
            }

            id = R.id.iseek_payee_title_txt;
            BritevexBoldTextview iseekPayeeTitleTxt = rootView.findViewById(id);
            if (iseekPayeeTitleTxt == null) {
                break missingId;
            }

            id = R.id.iseek_payee_vpa_small_txt;
            BritevexLightTextview iseekPayeeVpaSmallTxt = rootView.findViewById(id);
            if (iseekPayeeVpaSmallTxt == null) {
                break missingId;
            }

            id = R.id.iseek_payee_vpa_txt;
            BritevexLightTextview iseekPayeeVpaTxt = rootView.findViewById(id);
            if (iseekPayeeVpaTxt == null) {
                break missingId;
            }

            id = R.id.iseek_total_money_rl;
            RelativeLayout iseekTotalMoneyRl = rootView.findViewById(id);
            if (iseekTotalMoneyRl == null) {
                break missingId;
            }

            id = R.id.iseek_total_money_txt;
            BritevexLightTextview iseekTotalMoneyTxt = rootView.findViewById(id);
            if (iseekTotalMoneyTxt == null) {
                break missingId;
            }

            id = R.id.iseek_total_money_value_txt;
            BritevexNormalTextview iseekTotalMoneyValueTxt = rootView.findViewById(id);
            if (iseekTotalMoneyValueTxt == null) {
                break missingId;
            }

            id = R.id.iseek_upi_money_rl;
            RelativeLayout iseekUpiMoneyRl = rootView.findViewById(id);
            if (iseekUpiMoneyRl == null) {
                break missingId;
            }

            id = R.id.iseek_upi_money_txt;
            BritevexLightTextview iseekUpiMoneyTxt = rootView.findViewById(id);
            if (iseekUpiMoneyTxt == null) {
                break missingId;
            }

            id = R.id.iseek_upi_money_value_txt;
            BritevexNormalTextview iseekUpiMoneyValueTxt = rootView.findViewById(id);
            if (iseekUpiMoneyValueTxt == null) {
                break missingId;
            }

            id = R.id.noofferstext;
            TextView noofferstext = rootView.findViewById(id);
            if (noofferstext == null) {
                break missingId;
            }

            // The RecyclerView is looked up like any other view; finding it does nothing to its
            // adapter or layout manager.
            id = R.id.offersrecycler;
            RecyclerView offersrecycler = rootView.findViewById(id);
            if (offersrecycler == null) {
                break missingId;
            }

            id = R.id.pay_account_details_btn;
            BritevexButton payAccountDetailsBtn = rootView.findViewById(id);
            if (payAccountDetailsBtn == null) {
                break missingId;
            }

            id = R.id.pay_button;
            BritevexButton payButton = rootView.findViewById(id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.pay_heading_txt;
            BritevexNormalTextview payHeadingTxt = rootView.findViewById(id);
            if (payHeadingTxt == null) {
                break missingId;
            }

            // The pay entry lookups go image, layout, text for each entry in turn, so a missing
            // image is reported before a missing text from the same entry.
            id = R.id.pay_myqrcode_img;
            ImageView payMyqrcodeImg = rootView.findViewById(id);
            if (payMyqrcodeImg == null) {
                break missingId;
            }

            id = R.id.pay_myqrcode_ll;
            LinearLayout payMyqrcodeLl = rootView.findViewById(id);
            if (payMyqrcodeLl == null) {
                break missingId;
            }

            id = R.id.pay_myqrcode_txt;
            BritevexNormalTextview payMyqrcodeTxt = rootView.findViewById(id);
            if (payMyqrcodeTxt == null) {
                break missingId;
            }

            id = R.id.pay_request_img;
            ImageView payRequestImg = rootView.findViewById(id);
            if (payRequestImg == null) {
                break missingId;
            }

            id = R.id.pay_request_ll;
            LinearLayout payRequestLl = rootView.findViewById(id);
            if (payRequestLl == null) {
                break missingId;
            }

            id = R.id.pay_request_txt;
            BritevexNormalTextview payRequestTxt = rootView.findViewById(id);
            if (payRequestTxt == null) {
                break missingId;
            }

            id = R.id.pay_scan_n_pay_img;
            ImageView payScanNPayImg = rootView.findViewById(id);
            if (payScanNPayImg == null) {
                break missingId;
            }

            id = R.id.pay_scan_n_pay_ll;
            LinearLayout payScanNPayLl = rootView.findViewById(id);
            if (payScanNPayLl == null) {
                break missingId;
            }

            id = R.id.pay_scan_n_pay_txt;
            BritevexNormalTextview payScanNPayTxt = rootView.findViewById(id);
            if (payScanNPayTxt == null) {
                break missingId;
            }

            id = R.id.pay_send_img;
            ImageView paySendImg = rootView.findViewById(id);
            if (paySendImg == null) {
                break missingId;
            }

            id = R.id.pay_send_ll;
            LinearLayout paySendLl = rootView.findViewById(id);
            if (paySendLl == null) {
                break missingId;
            }

            id = R.id.pay_send_txt;
            BritevexNormalTextview paySendTxt = rootView.findViewById(id);
            if (paySendTxt == null) {
                break missingId;
            }

            id = R.id.pay_terms_and_cond;
            BritevexLightTextview payTermsAndCond = rootView.findViewById(id);
            if (payTermsAndCond == null) {
                break missingId;
            }

            // Same custom auto-complete type as amount_txt; the lookup does not read or change its
            // text or suggestions.
            id = R.id.pay_upi_et;
            BritevexAutoCompleteEditText payUpiEt = rootView.findViewById(id);
            if (payUpiEt == null) {
                break missingId;
            }

            id = R.id.pay_upi_submit_btn;
            BritevexButton payUpiSubmitBtn = rootView.findViewById(id);
            if (payUpiSubmitBtn == null) {
                break missingId;
            }

            id = R.id.payble_amount_txt;
            BritevexBoldTextview paybleAmountTxt = rootView.findViewById(id);
            if (paybleAmountTxt == null) {
                break missingId;
            }

            // Because the expected type is View, any view class at payble_amount_view passes; only
            // its absence can stop bind here.
            id = R.id.payble_amount_view;
            View paybleAmountView = rootView.findViewById(id);
            if (paybleAmountView == null) {
                break missingId;
            }

            id = R.id.promo_txt;
            BritevexLightTextview promoTxt = rootView.findViewById(id);
            if (promoTxt == null) {
                break missingId;
            }

            id = R.id.qrcode_img;
            ImageView qrcodeImg = rootView.findViewById(id);
            if (qrcodeImg == null) {
                break missingId;
            }

            id = R.id.qrcode_ll;
            LinearLayout qrcodeLl = rootView.findViewById(id);
            if (qrcodeLl == null) {
                break missingId;
            }

            id = R.id.qrcode_share;
            BritevexButton qrcodeShare = rootView.findViewById(id);
            if (qrcodeShare == null) {
                break missingId;
            }

            id = R.id.qrcode_upi_text;
            BritevexNormalTextview qrcodeUpiText = rootView.findViewById(id);
            if (qrcodeUpiText == null) {
                break missingId;
            }

            // The id constant keeps the layout's camel-case name, so the field name mirrors it
            // unchanged.
            id = R.id.radioAppChoice;
            RadioGroup radioAppChoice = rootView.findViewById(id);
            if (radioAppChoice == null) {
                break missingId;
            }

            // A platform android.widget.Toolbar at this id would fail the cast, because the
            // expected class is the androidx Toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_notice;
            TextView txtNotice = rootView.findViewById(id);
            if (txtNotice == null) {
                break missingId;
            }

            id = R.id.upi_suggestion_tv;
            TextView upiSuggestionTv = rootView.findViewById(id);
            if (upiSuggestionTv == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, so swapping two same-typed views
            // here would still compile and silently bind the wrong views to fields; the
            // LinearLayout cast assumes the layout's top element is one.
            return new ScanNPayBinding((LinearLayout) rootView, accountDetailInfo, amountTxt,
                    appAmazonpay, appBhimUpi, appDefault, appGooglePay, appPaytm, appPhonepe,
                    buttonLl, cautionTxt, clearOfferBtn, conditionTxt, enterAmountLl, enterAmountRl,
                    googlePayBtn, googlePayLl, googlePayPoweredTxt, googlePayTextStatusLl,
                    googlePayTextStatusRl, googlePayUsageTxt, iseekDiscountMoneyRl,
                    iseekDiscountMoneyTxt, iseekDiscountMoneyValueTxt, iseekIseekMoneyRl,
                    iseekIseekMoneyTxt, iseekIseekMoneyValueTxt, iseekMChkBx, iseekMoneyCreditTxt,
                    iseekPayeeAmountTxt, iseekPayeeNameSmallTxt, iseekPayeeNameTxt,
                    iseekPayeeTitleTxt, iseekPayeeVpaSmallTxt, iseekPayeeVpaTxt, iseekTotalMoneyRl,
                    iseekTotalMoneyTxt, iseekTotalMoneyValueTxt, iseekUpiMoneyRl, iseekUpiMoneyTxt,
                    iseekUpiMoneyValueTxt, noofferstext, offersrecycler, payAccountDetailsBtn,
                    payButton, payHeadingTxt, payMyqrcodeImg, payMyqrcodeLl, payMyqrcodeTxt,
                    payRequestImg, payRequestLl, payRequestTxt, payScanNPayImg, payScanNPayLl,
                    payScanNPayTxt, paySendImg, paySendLl, paySendTxt, payTermsAndCond, payUpiEt,
                    payUpiSubmitBtn, paybleAmountTxt, paybleAmountView, promoTxt, qrcodeImg,
                    qrcodeLl, qrcodeShare, qrcodeUpiText, radioAppChoice, toolbar, txtNotice,
                    upiSuggestionTv);
        }
        // Converts the numeric id to its package:type/name form for the message, so a missing
        // amount_txt is reported by a name ending in id/amount_txt rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, and no partial binding is ever returned; calling bind
        // again on the same root repeats every lookup from the start.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
