/*
 * Maps a security level string to an OTP digit count and turns a phone number into a form that
 * starts with "66". Both methods report bad input by logging it and throwing FungusException with
 * ERROR_CODE_90004.
 */
package th.co.zaltefen.fungus.api.authentication.utils;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.exception.FungusException;

public class OtpUtils {
    /**
     * Only "0" (4 digits) and "1" (8 digits) are accepted. A null argument throws
     * NullPointerException from equals, not FungusException.
     */
    public static int getOtpDigit(String securityLevelOtp) throws FungusException {
        if (securityLevelOtp.equals("0")) {
            return 4;
        } else if (securityLevelOtp.equals("1")) {
            return 8;
        } else {
            Debugger.logE("Invalid Security Level. (value only 0 or 1)");
            throw new FungusException(FungusCode.ERROR_CODE_90004);
        }
    }

    public static String convertMSISDN(String publicId) throws FungusException {
        // A null or one-character input throws inside the try. The exception is swallowed and the
        // method ends at the error below. For example, "0123" becomes "66123".
        try {
            if (publicId.substring(0, 2).equals("66"))    // 66xxxxxxxxx (success)
            {
                return publicId;
            } else if (publicId.substring(0, 1).equals("0"))    // 0xxxxxxxxx
            {
                return "66" + publicId.substring(1);
            }
        } catch (Exception e) {
        }

        Debugger.logE("convertMSISDN '" + publicId + "' (Invalid msisdn.)");
        throw new FungusException(FungusCode.ERROR_CODE_90004);
    }

}
