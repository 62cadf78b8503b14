package th.co.zaltefen.fungus.constance;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Error code that's use in Startup.
 */
public enum FungusCode {

	/**
	 * An error code value for data is already exist.
	 */
	ERROR_CODE_00201("00201", "Data Existed"),
	
	/**
	 * An error code value for permission denied.
	 */
	ERROR_CODE_00202("00202", "Access Denied"),
	
	/**
	 * An error code value for data not found.
	 */
	ERROR_CODE_00203("00203", "Data not found"),
	
	/**
	 * An error code value without description.
	 */
	ERROR_CODE_00204("00204", ""),

	/**
	 * An error code value for missing device token.
	 */
	ERROR_CODE_00205("00205", "Missing Device token"),
	
	/**
	 * Success.
	 */
	SUCCESS_CODE_20000("20000", "Success"),
	
	/**
	 * MSISDN not found.
	 */
	SUCCESS_CODE_20001("20001", "Not found MSISDN"),
	
	/**
	 * Data not found.
	 */
	ERROR_CODE_40000("40000", "Data not found"),

	/**
	 * Missing required parameter.
	 */
	ERROR_CODE_40001("40001", "Missing parameter"),

	/**
	 * Invalid parameter value.
	 */
	ERROR_CODE_40002("40002", "Invalid parameter"),

	/**
	 * MSISDN is not a subscriber number of the operator.
	 */
	ERROR_CODE_40003("40003", "Not ExampleTel MSISDN"),

	/**
	 * Timeout.
	 */
	ERROR_CODE_40004("40004", "Timeout"),

	/**
	 * Missing key identify.
	 */
	ERROR_CODE_40100("40100", "Missing Key Identify"),

	/**
	 * Invalid key identify.
	 */
	ERROR_CODE_40101("40101", "Invalid Key Identify"),

	ERROR_CODE_40102("40102", "sessionID expired"),

	ERROR_CODE_40103("40103", "Invalid accessToken"),

	ERROR_CODE_40105("40105", "accessToken expired"),

	ERROR_CODE_40106("40106", "Password timeout"),

	ERROR_CODE_40107("40107", "Incorrect password"),

	ERROR_CODE_40108("40108", "Incorrect password more than 3 times"),
	
	ERROR_CODE_40113(
			"40113",
			"................."),

	/**
	 * State of Application is invalid.
	 */
	ERROR_CODE_40300("40300", "Invalid appState"),

	/**
	 * State of Partner is invalid.
	 */
	ERROR_CODE_40301("40301", "Invalid partnerState"),
	
	/**
	 * Permission denied.
	 */
	ERROR_CODE_40302("40302", "Permission deny "),
	
	/**
	 * URL not found.
	 */
	ERROR_CODE_40400("40400", "URL not found"),

	/**
	 * Data not found.
	 */
	ERROR_CODE_40401("40401", "Data not found"),

	/**
	 * System Error.
	 */
	ERROR_CODE_50000("50000", "System Error"),

	/**
	 * Unknown Error.
	 */
	ERROR_CODE_50001("50001", "Unknown Error"),

	/**
	 * DB Error.
	 */
	ERROR_CODE_50002("50002", "DB Error"),

	/**
	 * Internal Syntax error.
	 */
	ERROR_CODE_50003("50003", "Internal Syntax error"),

	/**
	 * Missing key identify.
	 */
	ERROR_CODE_90001("90001", "Missing key identify"),

	/**
	 * Incorrect key identify.
	 */
	ERROR_CODE_90002("90002", "Incorrect key identify"),

	/**
	 * Missing parameter.
	 */
	ERROR_CODE_90003("90003", "Missing parameter"),

	/**
	 * Incorrect parameter.
	 */
	ERROR_CODE_90004("90004", "Incorrect parameter"),

	/**
	 * System Error.
	 */
	ERROR_CODE_90005("90005", "System Error"),

	/**
	 * Permission deny.
	 */
	ERROR_CODE_90006("90006", "Permission deny"),

	/**
	 * Connection Error.
	 */
	ERROR_CODE_90007("90007", "Connection Error"),

	/**
	 * Terminated by user
	 */
	ERROR_CODE_90008("90008", "Terminated by user"),

	/**
	 * Service is only for the operator's customers.
	 */
	ERROR_CODE_90009(
			"90009",
			"This service is privilege for ExampleTel customers"),
	

	/**
	 * Service is only for the operator's customers.
	 */
	ERROR_CODE_90010(
			"90010",
			"This service is privilege for ExampleTel customers"),
	/**
	 * unknown error
	 */
	ERROR_CODE_90099("90099", "Unknown error"),

	/**
	 * Mobile number error 90101
	 */
	ERROR_CODE_90101("90101", "Please enter your mobile number."),

	/**
	 * Mobile number error 90102
	 */
	ERROR_CODE_90102("90102", "The number must be an ExampleTel mobile number only. Please enter a new number."),
	
	/**
	 * PIN or OTP number error 90103
	 */
	ERROR_CODE_90103("90103", "Please enter one time password."),

	/**
	 * wrong password and prompt the user to re-enter the password.
	 */
	ERROR_CODE_90104("90104", "You have entered incorrect password. Please try again."),

	/**
	 * User-facing counterpart of 40108. The limit of three attempts exists only in this text, not
	 * in any check in this class.
	 */
	ERROR_CODE_90105("90105", "You have entered incorrect password more than 3 times. Please enter your mobile phone number to request for password again."),

	/**
	 * Sorry, your password is expired. Please try again.
	 */
	ERROR_CODE_90106("90106", "Sorry, your password has been expired. Please try again."),

	/**
	 * Cannot connect to network.
	 */
	ERROR_CODE_90107("90107", "Cannot connect to network. Please check your Internet connection and try again."),

	/**
	 * Service is unavailable at the moment.
	 */
	ERROR_CODE_90108("90108", "Sorry, the service is unavailable at the moment. Please try again.");
	
	/**
	 * code value.
	 */
	private String code;

	/**
	 * description of the code
	 */
	private String description;

	/**
	 * mapper object of the string value
	 */
	private static Map<String, FungusCode> map = new HashMap<String, FungusCode>();

	/**
	 * Initialize the mapper object.
	 */
	static {
		// Each constant is keyed by its code string. The codes must stay unique, because a
		// repeated code would make the later constant replace the earlier one here. Descriptions
		// repeat (00203, 40000 and 40401 all read "Data not found"), so they cannot serve as a
		// key.
		for (FungusCode code : FungusCode.values()) {
			map.put(code.code, code);
		}
	}

	/**
	 * Initialize data of the object.
	 * 
	 * @param value  string value.
	 * @param name   name or description.
	 */
	private FungusCode(String value, String name) {
		// The code string becomes the lookup key in the static map, so it must be distinct among
		// all constants.
		code = value;
		description = name;
	}

	/**
	 * Get code value.
	 * 
	 * @return code value.
	 */
	public final String getCode() {
		return code;
	}

	/**
	 * Get description.
	 * 
	 * @return description.
	 */
	public final String getDescription() {
		return description;
	}
	
	/**
	 * Log error code and it's description.
	 * 
	 * @param err  The error code to log.
	 */
	public static void showErrorLog(FungusCode err) {
		// Logs under the "StartupSDK" tag. For example, ERROR_CODE_40002 prints "Error 40002 :
		// Invalid parameter". A null argument throws NullPointerException.
		Log.e("StartupSDK", "Error " + err.getCode() + " : " + err.getDescription());
	}
	
	/**
	 * Log error description.
	 * 
	 * @param err  error description.
	 */
	public static void showErrorLog(String err) {
		// The text is logged as given, without the "Error <code> :" prefix.
		Log.e("StartupSDK", err);
	}

}
