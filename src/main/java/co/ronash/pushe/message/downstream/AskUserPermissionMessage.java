/*
 * Reads the fields of a server request to ask the user for permission. Each getter returns a
 * default when its field is absent.
 */
package co.ronash.pushe.message.downstream;

import co.ronash.pushe.util.Pack;

public class AskUserPermissionMessage extends DownstreamMessage {
    public AskUserPermissionMessage(Pack data) {
        super(Type.ASK_USER_PERMISSION, data);
    }

    public boolean isSetGetImeiOff() {
        // Pack.getBoolean casts the value, so a field sent as a string throws ClassCastException
        // instead of giving the default.
        return getData().getBoolean("set_get_imei_off", false);
    }

    public boolean isShowAnyway() {
        return getData().getBoolean("show_anyway", false);
    }

    public int getTermsVersion() {
        // Returns 0 when the message names no terms version.
        return getData().getInt("terms_version", 0);
    }

    public String getPrivacyMsg() {
        // The string getters return null when the field is absent.
        return getData().getString("privacy_msg");
    }

    public String getPrivacyTitle() {
        return getData().getString("privacy_title");
    }

    public String getDialogIcon() {
        return getData().getString("dialog_icon");
    }

    public String getOkBtnTxt() {
        return getData().getString("ok_btn_txt");
    }

    public String getCancelBtnTxt() {
        return getData().getString("cancel_btn_txt");
    }
}
