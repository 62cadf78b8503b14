package th.co.zaltefen.fungus.data;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.constance.StartUpParameter.ServiceResponseTag;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * Authentication Data includes all information that return from ptsAuthen service. 
 */
public final class AuthenticationData {
	private static final String TAG = "AuthenticationData";
	/**
	 * Get JSON string that response from API-Gateway.
	 * */
	private String jsonString = "";
	/**
	 * Access token.
	 * */
	private String accessToken = "";
	/**
	 * Expired value.
	 * */
	private int expireIn;
	/**
	 * idType value.
	 * */
	private String idType;
	/**
	 * idValue value.
	 * */
	private String idValue;
	/**
	 * GUP authen level type.
	 * */
	private String gupAuthenLevel = "";
	/**
	 * GUP registration level type.
	 * */
	private String gupRegistrationLevel = "";
	/**
	 * OPEN ID flag.
	 * */
	private String openIDFlag = "";
	/**
	 * PTS Authen Application Environment type.
	 * */
	private String appEnvironmentType = "";
	/**
	 * Application Id.
	 * */
	private String appId = "";
	/**
	 * List of approved API.
	 * */
	private List<PtsListOfAPI> ptsListOfAPI;
	/**
	 * Private ID flag
	 * */
	private boolean newPrivateIdFlag = true;
	/**
	 * Credential
	 * */
	private String credential = "";

	/**
	 * Leaves the access token empty and ptsListOfAPI null until the JSON constructor is used
	 * instead.
	 */
	public AuthenticationData() {
		
	}
	
	/**
	 * Constructor.
	 *
	 * @param jSONObject  JSON object of ptsAuthen response.
	 * @throws Exception 
	 */
	public AuthenticationData(JSONObject jSONObject) throws FungusException, JSONException, Exception {
		// Access token, expire_in, open ID flag, environment type, app id and the API list are
		// required; a missing one throws JSONException. All other fields fall back to defaults.
		jsonString = jSONObject.toString();
		accessToken = jSONObject.getString(ServiceResponseTag.ACCESS_TOKEN.getName());
		expireIn = jSONObject.getInt(ServiceResponseTag.EXPIRE_IN.getName());
		openIDFlag = jSONObject.getString(ServiceResponseTag.OPEN_ID_FLAG.getName());
		appEnvironmentType = jSONObject.getString(ServiceResponseTag.APP_ENVIRONMENT_TYPE.getName());
		appId = jSONObject.getString(ServiceResponseTag.APP_ID.getName());
		
		try {
			// Both levels are read in one try. If the authen level is missing, the registration
			// level is not read either, and both stay empty.
			gupAuthenLevel = jSONObject.getString(ServiceResponseTag.AUTHEN_LEVEL.getName());
			gupRegistrationLevel = jSONObject.getString(ServiceResponseTag.REGISTRATION_LEVEL.getName());
		} catch (JSONException e) {
			Debugger.logE("StartupSDK", "missing value of 'gupAuthenLevel', 'gupRegistrationLevel' parameter.");
		}
		try {
			idType = jSONObject.getString(ServiceResponseTag.ID_TYPE.getName());
		} catch (JSONException e) {
			idType = "";
		}
		//-- Get {idValue} from response.
		try {
			idValue = jSONObject.getString(ServiceResponseTag.ID_VALUE.getName());
		} catch (JSONException e) {
			idValue = "";
		}
		
		try {
			// On a missing or non-boolean value the flag keeps its default of true.
			newPrivateIdFlag = jSONObject.getBoolean(ServiceResponseTag.NEW_PRIVATE_ID_FLAG.getName());
		} catch (JSONException e) {
			Log.e("StartupSDK", "invalid value of '" +
					ServiceResponseTag.NEW_PRIVATE_ID_FLAG.getName() + "' parameter.");
		}
		//-- Get {credential} from response.
		try {
			credential = jSONObject.getString("credential");
		} catch (JSONException e) {
			credential = "";
		}
		
		// A missing API list aborts construction before anything is logged.
		JSONArray jArray = jSONObject.getJSONArray(ServiceResponseTag.LIST_OF_API.getName());
		ptsListOfAPI = new ArrayList<PtsListOfAPI>();

		Debugger.logI(TAG, "accessToken: " + ((accessToken == null || accessToken.isEmpty()) ? "" : "<hidden>"));
		Debugger.logI(TAG, "expireIn: " + expireIn);
		Debugger.logI(TAG, "idType: " + idType);
		Debugger.logI(TAG, "idValue: " + idValue);
		Debugger.logI(TAG, "authenLevel: " + gupAuthenLevel);
		Debugger.logI(TAG, "registerLevel: " + gupRegistrationLevel);
		Debugger.logI(TAG, "openIDFlag: " + openIDFlag);
		Debugger.logI(TAG, "ptsAppEnvironmentType: " + appEnvironmentType);
		Debugger.logI(TAG, "ptsAppId: " + appId);
		Debugger.logI(TAG, "listOfAPI lenght: " + jArray.length());
		Debugger.logI(TAG, "credential: " + ((credential == null || credential.isEmpty()) ? "" : "<hidden>"));
		
		// Each entry must have the form "APIName|methods|ConsentFlag". A malformed entry throws
		// and aborts the whole constructor.
		for (int i = 0; i < jArray.length(); i++) {
			PtsListOfAPI obj = new PtsListOfAPI(jArray.getString(i));
			ptsListOfAPI.add(obj);
		}
	}

	
	/**
	 * Get JSON string that response from API-Gateway.
	 * 
	 * @return  JSON string that response from API-Gateway.
	 * */
	public String getJsonString() {
		return this.jsonString;
	}
	/**
	 * Get API access token.
	 * 
	 * @return  access token.
	 * */
	public String getAccessToken() {
		return this.accessToken;
	}
	/**
	 * Get Expire in period.
	 * 
	 * @return  expire in period.
	 * */
	public int getExpireIn() {
		return this.expireIn;
	}
	/**
	 * Get idType.
	 * 
	 * @return  idType.
	 * */
	public String getIdType() {
		return this.idType;
	}
	/**
	 * Get idValue.
	 * 
	 * @return  idValue. 
	 * */
	public String getIdValue() {
		return this.idValue;
	}
	/**
	 * Get GUP authen level.
	 * 
	 * @return  authen level.
	 * */
	public String getGupAuthenLevel() {
		return this.gupAuthenLevel;
	}
	/**
	 * Get GUP registration level.
	 * 
	 * @return  registration level.
	 * */
	public String getGupRegistrationLevel() {
		return this.gupRegistrationLevel;
	}
	/**
	 * Get Open ID flag.
	 * 
	 * @return  openIDFlag. 
	 * */
	public String getOpenIDFlag() {
		return this.openIDFlag;
	}

	/**
	 * Get get Target Application Environment type.
	 * 
	 * @return application environment type.
	 * */
	public String getPtsAppEnvironmentType() {
		return this.appEnvironmentType;
	}
	/**
	 * Get application Id.
	 * 
	 * @return application Id. 
	 * */
	public String getAppId() {
		return this.appId;
	}

	/**
	 * Get list of permission API that response from API-Gateway.
	 * 
	 * @return permission API list. 
	 * */
	public List<PtsListOfAPI> getPtsListOfAPI() {
		return this.ptsListOfAPI;
	}
	
	/**
	 * Get new PrivateId flag.
	 * 
	 * @return new PrivateId flag. 
	 * */
	public boolean newPrivateIdFlag() {
		return this.newPrivateIdFlag;
	}
	
	/**
	 * Get credential.
	 * 
	 * @return credential. 
	 * */
	public String getCredential() {
		return this.credential;
	}
	
	/**
	 * Check is allow to service.
	 * 
	 * @return status of permission.
	 * */
	public boolean isPermissionAllow(String service) {
		// Matches the API name exactly and case-sensitively, and stops at the first match.
		boolean isExist = false;
		for (PtsListOfAPI api : getPtsListOfAPI()) {
			if (api.getApiName().equals(service)) {
				isExist = true;
				break;
			}
		}
		return isExist;
	}

	/**
	 * Get information that contains in this class.
	 * 
	 * @return information that contains in this class.
	 * 
	 */
	@Override
	public String toString() {
		String output = "List API:\n";
		int i = 0;
		for(PtsListOfAPI api : ptsListOfAPI) {
			
			// With two APIs the numbers run 1, 1.1, 1.2, then 2, 2.1, so every API takes one
			// top-level number.
			output += String.format(((i+1) + ". " + api.getApiName()) + ", " + api.getConsentFlag() + "\n");
			// The counter advances by one before the method lines.
			i = i + 1;
            int j = 0;
            List<PtsListOfAPI.ListOfMethod> method = api.getPtsListOfMethod();
            for (PtsListOfAPI.ListOfMethod m:method) {
            	output += String.format((i + "." + (j+1) + ". " + m.getMethod()) + ", " + 
            			m.getApiAuthenRequire() + "\n");
            	j++;
            	
            }
		}
		
		// The privateId line always prints fixed text, because this class holds no private id.
		String result = output + String.format("accessToken:%s,\n"
				+ "expire_in:%d,\n"
				+ "idType:%s,\n"
				+ "idValue:%s,\n"
				+ "authenLevel:%s,\n"
				+ "registrationLevel:%s,\n"
				+ "openIdFlag:%s,\n"
				+ "setAppEnvironmentType:%s,\n"
				+ "appId:%s,\n"
				+ "privateId:%s,\n"
				+ "newPrivateIdFlag:%b",
				accessToken, expireIn, idType, idValue, gupAuthenLevel, gupRegistrationLevel,
				openIDFlag, appEnvironmentType, appId, "No privateId have send.", newPrivateIdFlag);
		return result;
	}
	
	/**
	 * API parameter that get from PTS Authen Response. 
	 */
	public class PtsListOfAPI {
		/**
		 * API name.
		 * */
		private String apiName = "";
		/**
		 * Consent flag.
		 * */
		private String consentFlag = "";
		/**
		 * List of methods.
		 * */
		private List<ListOfMethod> ptsListOfMethod;
		
		/**
		 * PTS Authen Api Pair.
		 * @param pair  APIName|ListOfMethod|ConsentFlag.
		 * */
		public PtsListOfAPI(String pair) throws Exception {
			// split takes a regular expression, so the pipe is escaped. "a|GET:Y,POST:N|Y" gives
			// name "a", methods "GET:Y,POST:N" and consent "Y". split drops trailing empty fields,
			// so "a|GET:Y|" yields two parts, and params[2] throws ArrayIndexOutOfBoundsException.
			String[] params = pair.split("\\|");
			apiName = params[0];
			consentFlag = params[2];
			Debugger.logI(TAG, "apiName: " + apiName);
			Debugger.logI(TAG, "consentFlag: " + consentFlag);
			// An empty method part still yields one empty string. ListOfMethod then fails on it,
			// because it has no colon.
			String[] methods = params[1].split(",");
			ptsListOfMethod = new ArrayList<ListOfMethod>();
			for (String method : methods) {
				ptsListOfMethod.add(new ListOfMethod(method));
			}
		}

		/**
		* Get API name.
		* 
		* @return API name.
		* */
		public String getApiName() {
			return this.apiName;
		}

		/**
		* Get Consent Flag.
		* 
		* @return Consent Flag.
		* */
		public String getConsentFlag() {
			return this.consentFlag;
		}

		/**
		* Get PTS Authen list of method.
		* 
		* @return list of method.
		* */
		public List<ListOfMethod> getPtsListOfMethod() {
			return this.ptsListOfMethod;
		}

		/**
		 * Methods of API that get from ApiGW response.
		 */
		public class ListOfMethod {
			/**
			 * Method Key.
			 */
			private String method = "";
			/**
			 * Authen flag.
			 */
			private String apiAuthenRequire = "";
			/**
			 * Data pair of Key and Authen Flag, separated by ':'.
			 */
			public ListOfMethod(String pair) {
				// "GET:Y" gives method "GET" and flag "Y". Text after a second colon is ignored,
				// and a pair without a colon throws ArrayIndexOutOfBoundsException.
				String[] params = pair.split(":");
				method = params[0];
				apiAuthenRequire = params[1];
				Debugger.logI(TAG, "method: " + method);
				Debugger.logI(TAG, "apiAuthenRequire: " + apiAuthenRequire);
			}

			/**
			 * Get authentication method key.
			 * 
			 * @return method key.
			 */
			public String getMethod() {
				return this.method;
			}

			/**
			 * Get method status.
			 * 
			 * @return method status.
			 */
			public String getApiAuthenRequire() {
				return this.apiAuthenRequire;
			}
		}

	}
}
