/*
 * Turns numeric and string result codes into success, failure or a TokenExpireException, and gives
 * readable text for the known negative codes.
 */
package service.library.connection.helper;

public class CheckResult {

    public final static String TOKEN_EXPIRE = "TOKEN_EXPIRE";
    public static int RESULT_SUCCESS = 1;
    public static int RESULT_TOKEN_INVALID = -4;

    public static String RETURN_ERROR = "RETURN_ERROR";
    public static String RETURN_SUCCESS = "0000";
    public static String RETURN_TOKEN_INVALID = "9001";
    /**
     * Never assigned here, so it defaults to 0, and checkSuccess(int) then counts 0 as success.
     */
    public static int RETURN_SUCCESS_EVENT;

    /**
     * Any code other than -1, -2 or -3, including 0 and positive values, falls to the default
     * text.
     */
    public static String checkUnSuccess(int errorCode) {
        String message;
        switch (errorCode) {
            case -1:
                message = "Error parameter";
                break;
            case -2:
                message = "Error database";
                break;
            case -3:
                message = "Error internal";
                break;
            default:
                message = "Unknow error";
                break;
        }
        return message;
    }

    /**
     * Checks run in order: 1 succeeds, then RETURN_SUCCESS_EVENT succeeds, then -4 throws. Any
     * other code, such as -1, returns false.
     */
    public static boolean checkSuccess(int errorCode) throws TokenExpireException {
        if (errorCode == RESULT_SUCCESS) {
            return true;
        } else if (errorCode == RETURN_SUCCESS_EVENT) {
            return true;
        } else if (errorCode == RESULT_TOKEN_INVALID) {
            throw new TokenExpireException(TOKEN_EXPIRE);
        }
        return false;
    }

    /**
     * Only "0000" succeeds and "9001" throws; both comparisons are exact and case-sensitive.
     */
    public static boolean checkSuccess(String errorCode) throws TokenExpireException {
        if (RETURN_SUCCESS.equals(errorCode)) {
            return true;
        } else if (errorCode.equals(RETURN_TOKEN_INVALID)) {
            throw new TokenExpireException(TOKEN_EXPIRE);
        }
        return false;
    }

}
