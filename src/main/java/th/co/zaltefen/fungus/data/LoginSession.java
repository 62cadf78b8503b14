/*
 * Holds the values of one login result, filled by the full constructor or left empty by the
 * no-argument one, and is Serializable so it can be stored or passed whole. Most getters return
 * fields as is, but getIdType and getIdValue rewrite the stored values on the way out.
 */
package th.co.zaltefen.fungus.data;

import java.io.Serializable;

public class LoginSession implements Serializable{
	private static final long serialVersionUID = 2433197306089123404L;
	protected String accessToken = "";
	protected String idType = "";
	protected String idValue = "";
	protected String privateId = "";
	protected String credential = "";
	protected int expireIn = 0;
	protected boolean newPrivateIdFlag = false;
	
	public LoginSession(){
	}

	public LoginSession(String accessToken, String idValue, String idType, String privateId, int expireIn, boolean newPrivateIdFlag, String credential) {
		this.accessToken = accessToken;
		this.idValue = idValue;
		this.idType = idType;
		this.privateId = privateId;
		this.expireIn = expireIn;
		this.newPrivateIdFlag = newPrivateIdFlag;
		this.credential = credential;
	}
	
	public String getAccessToken(){
		return accessToken;
	}
	
	/**
	 * Maps stored types to codes: "E.164" gives "3" only when idValue has at least 10 characters
	 * and starts with "88", and "0" otherwise; "fbbid" in any case gives "3"; any other type is
	 * returned unchanged. Example: "8812345678" gives "3", and "0812345678" gives "0".
	 */
	public String getIdType(){
		if(idType.equals("E.164")){
			if(idValue.length()>=10){
				String passCode = idValue.substring(0,2);
				if(passCode.equals("66")){
					return  "0";//fixed mobile
				} else if(passCode.equals("88")){
					return  "3";//fixed broadband
				} else {
					return  "0";//fixed mobile
				}
			}
			return  "0";//fixed mobile
		} else if(idType.toLowerCase().equals("fbbid")){
			return  "3";//fixed broadband
		}
		return idType;
	}

	public String getIdValue(){
		try {
			if(idValue.indexOf("@playbox") != -1){
				return idValue.substring(0, idValue.indexOf("@playbox"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return idValue;
	}

	public String getPrivateId(){
		return privateId;
	}

	public int getExpireIn(){
		return expireIn;
	}
	
	public boolean newPrivateIdFlag(){
		return newPrivateIdFlag;
	}
	
	public String getCredential(){
		return credential;
	}

	/**
	 * Prints the raw idType and idValue, not the rewritten values that the getters return.
	 */
	@Override
	public String toString(){
		return String.format("accessToken:%s, idType:%s, privateId:%s, idValue:%s, expireIn:%d, newPrivateIdFlag%b, credential:%s", accessToken, idType, privateId, idValue, expireIn, newPrivateIdFlag, credential);
	}
}
