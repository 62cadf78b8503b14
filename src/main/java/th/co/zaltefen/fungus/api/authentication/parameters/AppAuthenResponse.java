package th.co.zaltefen.fungus.api.authentication.parameters;

import java.io.Serializable;

/**
 * The session a login or keep-alive hands to the application: access token, subscriber id and
 * how long the token lasts (seconds). Screens pass it on in intents.
 */
public class AppAuthenResponse implements Serializable {

	private static final long serialVersionUID = -1638244751539462210L;

	private String accessToken = "";
	private String idType = "";
	private String idValue = "";
	private String privateId = "";
	private String credential = "";
	private int expireIn = 0;
	private boolean newPrivateIdFlag = false;

	public AppAuthenResponse() {
	}

	public AppAuthenResponse(String accessToken, String idValue, String idType, String privateId,
			int expireIn, boolean newPrivateIdFlag, String credential) {
		this.accessToken = accessToken;
		this.idValue = idValue;
		this.idType = idType;
		this.privateId = privateId;
		this.expireIn = expireIn;
		this.newPrivateIdFlag = newPrivateIdFlag;
		this.credential = credential;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getIdType() {
		return idType;
	}

	public String getIdValue() {
		return idValue;
	}

	public String getPrivateId() {
		return privateId;
	}

	public String getCredential() {
		return credential;
	}

	public int getExpireIn() {
		return expireIn;
	}

	public boolean isNewPrivateIdFlag() {
		return newPrivateIdFlag;
	}
}
