/*
 * Holds a person's or enterprise's registration details (identity, bank account, address and image
 * attachments) as observable fields that views can bind to, with validation rules attached to the
 * inputs as annotations. parseObject fills the fields from a JSON object and toFastJSON writes
 * them back into the inherited fastJSON object. Both methods choose the image key set by
 * customerType, so a person and an enterprise carry different attachments. Each image is kept
 * twice: a code under the bare key and a URL under the same key, which appears in JSON as the key
 * plus "Url". isNotEmpty reports whether anything has been entered or loaded.
 */
package com.midarel.model.trade;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.model.base.TncObservableArrayMap;
import com.midarel.lib.model.base.TncObservableJson;
import com.midarel.lib.util.validate.Expression;
import com.midarel.lib.util.validate.Validate;
import com.midarel.lib.util.validate.Validates;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;

import java.io.Serializable;

public class OpenTransactionInfo extends TncObservableJson implements Serializable {

    public static final String REGEX_NAME = "^[A-Za-z\\u4e00-\\u9fa5\\(\\)\\（\\）]+$";
    /**
     * The two alternatives are 17 digits followed by a digit, x or X, and 15 digits.
     */
    public static final String REGEX_ID = "^\\d{17}[\\d|x|X]|\\d{15}$";
    /**
     * Letters and digits only, at least one, so hyphens or spaces fail.
     */
    public static final String REGEX_BUSINESS_CODE = "^[0-9a-zA-Z]+$";
    /**
     * The value must start with a digit and be 3 to 34 characters in all: one leading digit, one
     * more character, then 1 to 32 further characters, so "12" is too short.
     */
    public static final String REGEX_BANK_ID = "^[0-9][\\-|0-9][\\-|0-9]{1,32}$";

    /**
     * Image keys used when customerType is PERSON; each key names the code entry in JSON, and the
     * key plus "Url" names its URL.
     */
    public static String[] IMAGE_KEY_GR = {"idFrontImage", "idBackImage", "idHoldImage", "bankImage", "handBankImage"};
    /**
     * Keys for any type other than PERSON; idFrontImage, idBackImage and bankImage appear in both
     * sets.
     */
    public static String[] IMAGE_KEY_QY = {"licenseImage", "idFrontImage", "idBackImage", "bankImage", "handIdCardImage"};

    public ObservableField<String> id = new ObservableField<>();


    /**
     * The constructor sets PERSON, and parseObject replaces it only when the JSON has a non-empty
     * customerType.
     */
    @Validate(message = "请选择账户类型")
    public ObservableField<CustomerType> customerType = new ObservableField<>();

    @Validates({
            @Validate(message = "请输入姓名(企业名称)"),
            @Validate(expression = Expression.regex, message = "请输入有效的姓名(企业名称)", value = REGEX_NAME),
            @Validate(expression = Expression.maxLength, message = "姓名(企业名称)不能超过30个字符", value = "30")
    }
    )
    public ObservableField<String> signedName = new ObservableField<>();

    @Validates({
            @Validate(message = "请输入身份证号"),
            @Validate(expression = Expression.regex, message = "请输入有效的身份证号", value = REGEX_ID)
    })
    public ObservableField<String> idCard = new ObservableField<>();


    @Validates({
            @Validate(message = "请输入营业执照号"),
            @Validate(expression = Expression.regex, message = "请输入有效的营业执照号", value = REGEX_BUSINESS_CODE)
    })
    public ObservableField<String> businessLicence = new ObservableField<>();


    @Validates({
            @Validate(message = "请输入法人姓名"),
            @Validate(expression = Expression.regex, message = "请输入有效的法人姓名", value = REGEX_NAME),
            @Validate(expression = Expression.maxLength, message = "法人姓名不能超过30个字符", value = "30")
    })
    public ObservableField<String> legalPerson = new ObservableField<>();

    /**
     * headBankName has no rule, while branchBankCode and bankName share one message, so a missing
     * value in either reports the same prompt.
     */
    @Validate(message = "请选择开户银行")
    public ObservableField<String> headBankCode = new ObservableField<>();
    public ObservableField<String> headBankName = new ObservableField<>();
    @Validate(message = "请选择分行")
    public ObservableField<String> branchBankCode = new ObservableField<>();
    @Validate(message = "请选择分行")
    public ObservableField<String> bankName = new ObservableField<>();

    /**
     * Only the region codes are required; the display names bankProvince and bankCity carry no
     * rule.
     */
    @Validate(message = "请选择所在地区")
    public ObservableField<String> bankProvinceRegionCode = new ObservableField<>();
    public ObservableField<String> bankProvince = new ObservableField<>();
    @Validate(message = "请选择所在地区")
    public ObservableField<String> bankCityRegionCode = new ObservableField<>();
    public ObservableField<String> bankCity = new ObservableField<>();
    @Validate(message = "请填写邮箱")
    public ObservableField<String> email = new ObservableField<>();
    @Validates({
            @Validate(message = "请输入详细地址"),
            @Validate(expression = Expression.maxLength, message = "详细地址不能超过50个字符", value = "50")
    })
    public ObservableField<String> memberAddress = new ObservableField<>();

    /**
     * The member city and county codes and all member region names carry no rule; only the
     * province code is required.
     */
    public ObservableField<String> memberCityRegionCode = new ObservableField<>();

    public ObservableField<String> memberCityRegion = new ObservableField<>();

    public ObservableField<String> memberCountyRegionCode = new ObservableField<>();

    public ObservableField<String> memberCountyRegion = new ObservableField<>();


    @Validate(message = "请选择商户所在地区")
    public ObservableField<String> memberProvinceRegionCode = new ObservableField<>();

    public ObservableField<String> memberProvinceRegion = new ObservableField<>();

    @Validates({
            @Validate(message = "请输入户名"),
            @Validate(expression = Expression.regex, message = "请输入有效的户名", value = REGEX_NAME),
            @Validate(expression = Expression.maxLength, message = "户名不能超过30个字符", value = "30")
    })
    public ObservableField<String> accountName = new ObservableField<>();

    @Validates({
            @Validate(message = "请输入银行账号"),
            @Validate(expression = Expression.regex, message = "请输入有效的银行账号", value = REGEX_BANK_ID)
    })
    public ObservableField<String> bankAccountNumber = new ObservableField<>();


    /**
     * auditStatus, divideActive and ledgerNo are filled by parseObject but never written by
     * toFastJSON.
     */
    public ObservableField<AuditStatus> auditStatus = new ObservableField<>();
    public ObservableField<Boolean> divideActive = new ObservableField<>();

    public ObservableField<String> ledgerNo = new ObservableField<>();

    /**
     * Only presence is required here; nothing in this class compares it with bankAccountNumber,
     * and neither JSON method reads or writes it.
     */
    @Validates({
            @Validate(message = "请输入确认账号")
    })
    public ObservableField<String> sureBankAccountNumber = new ObservableField<>();

    /**
     * Keyed by names from IMAGE_KEY_GR: grImages holds the URLs and grImageCodes holds the bare
     * codes.
     */
    public ObservableArrayMap<String, String> grImages = new TncObservableArrayMap<>();
    public ObservableArrayMap<String, String> grImageCodes = new TncObservableArrayMap<>();

    /**
     * Same pairing for the IMAGE_KEY_QY names, used whenever customerType is not PERSON.
     */
    public ObservableArrayMap<String, String> qyImages = new TncObservableArrayMap<>();
    public ObservableArrayMap<String, String> qyImageCodes = new TncObservableArrayMap<>();

    public ObservableField<String> rejectReason = new ObservableField();

    public OpenTransactionInfo() {
        // The GR maps and keys are used until parseObject or a caller changes the type.
        customerType.set(CustomerType.PERSON);
    }

    @Override
    public JSONObject toFastJSON() {
        // Writes into the inherited fastJSON object and returns that same instance rather than
        // building a new one.
        fastJSON.put("id", id.get());
        fastJSON.put("accountName", accountName.get());
        fastJSON.put("headBankCode", headBankCode.get());
        fastJSON.put("headBankName", headBankName.get());
        fastJSON.put("bankProvinceRegionCode", bankProvinceRegionCode.get());
        fastJSON.put("bankProvince", bankProvince.get());
        fastJSON.put("bankCity", bankCity.get());
        fastJSON.put("bankCityRegionCode", bankCityRegionCode.get());
        fastJSON.put("bankName", bankName.get());
        fastJSON.put("branchBankCode", branchBankCode.get());

        fastJSON.put("bankAccountNumber", bankAccountNumber.get());
        fastJSON.put("businessLicence", businessLicence.get());
        // The enum constant itself is stored, not its name string, so its serialised form is left
        // to fastjson.
        fastJSON.put("customerType", customerType.get());

        fastJSON.put("idCard", idCard.get());
        fastJSON.put("legalPerson", legalPerson.get());
        fastJSON.put("signedName", signedName.get());
        fastJSON.put("email", email.get());
        fastJSON.put("memberAddress", memberAddress.get());
        fastJSON.put("memberProvinceRegionCode", memberProvinceRegionCode.get());
        fastJSON.put("memberCityRegionCode", memberCityRegionCode.get());
        fastJSON.put("memberCountyRegionCode", memberCountyRegionCode.get());
        fastJSON.put("memberProvinceRegion", memberProvinceRegion.get());
        fastJSON.put("memberCityRegion", memberCityRegion.get());
        fastJSON.put("memberCountyRegion", memberCountyRegion.get());

        fastJSON.put("rejectReason", rejectReason.get());

        // Only the maps for the current type are emitted, so after a switch from ENTERPRISE to
        // PERSON the qy entries are left out even though the maps still hold them. For example,
        // grImageCodes {"bankImage": "c1"} becomes the entry "bankImage": "c1".
        if (CustomerType.PERSON.equals(customerType.get())) {
            for (String key : grImageCodes.keySet()) {
                fastJSON.put(key, grImageCodes.get(key));
            }
        } else {
            for (String key : qyImageCodes.keySet()) {
                fastJSON.put(key, qyImageCodes.get(key));
            }
        }

        // URLs go under the key plus "Url", so "bankImage" becomes "bankImageUrl", the same name
        // parseObject reads them from; they include any ssoSign suffix added during parsing.
        if (CustomerType.PERSON.equals(customerType.get())) {
            for (String key : grImages.keySet()) {
                fastJSON.put(key + "Url", grImages.get(key));
            }
        } else {
            for (String key : qyImages.keySet()) {
                fastJSON.put(key + "Url", qyImages.get(key));
            }
        }
        return fastJSON;
    }

    @Override
    public void parseObject(JSONObject retJSON) {
        // Most fields are set unconditionally, so a key missing from retJSON resets that field to
        // null.
        id.set(retJSON.getString("id"));
        // Lower-cased before lookup because the AuditStatus constants are lower-case, so "OK" maps
        // to ok; text matching no constant makes valueOf throw IllegalArgumentException. An empty
        // or absent value keeps the previous status.
        if (!TextUtils.isEmpty(retJSON.getString("auditStatus"))) {
            auditStatus.set(AuditStatus.valueOf(retJSON.getString("auditStatus").toLowerCase()));
        }
        // getBooleanValue yields false when the key is missing.
        divideActive.set(retJSON.getBooleanValue("divideActive"));
        accountName.set(retJSON.getString("accountName"));
        headBankCode.set(retJSON.getString("headBankCode"));
        headBankName.set(retJSON.getString("headBankName"));
        branchBankCode.set(retJSON.getString("branchBankCode"));
        bankName.set(retJSON.getString("bankName"));
        bankProvince.set(retJSON.getString("bankProvince"));
        bankProvinceRegionCode.set(retJSON.getString("bankProvinceRegionCode"));
        bankCity.set(retJSON.getString("bankCity"));
        bankCityRegionCode.set(retJSON.getString("bankCityRegionCode"));

        bankAccountNumber.set(retJSON.getString("bankAccountNumber"));
        businessLicence.set(retJSON.getString("businessLicence"));
        ledgerNo.set(retJSON.getString("ledgerNo"));

        // Upper-cased to match the constants, so "enterprise" becomes ENTERPRISE. This must run
        // before the image loop below, which branches on the type; an empty or absent value keeps
        // the current type.
        if (!TextUtils.isEmpty(retJSON.getString("customerType"))) {
            customerType.set(CustomerType.valueOf(retJSON.getString("customerType").toUpperCase()));
        }

        idCard.set(retJSON.getString("idCard"));
        legalPerson.set(retJSON.getString("legalPerson"));
        signedName.set(retJSON.getString("signedName"));
        rejectReason.set(retJSON.getString("rejectReason"));
        email.set(retJSON.getString("email"));
        memberAddress.set(retJSON.getString("memberAddress"));
        memberProvinceRegionCode.set(retJSON.getString("memberProvinceRegionCode"));
        memberCityRegionCode.set(retJSON.getString("memberCityRegionCode"));
        memberCountyRegionCode.set(retJSON.getString("memberCountyRegionCode"));
        memberProvinceRegion.set(retJSON.getString("memberProvinceRegion"));
        memberCityRegion.set(retJSON.getString("memberCityRegion"));
        memberCountyRegion.set(retJSON.getString("memberCountyRegion"));
        // Only keys in the matching array are read, and other image keys in retJSON are ignored.
        // The maps are not cleared first, so an entry from an earlier parse survives when the new
        // JSON lacks or blanks that key.
        if (CustomerType.PERSON.equals(customerType.get())) {
            for (String key : IMAGE_KEY_GR) {
                if (retJSON.containsKey(key) && CommonUtils.isNotBlank(retJSON.getString(key))) {
                    grImageCodes.put(key, retJSON.getString(key));
                }
                if (retJSON.containsKey(key + "Url") && CommonUtils.isNotBlank(retJSON.getString(key + "Url"))) {
                    String url = retJSON.getString(key + "Url");
                    // A URL beginning with "http" (which includes "https") gets "&ssoSign=" and
                    // the logged-in user's sign appended, and any other non-blank value is stored
                    // unchanged. This calls LoginManager, so a user must be available while
                    // parsing.
                    if(!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        url = url + "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
                    }
                    grImages.put(key, url);
                }
            }
        } else {
            // Same handling for enterprise keys, filling qyImageCodes and qyImages.
            for (String key : IMAGE_KEY_QY) {
                if (retJSON.containsKey(key) && CommonUtils.isNotBlank(retJSON.getString(key))) {
                    qyImageCodes.put(key, retJSON.getString(key));
                }
                if (retJSON.containsKey(key + "Url") && CommonUtils.isNotBlank(retJSON.getString(key + "Url"))) {
                    String url = retJSON.getString(key + "Url");
                    if(!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        url = url + "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
                    }
                    qyImages.put(key, url);
                }
            }
        }
    }


    /**
     * Returns true at the first non-empty field tested. accountName, rejectReason, the member
     * region names and the image codes are not consulted, so a form holding only those counts as
     * empty.
     */
    public boolean isNotEmpty() {
        if (!TextUtils.isEmpty(id.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(bankAccountNumber.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(bankCity.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(bankCityRegionCode.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(headBankCode.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(headBankName.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(bankName.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(branchBankCode.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(bankProvinceRegionCode.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(bankProvince.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(businessLicence.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(idCard.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(legalPerson.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(signedName.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(id.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(email.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(memberAddress.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(memberProvinceRegionCode.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(memberCityRegionCode.get())) {
            return true;
        }
        if (!TextUtils.isEmpty(memberCountyRegionCode.get())) {
            return true;
        }
        // Only the URL map for the current type is checked; a null customerType fails equals and
        // falls to the qy branch.
        if (CustomerType.PERSON.equals(customerType.get())) {
            if (grImages != null && grImages.size() > 0) {
                for (String url : grImages.values()) {
                    if (!TextUtils.isEmpty(url)) {
                        return true;
                    }
                }
            }
        } else {
            if (qyImages != null && qyImages.size() > 0) {
                for (String url : qyImages.values()) {
                    if (!TextUtils.isEmpty(url)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The constants are lower-case because parseObject lower-cases the incoming text before
     * valueOf.
     */
    public enum AuditStatus {
        un, ok, no, in, inm
    }

    /**
     * parseObject upper-cases the incoming text before valueOf, while toFastJSON puts the constant
     * itself.
     */
    public enum CustomerType {
        PERSON, ENTERPRISE
    }
}
