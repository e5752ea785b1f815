package com.britevex.iseek.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The stand-in backend's endpoints for scan and pay, transactions, balances and rewards. Merchants
 * and their offers come from data.json ("payments"; a merchant's name and image are those of the
 * business with its merchant_id); a UPI code that no merchant has is added as a merchant. A payment takes no real money: it is recorded as the user's transaction, the iSeek
 * Money used leaves the user's wallet, an offer's cashback goes into it, and a merchant with a
 * scratch_card_percent gives a scratch card worth that share of the bill, credited once when
 * scratched. Rating and reviewing a business earns review_reward (see Businesses).
 */
class Payments {

    static final Map<String, JsonObject> merchants = new LinkedHashMap<>();
    static final List<JsonObject> offers = new ArrayList<>();
    /** Each user's transactions, newest first, in the shape of the app's UserTransactionPojo. */
    static final Map<String, List<JsonObject>> transactions = new HashMap<>();
    static final Map<String, BigDecimal> wallets = new HashMap<>();
    /** The scratch cards by rtxn_id: user_id, amount, scratched. */
    private static final Map<String, JsonObject> scratchCards = new HashMap<>();
    private static final Map<String, JsonObject> vpas = new HashMap<>();
    /** The bank account each user's iSeek Money goes to: name_as_per_acc, account_number, IFSC_code. */
    private static final Map<String, JsonObject> accounts = new HashMap<>();
    private static int lastId = 5000;
    /** What a user earns for rating and reviewing a business ("review_reward"). */
    static BigDecimal reviewReward;

    static void register(Backend backend) {
        JsonObject data = backend.data.getAsJsonObject("payments");
        for (JsonElement element : data.getAsJsonArray("merchants")) {
            JsonObject merchant = element.getAsJsonObject();
            for (JsonElement business : backend.data.getAsJsonArray("businesses")) {
                if (Backend.text(business.getAsJsonObject(), "merchant_id").equals(Backend.text(merchant, "MID"))) {
                    merchant.addProperty("name", Backend.text(business.getAsJsonObject(), "rname"));
                    merchant.addProperty("imageurl", Backend.text(business.getAsJsonObject(), "riconurl"));
                }
            }
            merchants.put(Backend.text(merchant, "MID"), merchant);
        }
        for (JsonElement offer : data.getAsJsonArray("offers")) {
            offers.add(offer.getAsJsonObject());
        }
        reviewReward = money(Backend.text(data, "review_reward"));

        backend.on("GetQRDetails", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonObject merchant = byVpa(upiParameter(Backend.text(body, "link"), "pa"));
            return merchant == null ? Backend.answer("failure", "Data not found") : merchantAnswer(merchant, "Data found");
        });

        backend.on("AddQRCodeDetails", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            String link = Backend.text(body, "link");
            String vpa = upiParameter(link, "pa");
            if (!link.startsWith("upi://pay") || !vpa.matches("[\\w.-]+@[\\w.-]+")) {
                return Backend.answer("failure", "This is not a payment QR code");
            }
            JsonObject merchant = byVpa(vpa);
            if (merchant == null) {
                merchant = new JsonObject();
                merchant.addProperty("MID", "MID" + (++lastId));
                merchant.addProperty("name", upiParameter(link, "pn").isEmpty() ? vpa : upiParameter(link, "pn"));
                merchant.addProperty("VPA", vpa);
                merchant.addProperty("imageurl", "");
                merchant.addProperty("scratch_card_percent", "0");
                merchants.put(Backend.text(merchant, "MID"), merchant);
            }
            return merchantAnswer(merchant, "QR code added");
        });

        backend.on("GetOfferList", (body, query) -> {
            if (Accounts.signedIn(body) == null) {
                return Backend.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (JsonObject offer : offers) {
                if (Backend.text(offer, "MID").equals(Backend.text(body, "MID"))) {
                    list.add(offer);
                }
            }
            JsonObject answer = list.size() == 0 ? Backend.answer("failure", "Data not found") : Backend.answer("success", "Data found");
            answer.add("offer_data", list);
            return answer;
        });

        backend.on("ValidateOffer", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String refused = refusal(user, Backend.text(body, "MID"), Backend.text(body, "offer_id"));
            return refused != null ? Backend.answer("failure", refused) : Backend.answer("success", "Offer applied");
        });

        backend.on("Pay", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String userId = Backend.text(user, "user_id");
            JsonObject merchant = merchants.get(Backend.text(body, "MID"));
            if (merchant == null) {
                return Backend.answer("failure", "Invalid merchant");
            }
            BigDecimal total = money(Backend.text(body, "total_money"));
            BigDecimal iseek = money(Backend.text(body, "iseek_points"));
            if (total == null || iseek == null || total.signum() <= 0 || iseek.signum() < 0 || iseek.compareTo(total) > 0) {
                return Backend.answer("failure", "Invalid amount");
            }
            if (iseek.compareTo(balance(userId)) > 0) {
                return Backend.answer("failure", "Insufficient iSeek Money");
            }
            String offerId = Backend.text(body, "offer_id");
            BigDecimal cashback = BigDecimal.ZERO.setScale(2);
            JsonObject offer = null;
            if (!offerId.isEmpty()) {
                String refused = refusal(user, Backend.text(merchant, "MID"), offerId);
                if (refused != null) {
                    return Backend.answer("failure", refused);
                }
                offer = offer(offerId);
                cashback = cashback(offer, total);
            }
            BigDecimal upi = total.subtract(iseek);
            wallets.put(userId, balance(userId).subtract(iseek));

            int id = ++lastId;
            JsonObject payment = transaction("Payment", "Debited from", upi.signum() > 0 && iseek.signum() > 0 ? "both"
                    : upi.signum() > 0 ? "UPI" : "iSeekMoney", total);
            payment.addProperty("UPItxn_id", upi.signum() > 0 ? "UPI" + id : "");
            payment.addProperty("iSeek_txn_id", "ISK" + id);
            payment.addProperty("utxn_id", "UTXN" + id);
            payment.addProperty("merchant_txnID", "MTXN" + id);
            payment.addProperty("paidTo", Backend.text(merchant, "name"));
            payment.addProperty("paidTovpa", Backend.text(merchant, "VPA"));
            payment.addProperty("paid_from", Backend.text(user, "full_name"));
            payment.addProperty("paid_from_vpa", vpas.containsKey(userId) ? Backend.text(vpas.get(userId), "VPA") : "");
            payment.addProperty("total_money", total.toPlainString());
            payment.addProperty("upi_money", upi.toPlainString());
            payment.addProperty("iseek_points", iseek.toPlainString());
            payment.addProperty("discount_value", cashback.toPlainString());
            payment.addProperty("offer_id", cashback.signum() > 0 ? offerId : "");
            payment.addProperty("MID", Backend.text(merchant, "MID"));
            payment.addProperty("txn_remark", cashback.signum() > 0 ? "Offer " + Backend.text(offer, "promo_code") + " applied" : "");
            record(userId, payment);

            JsonObject answer = Backend.answer("success", "Payment Successful");
            answer.addProperty("utxn_id", "UTXN" + id);
            answer.addProperty("message_to_be_shown", "\u20B9 " + total.toPlainString() + " paid to " + Backend.text(merchant, "name"));
            answer.addProperty("cash_back_got", String.valueOf(cashback.signum() > 0));
            answer.addProperty("cash_back_amount", cashback.toPlainString());
            if (cashback.signum() > 0) {
                credit(userId, "Cashback", cashback, "Cashback for your payment to " + Backend.text(merchant, "name"))
                        .addProperty("iSeek_txn_id", "ISK" + id + "C");
            }
            BigDecimal reward = total.multiply(money(Backend.text(merchant, "scratch_card_percent")))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            answer.addProperty("is_scratch_card", String.valueOf(reward.signum() > 0));
            if (reward.signum() > 0) {
                String rtxnId = "RTXN" + id;
                JsonObject card = new JsonObject();
                card.addProperty("user_id", userId);
                card.addProperty("amount", reward.toPlainString());
                card.addProperty("scratched", false);
                scratchCards.put(rtxnId, card);
                JsonObject generated = transaction("Scratch Card", "Generated", "iSeekMoney", BigDecimal.ZERO);
                generated.addProperty("rtxn_id", rtxnId);
                generated.addProperty("paid_from", "iSeek");
                generated.addProperty("txn_remark", "For your payment to " + Backend.text(merchant, "name"));
                record(userId, generated);
                answer.addProperty("rtxn_id", rtxnId);
            }
            answer.addProperty("user_wallet_balance", balance(userId).toPlainString());
            return answer;
        });

        backend.on("getScratchCardReward", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            String userId = Backend.text(user, "user_id");
            String rtxnId = Backend.text(body, "rtxn_id");
            JsonObject card = scratchCards.get(rtxnId);
            if (card == null || !Backend.text(card, "user_id").equals(userId)) {
                return Backend.answer("failure", "Invalid scratch card");
            }
            JsonObject answer;
            if (card.get("scratched").getAsBoolean()) {
                answer = Backend.answer("failure", "Scratch card already scratched");
            } else {
                card.addProperty("scratched", true);
                BigDecimal amount = money(Backend.text(card, "amount"));
                wallets.put(userId, balance(userId).add(amount));
                for (JsonObject txn : transactions.get(userId)) {
                    if (Backend.text(txn, "rtxn_id").equals(rtxnId)) {
                        txn.addProperty("txn_type", "Earned");
                        txn.addProperty("txn_amount", amount.toPlainString());
                        txn.addProperty("total_money", amount.toPlainString());
                    }
                }
                answer = Backend.answer("success", "Your wallet is updated successfully");
            }
            answer.addProperty("scratch_card_amount", Backend.text(card, "amount"));
            return answer;
        });

        backend.on("GetRecentTransaction", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray recent = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject txn : transactions.getOrDefault(Backend.text(user, "user_id"), new ArrayList<>())) {
                String mid = Backend.text(txn, "MID");
                if (!mid.isEmpty() && !seen.contains(mid) && seen.size() < 5) {
                    seen.add(mid);
                    JsonObject payee = new JsonObject();
                    payee.addProperty("credit_user_name", Backend.text(txn, "paidTo"));
                    payee.addProperty("credit_vpa", Backend.text(txn, "paidTovpa"));
                    payee.addProperty("mid", mid);
                    payee.addProperty("utxn_id", Backend.text(txn, "utxn_id"));
                    payee.addProperty("imageurl", Backend.text(merchants.get(mid), "imageurl"));
                    recent.add(payee);
                }
            }
            JsonObject answer = recent.size() == 0 ? Backend.answer("failure", "Data not found") : Backend.answer("success", "Data found");
            answer.add("recentTxn_data", recent);
            return answer;
        });

        backend.on("GetUserTransactionDetails", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray list = new JsonArray();
            transactions.getOrDefault(Backend.text(user, "user_id"), new ArrayList<>()).forEach(list::add);
            JsonObject answer = list.size() == 0 ? Backend.answer("failure", "Data not found") : Backend.answer("success", "Data found");
            answer.add("txn_data", list);
            return answer;
        });

        backend.on("GetUserCurrentBalance", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject answer = Backend.answer("success", "Data found");
            answer.addProperty("user_wallet_balance", balance(Backend.text(user, "user_id")).toPlainString());
            answer.addProperty("total_money_recieved", "0.00");
            return answer;
        });

        backend.on("GetUsersVPA", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject vpa = vpas.get(Backend.text(user, "user_id"));
            JsonObject answer = Backend.answer("success", vpa == null ? "Data not found" : "Data found");
            answer.addProperty("VPA_found", String.valueOf(vpa != null));
            answer.addProperty("VPA", vpa == null ? "" : Backend.text(vpa, "VPA"));
            return answer;
        });

        backend.on("AddUsersVPA", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            if (!Backend.text(body, "VPA").matches("[\\w.-]+@[\\w.-]+")) {
                return Backend.answer("failure", "Please enter a valid UPI ID");
            }
            JsonObject vpa = new JsonObject();
            vpa.addProperty("VPA", Backend.text(body, "VPA"));
            vpa.addProperty("name", Backend.text(body, "name"));
            vpa.addProperty("mobile", Backend.text(body, "mobile"));
            vpas.put(Backend.text(user, "user_id"), vpa);
            JsonObject answer = Backend.answer("success", "VPA added successfully");
            answer.addProperty("VPA", Backend.text(vpa, "VPA"));
            return answer;
        });
        backend.on("GetAccountDetails", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject account = accounts.get(Backend.text(user, "user_id"));
            JsonObject answer = Backend.answer("success", account == null ? "Data not found" : "Data found");
            for (String key : new String[]{"name_as_per_acc", "account_number", "IFSC_code"}) {
                answer.addProperty(key, account == null ? "" : Backend.text(account, key));
            }
            return answer;
        });

        backend.on("UpdateAccountDetails", (body, query) -> {
            JsonObject user = Accounts.signedIn(body);
            if (user == null) {
                return Backend.unauthorized();
            }
            if (Backend.text(body, "name_as_per_acc").isEmpty()) {
                return Backend.answer("failure", "Please enter the name as per your bank account");
            }
            if (!Backend.text(body, "acc_number").matches("\\d{9,18}")) {
                return Backend.answer("failure", "Please enter a valid account number");
            }
            if (!Backend.text(body, "IFSC").matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                return Backend.answer("failure", "Please enter a valid IFSC code");
            }
            JsonObject account = new JsonObject();
            account.addProperty("name_as_per_acc", Backend.text(body, "name_as_per_acc"));
            account.addProperty("account_number", Backend.text(body, "acc_number"));
            account.addProperty("IFSC_code", Backend.text(body, "IFSC"));
            accounts.put(Backend.text(user, "user_id"), account);
            return Backend.answer("success", "Account details updated successfully");
        });
    }

    /** Puts an amount from iSeek into the user's iSeek Money, recorded as a transaction, which it returns. */
    static JsonObject credit(String userId, String heading, BigDecimal amount, String remark) {
        wallets.put(userId, balance(userId).add(amount));
        JsonObject credit = transaction(heading, "Credited to", "iSeekMoney", amount);
        credit.addProperty("paid_from", "iSeek");
        credit.addProperty("txn_remark", remark);
        record(userId, credit);
        return credit;
    }

    static BigDecimal balance(String userId) {
        return wallets.getOrDefault(userId, BigDecimal.ZERO.setScale(2));
    }

    /** Why this user may not use this offer at this merchant, or null when they may. */
    private static String refusal(JsonObject user, String mid, String offerId) {
        JsonObject offer = offer(offerId);
        if (offer == null || !Backend.text(offer, "MID").equals(mid)) {
            return "Invalid offer";
        }
        int used = 0;
        for (JsonObject txn : transactions.getOrDefault(Backend.text(user, "user_id"), new ArrayList<>())) {
            if (Backend.text(txn, "offer_id").equals(offerId)) {
                used++;
            }
        }
        return used >= Integer.parseInt(Backend.text(offer, "usages")) ? "You have already used this offer" : null;
    }

    /** The offer's percent of the bill, or its fixed value, when the bill reaches limit_on_bill. */
    private static BigDecimal cashback(JsonObject offer, BigDecimal total) {
        BigDecimal value = money(Backend.text(offer, "discount_value"));
        if (total.compareTo(money(Backend.text(offer, "limit_on_bill"))) < 0) {
            return BigDecimal.ZERO.setScale(2);
        }
        return Backend.text(offer, "discount_in").equals("percent")
                ? total.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : value;
    }

    private static JsonObject offer(String offerId) {
        for (JsonObject offer : offers) {
            if (Backend.text(offer, "offer_id").equals(offerId)) {
                return offer;
            }
        }
        return null;
    }

    private static JsonObject transaction(String heading, String type, String method, BigDecimal amount) {
        JsonObject txn = new JsonObject();
        for (String key : new String[]{"UPItxn_id", "iSeek_txn_id", "paidTo", "txn_remark", "utxn_id", "upi_money",
                "discount_value", "iseek_points", "merchant_txnID", "rtxn_id", "paid_from", "paidTovpa", "paid_from_vpa"}) {
            txn.addProperty(key, "");
        }
        txn.addProperty("txn_heading", heading);
        txn.addProperty("txn_type", type);
        txn.addProperty("payment_method", method);
        txn.addProperty("status", "success");
        txn.addProperty("txn_amount", amount.toPlainString());
        txn.addProperty("total_money", amount.toPlainString());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        txn.addProperty("txn_time", format.format(new Date()));
        return txn;
    }

    private static void record(String userId, JsonObject txn) {
        transactions.computeIfAbsent(userId, id -> new ArrayList<>()).add(0, txn);
    }

    private static JsonObject byVpa(String vpa) {
        for (JsonObject merchant : merchants.values()) {
            if (!vpa.isEmpty() && Backend.text(merchant, "VPA").equalsIgnoreCase(vpa)) {
                return merchant;
            }
        }
        return null;
    }

    private static JsonObject merchantAnswer(JsonObject merchant, String message) {
        JsonObject answer = Backend.answer("success", message);
        answer.addProperty("merchant_id", Backend.text(merchant, "MID"));
        answer.addProperty("VPA", Backend.text(merchant, "VPA"));
        answer.addProperty("username", Backend.text(merchant, "name"));
        return answer;
    }

    /** A parameter of a UPI link such as upi://pay?pa=shop@bank&amp;pn=Shop, or "". */
    private static String upiParameter(String link, String name) {
        int start = link.indexOf('?');
        if (start < 0) {
            return "";
        }
        for (String pair : link.substring(start + 1).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static BigDecimal money(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
