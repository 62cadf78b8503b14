package th.co.zaltefen.fungus.api.authentication.parameters;

/**
 * Registers a reserved private id for a public id, with the credential that goes with it.
 */
public class RegisterPublicIdParameters extends ReservePublicIdParameters {

	private final String privateId;
	private final String credential;

	public RegisterPublicIdParameters(String privateId, String credential, String clientIp, String publicId,
			String channel, String authenType) {
		super(clientIp, publicId, channel, authenType);
		this.privateId = privateId;
		this.credential = credential;
	}

	public String getPrivateId() {
		return privateId;
	}

	public String getCredential() {
		return credential;
	}
}
