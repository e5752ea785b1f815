package com.britevex.iseek.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in backend's endpoints for sign up, log in, OTP, forgot password and the version check.
 * An OTP is issued per mobile number and "sent" as the SMS the SMS retriever would bring
 * (see {@link #sms(String)}); the endpoint that takes the code checks it and uses it up.
 */
public class Accounts {

    /** The users by user_id, with the fields of the app's request models (full_name, user_mobile, pin ...). */
    static final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** The OTP issued to each mobile number and not yet used. */
    static final Map<String, String> otps = new HashMap<>();
    /** The last SMS sent to each mobile number. */
    private static final Map<String, String> outbox = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static int lastId = 1000;

    /** The text of the last SMS the stand-in sent to this mobile number, or null. */
    public static synchronized String sms(String mobile) {
        return outbox.get(mobile);
    }

    static JsonObject byMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (Backend.text(user, "user_mobile").equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    static JsonObject byEmail(String email) {
        for (JsonObject user : users.values()) {
            if (!email.isEmpty() && Backend.text(user, "user_email").equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    /** The user that the request's user_id and auth_token name, or null. */
    static JsonObject signedIn(JsonObject body) {
        JsonObject user = users.get(Backend.text(body, "user_id"));
        return user != null && Backend.text(user, "auth_token").equals(Backend.text(body, "auth_token")) ? user : null;
    }

    static void register(Backend backend) {
        backend.on("VersionUpdate", (body, query) -> {
            int latest = backend.data.getAsJsonObject("app_version").get("version_code").getAsInt();
            int current = Integer.parseInt(Backend.text(body, "current_version_code"));
            return Backend.answer("success", latest > current ? "Need to update" : "Version is up to date");
        });

        backend.on("UserSignUp", (body, query) -> {
            String mobile = Backend.text(body, "user_mobile");
            String email = Backend.text(body, "user_email");
            JsonObject taken = taken(mobile, email, "UserEmail and UserMobile exists", "UserEmail exists", "UserMobile exists");
            if (taken != null) {
                return taken;
            }
            if (!validReference(Backend.text(body, "reference_code"))) {
                return failure("reference code is invalid", body, "user_mobile", "reference_code");
            }
            issueOtp(mobile);
            return Backend.answer("success", "OTP sent");
        });

        backend.on("UpdateUserInformationV27", (body, query) -> {
            String mobile = Backend.text(body, "user_mobile");
            if (!useOtp(mobile, Backend.text(body, "verification_code"))) {
                return Backend.answer("failure", "Invalid Code");
            }
            if (!validReference(Backend.text(body, "reference_code"))) {
                return Backend.answer("failure", "reference code is invalid");
            }
            JsonObject taken = taken(mobile, Backend.text(body, "user_email"), "UserEmail and UserMobile exists", "UserEmail exists", "UserMobile exists");
            if (taken != null) {
                return taken;
            }
            return signIn(create(body), "registration successfull");
        });

        backend.on("UserLoginV27", (body, query) -> {
            String mobile = Backend.text(body, "user_mobile");
            if (byMobile(mobile) == null) {
                return Backend.answer("failure", "User does not exist");
            }
            issueOtp(mobile);
            return Backend.answer("success", "OTP sent");
        });

        backend.on("UpdateUserInformationForLogin", (body, query) -> {
            String mobile = Backend.text(body, "user_mobile");
            JsonObject user = byMobile(mobile);
            if (user == null) {
                return Backend.answer("failure", "user does not exist");
            }
            if (!useOtp(mobile, Backend.text(body, "verification_code"))) {
                return Backend.answer("failure", "Invalid Code");
            }
            return signIn(user, "login successfull");
        });

        backend.on("UserLoginWithPass", (body, query) -> {
            JsonObject user = byMobile(Backend.text(body, "user_mobile"));
            if (user == null) {
                return Backend.answer("failure", "user does not exist");
            }
            if (Backend.text(user, "pin").isEmpty()) {
                return Backend.answer("failure", "please set your pin");
            }
            if (!Backend.text(user, "pin").equals(Backend.text(body, "pin"))) {
                return Backend.answer("failure", "Invalid Password");
            }
            return signIn(user, "login successfull");
        });

        backend.on("ForgotPasswordV2", (body, query) -> {
            String mobile = Backend.text(body, "user_mobile");
            JsonObject user = byMobile(mobile);
            if (user == null) {
                return Backend.answer("failure", "User does not exist");
            }
            if (Backend.text(user, "pin").equals(Backend.text(body, "pin"))) {
                return Backend.answer("failure", "password can not be same as earlier");
            }
            issueOtp(mobile);
            JsonObject answer = Backend.answer("success", "OTP sent");
            answer.addProperty("user_mobile", mobile);
            return answer;
        });

        backend.on("UpdateUserPassword", (body, query) -> {
            String mobile = Backend.text(body, "user_mobile");
            JsonObject user = byMobile(mobile);
            if (user == null) {
                return Backend.answer("failure", "User does not exist");
            }
            if (!useOtp(mobile, Backend.text(body, "verification_code"))) {
                return Backend.answer("failure", "Invalid Code");
            }
            if (Backend.text(user, "pin").equals(Backend.text(body, "pin"))) {
                return Backend.answer("failure", "password can not be same as earlier");
            }
            user.addProperty("pin", Backend.text(body, "pin"));
            JsonObject answer = Backend.answer("success", "PIN changed successfully");
            answer.addProperty("auth_token", Backend.text(user, "auth_token"));
            answer.addProperty("reference_code", Backend.text(user, "reference_code"));
            return answer;
        });

        backend.on("ValidateUser", (body, query) -> {
            String email = Backend.text(body, "user_email");
            String mobile = Backend.text(body, "user_mobile");
            if (email.isEmpty() && mobile.isEmpty()) {
                return Backend.answer("failure", "Email and mobile can not be empty");
            }
            JsonObject user = email.isEmpty() ? byMobile(mobile) : byEmail(email);
            if (user == null) {
                return Backend.answer("failure", email.isEmpty() ? "mobile Number does not exist" : "Email does not exist");
            }
            return signIn(user, "login successfull");
        });

        backend.on("UserAuthentication", (body, query) -> {
            String mobile = Backend.text(body, "user_mobile");
            String email = Backend.text(body, "user_email");
            if (mobile.isEmpty() || Backend.text(body, "attempt_flag").isEmpty()) {
                return Backend.answer("failure", "user_mobile and attempt_flag are compulsory parameter");
            }
            if (!validReference(Backend.text(body, "reference_code"))) {
                return Backend.answer("failure", "reference code is invalid");
            }
            JsonObject user = byMobile(mobile);
            if (user != null && Backend.text(user, "user_email").isEmpty()) {
                issueOtp(mobile);
                return Backend.answer("success", "login with otp");
            }
            JsonObject taken = taken(mobile, email, "UserEmail and UserMobile  exists", "UserEmail exists", "UserMobile  exists");
            if (taken != null) {
                return taken;
            }
            issueOtp(mobile);
            return Backend.answer("success", "registration successfull");
        });

        backend.on("VerifyOTP", (body, query) -> {
            String mobile = Backend.text(body, "user_mobile");
            if (!useOtp(mobile, Backend.text(body, "verification_code"))) {
                return Backend.answer("failure", "Invalid Code");
            }
            if (!validReference(Backend.text(body, "reference_code"))) {
                return Backend.answer("failure", "reference code is invalid");
            }
            JsonObject user = byMobile(mobile);
            if (user != null) {
                user.addProperty("user_email", Backend.text(body, "user_email"));
                return signIn(user, "login successfull");
            }
            JsonObject details = body.deepCopy();
            details.addProperty("full_name", Backend.text(body, "user_name"));
            return signIn(create(details), "registration successfull");
        });
    }

    private static synchronized void issueOtp(String mobile) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        outbox.put(mobile, "<#> " + otp + " is your iSeek OTP. Do not share it with anyone.");
    }

    private static boolean useOtp(String mobile, String code) {
        if (code.isEmpty() || !code.equals(otps.get(mobile))) {
            return false;
        }
        otps.remove(mobile);
        return true;
    }

    private static boolean validReference(String code) {
        if (code.isEmpty()) {
            return true;
        }
        for (JsonObject user : users.values()) {
            if (Backend.text(user, "reference_code").equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    /** The failure answer when the mobile number or the email already belongs to a user, else null. */
    private static JsonObject taken(String mobile, String email, String both, String emailOnly, String mobileOnly) {
        boolean mobileTaken = byMobile(mobile) != null;
        boolean emailTaken = byEmail(email) != null;
        if (!mobileTaken && !emailTaken) {
            return null;
        }
        JsonObject answer = Backend.answer("failure", mobileTaken && emailTaken ? both : emailTaken ? emailOnly : mobileOnly);
        answer.addProperty("user_mobile", mobileTaken ? mobile : "");
        answer.addProperty("user_email", emailTaken ? email : "");
        return answer;
    }

    private static JsonObject failure(String message, JsonObject body, String... echoed) {
        JsonObject answer = Backend.answer("failure", message);
        for (String key : echoed) {
            answer.addProperty(key, Backend.text(body, key));
        }
        return answer;
    }

    private static JsonObject create(JsonObject details) {
        String id = String.valueOf(++lastId);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("auth_token", UUID.randomUUID().toString());
        user.addProperty("reference_code", "ISK" + id);
        for (String key : new String[]{"full_name", "user_email", "user_location", "user_mobile", "country_code",
                "gender", "dob", "pin", "flag", "img_url"}) {
            user.addProperty(key, Backend.text(details, key));
        }
        user.addProperty("referred_by", Backend.text(details, "reference_code"));
        users.put(id, user);
        return user;
    }

    private static JsonObject signIn(JsonObject user, String message) {
        JsonObject answer = Backend.answer("success", message);
        answer.addProperty("user_id", Backend.text(user, "user_id"));
        answer.addProperty("auth_token", Backend.text(user, "auth_token"));
        answer.addProperty("reference_code", Backend.text(user, "reference_code"));
        return answer;
    }
}
