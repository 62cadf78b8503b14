package th.co.zaltefen.fungus.api.authentication.parameters;

import th.co.zaltefen.fungus.data.FungusParameter;

/**
 * A login: the ids the device holds from earlier logins (any may be ""), the login type the rule
 * chose, the access token when an existing session logs in again, and the login page template
 * for a manual login.
 */
public class LoginB2CParameters {

	private final String privateId;
	private final String publicId;
	private final String credential;
	private final String authenType;
	private String accessToken;
	private boolean defaultTemplate = FungusParameter.getDefaultTemplate();
	private String templateName = "";

	public LoginB2CParameters(String privateId, String accessToken) {
		this(privateId, "", "", "", accessToken);
	}

	public LoginB2CParameters(String privateId, String publicId, String credential, String authenType, String accessToken) {
		this.privateId = nonNull(privateId);
		this.publicId = nonNull(publicId);
		this.credential = nonNull(credential);
		this.authenType = nonNull(authenType);
		this.accessToken = nonNull(accessToken);
	}

	private static String nonNull(String value) {
		return value == null ? "" : value;
	}

	public String getPrivateId() {
		return privateId;
	}

	public String getPublicId() {
		return publicId;
	}

	public String getCredential() {
		return credential;
	}

	public String getAuthenType() {
		return authenType;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = nonNull(accessToken);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setDefaultTemplate(boolean defaultTemplate) {
		this.defaultTemplate = defaultTemplate;
	}

	public boolean isDefaultTemplate() {
		return defaultTemplate;
	}

	public void setTemplateName(String templateName) {
		this.templateName = nonNull(templateName);
	}

	public String getTemplateName() {
		return templateName;
	}
}
